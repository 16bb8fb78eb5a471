/*
 * Binds the login layout to this activity and a LoginViewModel, then routes the user by observing
 * the view model's live data. The code value enables or disables the button. The error values show
 * inline text or a dialog. A true loginDone opens HomeActivity, and a non-empty restaurant list
 * opens RestaurantActivity. Both routes record the last-active time and close this screen.
 */
package com.solnobex.fitzcheck.modules.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.databinding.ActivityLoginBinding
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity
import java.util.Calendar

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.viewModel = viewModel
        viewModel.context = this
        // Registered only after the binding exists, because the observers change its views.
        initObservers()
    }

    private fun initObservers() {
        viewModel.code.observe(this, Observer {
            // enable button or disable
            if (it.isNullOrEmpty()) {
                enableButton(false)
            } else {
                enableButton(true)
            }
        })

        // Any emitted value shows the error text, and nothing here hides it again.
        viewModel.showError.observe(this, Observer {
            binding.textError.visibility = View.VISIBLE
        })

        viewModel.loginDone.observe(this, Observer { done ->
            if (done) goToHomeActivity()
        })

        // An empty list is ignored, so the user stays on this screen.
        viewModel.restaurantList.observe(this, Observer { restaurantList ->
            if (restaurantList.isNotEmpty()) {
                goToRestaurantActivity(restaurantList)
            }
        })

        viewModel.loginError.observe(this, Observer { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) Utils.showErrorDialog(this, errorMsg)
        })

    }

    private fun setLastActiveTime() {
        val today = Calendar.getInstance().time
        // Stores milliseconds since the epoch, taken from the current Date.
        App.preferences.lastActiveTime = today.time
    }

    private fun enableButton(isEnabled: Boolean) {
        binding.homeButtonNewChallenge.isEnabled = isEnabled
        // Half alpha makes the disabled button look dimmed.
        if (isEnabled) binding.homeButtonNewChallenge.alpha = 1f
        else binding.homeButtonNewChallenge.alpha = 0.5f
    }

    private fun goToRestaurantActivity(restaurantList: ArrayList<Restaurant>) {
        val intent = Intent(this, RestaurantActivity::class.java)
        // The list goes in one extra under the key restaurantList, which the receiving screen must
        // use to read it.
        intent.putExtra("restaurantList", restaurantList)
        setLastActiveTime()
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back does not return to login.
        finish()
    }

    private fun goToHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        setLastActiveTime()
        startActivity(intent)
        finish()
    }
}
