/*
 * Fetches the current user's profile in the background and publishes that user's restaurants
 * through restaurantList, which the activity observes. Failures are only logged, so the list keeps
 * whatever value it had before.
 */
package com.solnobex.fitzcheck.modules.restaurant

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class RestaurantViewModel : ViewModel() {

    var restaurantList : MutableLiveData<ArrayList<Restaurant>> = MutableLiveData()

    fun getRestaurants() {

        // The request runs in a standalone coroutine scope on the IO dispatcher rather than in a
        // scope owned by this ViewModel.
        CoroutineScope(Dispatchers.IO).launch {
            val api = RetrofitClient()
            val remoteEmitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    // The response body is cast to User, and only its restaurant field is
                    // published.
                    val user = response.body() as User
                    restaurantList.value = user.restaurant
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }

            }
            // apiCall receives a lambda that builds its own RetrofitClient to call getMe, and it
            // reports the outcome through remoteEmitter.
            api.apiCall({ RetrofitClient().getMe() }, remoteEmitter)
        }
    }

}
