/*
 * Shows a list of restaurants and saves the one the user picks before opening the home screen. The
 * list comes either ready-made from the login screen in an intent extra or from the view model's
 * fetch. Both sources end in the view model's LiveData, whose observer passes each list to the
 * adapter. Tapping a row stores its id and name in preferences and opens home. Leaving through
 * goBack signs the user out only when the list came from login.
 */
package com.solnobex.fitzcheck.modules.restaurant

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.adapters.RestaurantAdapter
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.databinding.ActivityRestaurantBinding
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.login.LoginActivity

class RestaurantActivity : AppCompatActivity() {

    private lateinit var viewModel: RestaurantViewModel
    private lateinit var binding: ActivityRestaurantBinding
    private lateinit var adapter: RestaurantAdapter

    // True when the list was handed over by the login screen; going back then logs out
    private var fromLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(RestaurantViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Makes this activity available to the layout's binding expressions, alongside the view
        // model.
        binding.activity = this

        // The observer and the adapter must both exist before getRestaurantList sets a value,
        // because each emitted list goes straight to adapter.submitList.
        initObservers()
        setAdapter()
        getRestaurantList()
    }

    private fun initObservers() {
        viewModel.restaurantList.observe(this, object : Observer<ArrayList<Restaurant>> {
            override fun onChanged(list: ArrayList<Restaurant>) {
                adapter.submitList(list)
            }

        })
    }

    private fun getRestaurantList() {

        // A list passed by login under "restaurantList" is published directly, which skips the
        // network request.
        if(intent.hasExtra("restaurantList")) {
            fromLogin = true
            viewModel.restaurantList.value = intent.getSerializableExtra("restaurantList") as ArrayList<Restaurant>
        } else {
            fromLogin = false
            viewModel.getRestaurants()
        }
    }

    private fun setAdapter() {
        adapter = RestaurantAdapter(this, object : RestaurantAdapter.OnClickItem {
                override fun onClickRestaurant(id: String?, name: String?) {

                    // A null id or name leaves the stored value as it was rather than clearing it,
                    // and home opens in either case.
                    id?.let {
                        App.preferences.selectedRestaurantId = it
                    }

                    name?.let {
                        App.preferences.selectedRestaurant = it
                    }

                    goToHome()
                }

            })

        binding.recycler.adapter = adapter
    }

    private fun goToHome() {
        val i = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP removes any activities stacked above an existing HomeActivity, and finish also
        // drops this screen from the stack.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        finish()
    }

    private fun logOut() {
        // Stored preferences are wiped first. CLEAR_TASK together with NEW_TASK then starts login
        // as the only activity in a fresh task, so back cannot return here.
        App.preferences.clearPreferences()

        val i = Intent(this, LoginActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
    }

    public fun goBack() {
        if(fromLogin) {
            logOut()
        } else {
            finish()
        }
    }

}
