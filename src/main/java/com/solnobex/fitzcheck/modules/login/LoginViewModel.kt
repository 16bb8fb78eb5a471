/*
 * Runs the sign-in flow and stores the session state it produces. postLogin exchanges the entered
 * code for access and refresh tokens. On success it calls getMe, which loads the profile, saves
 * user details to App.preferences, stores the position in the database and calls setVersion to
 * report the installed app version. Each request runs on Dispatchers.IO and hands its result or
 * exception to apiCallOnResponse or apiCallOnError inside Dispatchers.Main. The screen learns the
 * outcome through the LiveData fields.
 */
package com.solnobex.fitzcheck.modules.login

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.AppVersion
import com.solnobex.fitzcheck.data.model.Login
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.data.model.User
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class LoginViewModel : ViewModel() {
    /**
     * Read only by setVersion to look up the installed version name; it must be set before getMe's
     * response arrives, or the reported version is null.
     */
    var context: Context? = null
    /**
     * Holds the value that postLogin sends as id_agora; it is read once, when postLogin starts.
     */
    var code = MutableLiveData<String>()
    var showError = MutableLiveData<Boolean>()
    val loginError = MutableLiveData<String>()
    var loginDone = MutableLiveData<Boolean>()
    /**
     * Filled only when the user has more than one restaurant, so the screen can let them pick one.
     */
    var restaurantList = MutableLiveData<ArrayList<Restaurant>>()

    /**
     * postValue hands the defaults to the main thread, so observers see them after this
     * constructor returns rather than during it.
     */
    init {
        code.postValue("")
        loginDone.postValue(false)
        restaurantList.postValue(ArrayList())
    }

    /**
     * Builds a password-grant Login from the current code and posts it; success stores the tokens
     * and chains into getMe.
     */
    fun postLogin() {
        val login = Login()
        login.grant_type = "password"
        login.id_agora = code.value
        CoroutineScope(Dispatchers.IO).launch {
            RetrofitClient().run {
                val emitter = object : RetrofitClient.RemoteEmitter {
                    override fun onResponse(response: Response<Any>) {
                        // Only Constants.SERVER_SUCCESS_CODE counts as success; any other status
                        // takes the error branch, whose text comes from Utils.getErrorMessage on
                        // the error body.
                        if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                            val loginResponse = response.body() as Login
                            App.preferences.accessToken = loginResponse.access_token
                            App.preferences.refreshToken = loginResponse.refresh_token
                            // getMe starts only after both tokens have been written to
                            // preferences.
                            this@LoginViewModel.getMe()
                        } else {
                            // Uses setValue rather than postValue; the callback is reached through
                            // apiCallOnResponse inside withContext(Dispatchers.Main).
                            showError.value = true
                            loginError.postValue(
                                Utils.getErrorMessage(
                                    response.errorBody()
                                )
                            )
                        }
                    }

                    // Transport failures are only logged; showError, loginError and loginDone stay
                    // unchanged.
                    override fun onError(
                        errorType: RetrofitClient.ErrorType,
                        msg: String
                    ) {
                        Log.e("Api errorType", errorType.toString())
                        Log.e("Api message", msg)

                    }

                }
                // The request runs on IO, and the result goes to the emitter on Main. An exception
                // from either step is passed to apiCallOnError on Main.
                try {
                    val response = withContext(Dispatchers.IO) {
                        RetrofitClient().postLogin(login)
                    }
                    withContext(Dispatchers.Main) {
                        apiCallOnResponse(emitter, response)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        apiCallOnError(e, emitter)
                    }
                }
            }
        }
    }

    /**
     * Loads the signed-in user's profile and decides whether login can finish at once or must wait
     * for a restaurant choice.
     */
    fun getMe() {
        CoroutineScope(Dispatchers.IO).launch {
            RetrofitClient().run {
                val emitter = object : RetrofitClient.RemoteEmitter {
                    override fun onResponse(response: Response<Any>) {
                        val user = response.body() as User

                        //Updating User Version if necessary
                        this@LoginViewModel.setVersion(user)
                        user.id?.let { App.preferences.userID = it }
                        App.preferences.userFullName =
                            "${user.first_name} ${user.last_name}"
                        // If the list is empty, nothing is posted and loginDone stays false. With
                        // three restaurants the list is posted for the user to choose. With
                        // exactly one, its id and name are saved and loginDone becomes true.
                        user.restaurant?.let {
                            if (it.isNotEmpty()) {
                                if (it.size > 1) {
                                    restaurantList.postValue(it)
                                } else {
                                    it[0].id?.let { id ->
                                        App.preferences.selectedRestaurantId = id
                                    }
                                    it[0].name?.let { name ->
                                        App.preferences.selectedRestaurant = name
                                    }
                                    loginDone.postValue(true)
                                }
                            }
                        }
                        //reset position_id before storing the position
                        user.position?.positionId = Constants.DEFAULT_POSITION_ID
                        // The position insert runs in its own IO coroutine instead of inside this
                        // callback.
                        CoroutineScope(Dispatchers.IO).launch {
                            user.position?.run {
                                App.db.PositionDao().insert(this)
                            }
                        }
                    }

                    override fun onError(
                        errorType: RetrofitClient.ErrorType,
                        msg: String
                    ) {
                        Log.e("Api errorType", errorType.toString())
                        Log.e("Api message", msg)

                    }
                }
                try {
                    val response = withContext(Dispatchers.IO) {
                        RetrofitClient().getMe()
                    }
                    withContext(Dispatchers.Main) {
                        apiCallOnResponse(emitter, response)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        apiCallOnError(e, emitter)
                    }
                }
            }
        }
    }

    /**
     * Reports the installed version for user.id, but only when the profile already carries an
     * app_version; the response body is ignored.
     */
    internal fun setVersion(user: User) {
        val version = AppVersion()
        // A null context leaves version.version null.
        version.version = context?.let { getVersionName(it) }
        if (user.app_version != null) {
            CoroutineScope(Dispatchers.IO).launch {
                RetrofitClient().run {
                    val emitter = object : RetrofitClient.RemoteEmitter {
                        override fun onResponse(response: Response<Any>) {

                        }

                        override fun onError(
                            errorType: RetrofitClient.ErrorType,
                            msg: String
                        ) {
                            Log.e("Api errorType", errorType.toString())
                            Log.e("Api message", msg)

                        }
                    }
                    try {
                        val response = withContext(Dispatchers.IO) {
                            RetrofitClient().setVersion(user.id!!, version)
                        }
                        withContext(Dispatchers.Main) {
                            apiCallOnResponse(emitter, response)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            apiCallOnError(e, emitter)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads versionName for this app's own package. If PackageManager throws
     * NameNotFoundException, the trace is printed and an empty string is returned.
     */
    private fun getVersionName(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}
