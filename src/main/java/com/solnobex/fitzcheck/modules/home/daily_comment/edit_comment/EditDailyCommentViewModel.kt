/*
 * Submits a daily comment for the restaurant selected in App.preferences, with or without an
 * attached image. setComment picks one of two near-identical paths based on whether imagePart
 * holds a value. Each path checks connectivity, raises loader, then runs a RetrofitClient call
 * inside a coroutine on the IO dispatcher. The response is mapped onto hasBeenCreated and
 * callError. The date sent comes from getCurrentDate, which counts early-morning hours as the
 * previous day.
 */
package com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response

class EditDailyCommentViewModel : ViewModel() {

    /**
     * Must be assigned before any submit method runs, because both network checks force-unwrap it.
     */
    var context: Context? = null

    val title = MutableLiveData<String>().apply {
        this.postValue("")
    }

    /**
     * Starts with no value, and both request builders read it with !!, so text must be set before
     * submitting.
     */
    val dailyCommentString = MutableLiveData<String>().apply {

    }

    /**
     * Becomes true only on the created status code and is never reset in this class.
     */
    val hasBeenCreated = MutableLiveData<Boolean>().apply {
        this.postValue(false)
    }

    /**
     * An empty string means no error; a created response clears any earlier message.
     */
    val callError = MutableLiveData<String>().apply {
        postValue("")
    }

    val imagePath = MutableLiveData<String>().apply {
        this.postValue("")
    }

    /**
     * A null value sends setComment down the no-photo path, which is why setDailyComment can
     * force-unwrap it.
     */
    var imagePart = MutableLiveData<MultipartBody.Part>()

    var loader = MutableLiveData<Boolean>()

    /**
     * Raises loader before the connectivity check so that both the offline branch and the response
     * callbacks have a state to lower.
     */
    fun setDailyComment() {
        loader.value = true

        if (Utils.isNetworkAvailable(context!!)) {
            CoroutineScope(Dispatchers.IO).launch {
                val client = RetrofitClient()
                val emitter = object : RetrofitClient.RemoteEmitter {
                    override fun onResponse(response: Response<Any>) {
                        loader.value = false
                        // Only the created code counts as success, so any other status, even
                        // another success code, produces an error message.
                        if (response.code() == Constants.SERVER_CREATED_CODE) {
                            hasBeenCreated.value = true
                            callError.value = ""
                        } else if (response.code() == Constants.SERVER_INTERNALSERVER_CODE) {
                            callError.value = "Ha ocurrido un error de servidor"
                        }  else {
                            callError.value = "Ha ocurrido un error inesperado, intentelo mas tarde"
                        }
                    }

                    // Every transport failure shows the timeout message, whatever errorType and
                    // msg report.
                    override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                        callError.value = "Tiempo de espera agotado, intentelo mas tarde"
                        loader.value = false

                    }
                }
                // The lambda builds its own RetrofitClient to create the request, while client
                // runs it and reports through emitter.
                client.apiCall({
                    RetrofitClient().createDailyComment(
                        App.preferences.selectedRestaurantId!!,
                        dailyCommentString.value!!,
                        getCurrentDate(),
                        imagePart.value!!
                    )
                }, emitter)
            }
        } else {
            // Offline: no request is made and loader drops at once.
            callError.value = "No tiene conexion a internet, intentelo mas tarde"
            loader.value = false
        }
    }

    /**
     * Same flow as setDailyComment, but the request carries no image part.
     */
    fun setDailyCommentNoPhoto() {
        loader.value = true

        if (Utils.isNetworkAvailable(context!!)) {
            CoroutineScope(Dispatchers.IO).launch {
                val client = RetrofitClient()
                val emitter = object : RetrofitClient.RemoteEmitter {
                    override fun onResponse(response: Response<Any>) {
                        loader.value = false
                        if (response.code() == Constants.SERVER_CREATED_CODE) {
                            hasBeenCreated.value = true
                            callError.value = ""
                        } else if (response.code() == Constants.SERVER_INTERNALSERVER_CODE) {
                            callError.value = "Ha ocurrido un error de servidor"
                        } else {
                            callError.value = "Ha ocurrido un error inesperado, intentelo mas tarde"
                        }
                    }

                    override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                        callError.value = "Tiempo de espera agotado, intentelo mas tarde"
                        loader.value = false

                    }
                }
                client.apiCall({
                    RetrofitClient().createDailyCommentNoPhoto(
                        App.preferences.selectedRestaurantId!!,
                        dailyCommentString.value!!,
                        getCurrentDate()
                    )
                }, emitter)
            }
        } else {
            callError.value = "No tiene conexion a internet, intentelo mas tarde"
            loader.value = false
        }
    }

    /**
     * Entry point for submitting: an image is sent only when imagePart has a value.
     */
    fun setComment() {
        if (imagePart.value != null) {
            setDailyComment()
        } else {
            setDailyCommentNoPhoto()
        }
    }

    /**
     * Days start at 06:00, so a comment sent at 05:59 is dated the previous day, while one sent at
     * 06:00 is dated today.
     */
    private fun getCurrentDate(): String{
        val c: Calendar = Calendar.getInstance()
        val dayStartHour = 6
        val currentHour = c.get(Calendar.HOUR_OF_DAY) //24hs clock
        if(currentHour < dayStartHour){
            c.add(Calendar.DAY_OF_MONTH, -1)
        }
        // Formats in the device's default locale as year-month-day.
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return df.format(c.time)
    }

}
