/*
 * Holds the form state for creating a maintenance task and sends it to the server. The screen
 * observes these LiveData fields. checkValues sets haveValues from title and description. addTask
 * raises calling, then posts the task held in maintenanceTask, either as a multipart request with
 * imagePart or without a picture. Each request runs in a new IO coroutine, and its emitter clears
 * calling and sets isAdded on a success code, or taskError on failure.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks.create

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response
import java.util.Date

class MaintenanceNewTaskViewModel: ViewModel() {

    /**
     * Initial values are set with postValue, so value stays null until the main thread runs the
     * posted update.
     */
    val maintenanceTask = MutableLiveData<MaintenanceTask>().apply { this.postValue(MaintenanceTask()) }
    val title = MutableLiveData<String>().apply { this.postValue("") }
    val description = MutableLiveData<String>().apply { this.postValue("") }
    val date = MutableLiveData<Date>()
    val dateString = MutableLiveData<String>()
    val imagePath = MutableLiveData<String>().apply { this.postValue("") }
    val isAdded = MutableLiveData<Boolean>().apply { this.postValue(false) }
    val calling = MutableLiveData<Boolean>().apply { this.postValue(false) }
    val haveValues = MutableLiveData<Boolean>().apply { this.postValue(false) }
    /**
     * When this holds a part, addTask takes the photo path; the part is sent as the request's
     * file.
     */
    var imagePart = MutableLiveData<MultipartBody.Part>()
    /** Why the last save failed. */
    val taskError = MutableLiveData<String>()

    fun addTask() {
        calling.value = true
        // The path is chosen from imagePart.value at the moment of the call.
        if (imagePart.value != null) addTaskWithPicture()
        else addTaskWithoutPicture()
    }

    private fun addTaskWithPicture() {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object: RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    calling.value = false
                    // Any other status code leaves isAdded false and taskError unset; only calling
                    // is cleared.
                    if (response.code() == Constants.SERVER_CREATED_CODE || response.code() == Constants.SERVER_SUCCESS_CODE) isAdded.postValue(true)
                }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                    calling.value = false
                    taskError.value = "Tiempo de espera agotado, intentelo mas tarde"
                }
            }
            // Title and description are read from maintenanceTask, not from the title and
            // description fields. The selected restaurant id, title and description must be
            // non-null. Escaped "\n" sequences in the description become real line breaks, so
            // "a\nb" is sent as two lines.
            client.apiCall({ RetrofitClient().postMaintenanceTaskWithPhoto(App.preferences.selectedRestaurantId!!, maintenanceTask.value?.title!!, maintenanceTask.value?.description!!.replace("\\n", "\n"), imagePart.value!!) }, emitter)
        }
    }

    private fun addTaskWithoutPicture() {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object: RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    calling.postValue(false)
                    if (response.code() == Constants.SERVER_CREATED_CODE || response.code() == Constants.SERVER_SUCCESS_CODE) isAdded.postValue(true)
                }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                    calling.postValue(false)
                    taskError.value = "Tiempo de espera agotado, intentelo mas tarde"
                }
            }
            // The description is sent as stored, without the line-break replacement done on the
            // photo path.
            client.apiCall({ RetrofitClient().postMaintenanceTask(App.preferences.selectedRestaurantId!!, maintenanceTask.value?.title.toString(), maintenanceTask.value?.description!!) }, emitter)
        }
    }

    fun checkValues() {
        // For example, title "Leak" with description "" posts false; both fields must be non-empty
        // to post true.
        if (description.value.isNullOrEmpty() || title.value.isNullOrEmpty()) haveValues.postValue(false)
        else haveValues.postValue(true)
    }
}
