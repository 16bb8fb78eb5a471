/*
 * Holds two LiveData flags for the home screen, filled by network calls launched on the IO
 * dispatcher. getMe fetches the current user and records whether more than one restaurant is
 * linked, while checkRequireUpdate sends the platform and version and raises requireUpdate when
 * the reply's detail is true. Each call builds a RetrofitClient emitter whose onResponse acts only
 * on the success code and whose onError only logs. The two calls share no state and can run in any
 * order.
 */
package com.solnobex.fitzcheck.modules.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.AppVersion
import com.solnobex.fitzcheck.data.model.User
import com.solnobex.fitzcheck.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class HomeViewModel : ViewModel() {
    val hasMultipleRestaurants = MutableLiveData<Boolean>()
    /**
     * Seeded with false so observers see false until the update check reports true; nothing here
     * ever sets it back to false.
     */
    val requireUpdate = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    fun getMe() {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    val code = response.code()
                    if (code == Constants.SERVER_SUCCESS_CODE) {
                        val data = response.body() as User
                        val restaurants = data.restaurant
                        // A null or empty list leaves the flag unchanged; one restaurant gives
                        // false, three give true.
                        if (restaurants != null && restaurants.isNotEmpty()) {
                            hasMultipleRestaurants.value = restaurants.size > 1                        }
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            // The lambda builds its own RetrofitClient for the request, separate from the client
            // that runs apiCall.
            client.apiCall({ RetrofitClient().getMe() }, emitter)
        }
    }

    fun checkRequireUpdate() {
        // Built before the coroutine starts and captured by the request lambda.
        var appVersion = AppVersion()
        appVersion.platform = "android"
        appVersion.version = 25.toString()

        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    val code = response.code()
                    if (code == Constants.SERVER_SUCCESS_CODE) {
                        // Only a true detail posts; a false detail or a non-success code leaves
                        // the flag as it was.
                        val data = response.body() as AppVersion?
                        if (data!!.detail!!) {
                            requireUpdate.postValue(true)                        }
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({ RetrofitClient().getUpdateRequired(appVersion) }, emitter)
        }
    }
}
