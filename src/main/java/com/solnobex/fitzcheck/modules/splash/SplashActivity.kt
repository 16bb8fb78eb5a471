/*
 * Routes the app at launch. With no stored access token it opens login. Otherwise it asks the view
 * model for the current user, and the observer on that result stores user and position data, then
 * opens home or restaurant selection. The observer is registered before the request is made. Every
 * route finishes this activity.
 */
package com.solnobex.fitzcheck.modules.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.databinding.ActivitySplashBinding
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import com.solnobex.fitzcheck.modules.home.HomeActivity
import com.solnobex.fitzcheck.modules.login.LoginActivity
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    private lateinit var viewModel: SplashViewModel

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        binding.lifecycleOwner = this

        initObservers()
        checkAutoLogin()
    }

    /**
     * A null or empty token means there is no saved session, so the user request is skipped and
     * login opens at once.
     */
    private fun checkAutoLogin(){
        var token = App.preferences.accessToken
        if(token.isNullOrEmpty()){
            goToLogin()
        }
        else{
            viewModel.getMe()
        }
    }

    private fun initObservers(){
        // The branch depends on whether a restaurant id was saved earlier. An empty id counts as
        // none.
        viewModel.me.observe(this, Observer {
            var selectedRestaurantId = App.preferences.selectedRestaurantId

            // if a restaurant has already been stored, skip restaurant selection
            if(selectedRestaurantId.isNullOrEmpty()){

                it.id?.let { id ->
                    App.preferences.userID = id
                }
                App.preferences.userFullName = "${it.first_name} ${it.last_name}"
                // The received position's id is overwritten with the default before it is stored,
                // so the database row always uses that fixed id.
                it.position?.positionId = Constants.DEFAULT_POSITION_ID
                // The DAO insert runs on IO. Navigation and the error dialog then switch back to
                // Main, after the insert has finished.
                CoroutineScope(IO).launch {
                    it.position?.let { position -> App.db.PositionDao().insert(position) }
                    withContext(Main) {
                        val restaurantList = it.restaurant
                        if (!restaurantList.isNullOrEmpty()) {
                            // Two or more restaurants send the user to choose one. Exactly one is
                            // saved as the selection and goes straight to home. A null or empty
                            // list shows an error and leaves the user on this screen.
                            if (restaurantList.size > 1) {
                                goToSelectRestaurant(restaurantList)
                            } else {
                                val restaurant = restaurantList[0]
                                restaurant.id?.let { id ->
                                    App.preferences.selectedRestaurantId = id
                                }
                                restaurant.name?.let { name ->
                                    App.preferences.selectedRestaurant = name
                                }
                                goToHome()
                            }
                        } else {
                            Utils.showErrorDialog(binding.root.context, getString(R.string.Common_User_Restaurant_Error))
                        }
                    }
                }
            }
            else{
                // A restaurant was already chosen, so only the position is refreshed before going
                // home.
                it.position?.positionId = Constants.DEFAULT_POSITION_ID
                CoroutineScope(IO).launch {
                    it.position?.let { position -> App.db.PositionDao().insert(position) }
                    withContext(Main) {
                        goToHome()
                    }
                }
            }
        })
    }

    fun goToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun goToLogin(){
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    fun goToSelectRestaurant(restaurantList: ArrayList<Restaurant>) {
        val intent = Intent(this, RestaurantActivity::class.java)
        // The list is passed under the "restaurantList" key, which the receiving activity must
        // read with the same key.
        intent.putExtra("restaurantList", restaurantList)
        startActivity(intent)
        finish()
    }
    
}
