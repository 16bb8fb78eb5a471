/*
 * Fetches the current user and publishes it to observers of me. getMe starts a coroutine on the IO
 * dispatcher and passes a RetrofitClient request and a callback object to apiCall; only a success
 * response updates me.
 */
package com.solnobex.fitzcheck.modules.splash

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.User
import com.solnobex.fitzcheck.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class SplashViewModel : ViewModel() {
    var me = MutableLiveData<User>()

    fun getMe() {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter =
                object : RetrofitClient.RemoteEmitter {
                    override fun onResponse(response: Response<Any>) {
                        when (response.code()) {
                            // Any other status code is ignored, so me keeps its previous value.
                            // postValue can be called from any thread, and the cast throws if the
                            // body is not a User.
                            Constants.SERVER_SUCCESS_CODE -> me.postValue(response.body() as User)
                        }
                    }

                    override fun onError(
                        errorType: RetrofitClient.ErrorType,
                        msg: String,
                    ) {
                        // Failures only reach the log, so observers of me get no signal on error.
                        Log.e("Api errorType", errorType.toString())
                        Log.e("Api message", msg)
                    }
                }

            // Runs the request on IO and reports the result or error to the emitter on Main
            client.apiCall({ RetrofitClient().getMe() }, emitter)
        }
    }
}
