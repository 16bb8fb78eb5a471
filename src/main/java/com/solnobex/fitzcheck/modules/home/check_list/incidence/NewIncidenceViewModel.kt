/*
 * Holds the form state for creating an incidence on a checklist task and sends it to the server,
 * with or without a photo. createIncident chooses the request by whether imagePart is set, and
 * both requests run on an IO coroutine through RetrofitClient.apiCall. Results come back only
 * through LiveData: incidenceCreated on a created status, incidenceError otherwise. task,
 * description and checklistID must hold values before createIncident, because the requests
 * force-unwrap them.
 */
package com.solnobex.fitzcheck.modules.home.check_list.incidence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.data.model.Incidence
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response

class NewIncidenceViewModel : ViewModel() {
    val api = RetrofitClient()
    val task: MutableLiveData<CheckTask> = MutableLiveData<CheckTask>()
    val imagePath: MutableLiveData<String> = MutableLiveData<String>().apply { postValue("") }
    /**
     * postValue delivers later on the main thread, so value is still null just after construction;
     * checkValues treats that the same as an empty description.
     */
    val description: MutableLiveData<String> = MutableLiveData<String>().apply { postValue("") }
    val haveAllValues: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
    val incidenceCreated: MutableLiveData<Incidence> = MutableLiveData<Incidence>()
    val date: MutableLiveData<String> = MutableLiveData<String>()
    val checklistID: MutableLiveData<String> = MutableLiveData<String>()
    val hour: MutableLiveData<String> = MutableLiveData<String>()
    var groupId = ""

    val incidenceError = MutableLiveData<String>()
    /**
     * Only the description decides completeness; a blank " " still counts as present and sets
     * haveAllValues to true.
     */
    fun checkValues() {
        if(description.value.isNullOrEmpty()) {
            haveAllValues.postValue(false)
        } else {
            haveAllValues.postValue(true)
        }
    }

    /**
     * When null, createIncident takes the no-photo request.
     */
    var imagePart: MultipartBody.Part? = null

    fun createIncidentPhoto() {
        // Here a missing task only fails inside the coroutine, whereas createIncidentNoPhoto
        // throws on the caller's thread before launching.
        val taskId = task.value?.id

        CoroutineScope(Dispatchers.IO).launch {
            val responseEmitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    // Only the created status counts as success, and its body is cast to
                    // Incidence; any other code posts the message parsed from the error body.
                    if (response.code() == Constants.SERVER_CREATED_CODE) {
                        incidenceCreated.postValue(response.body() as Incidence)
                    } else {
                        incidenceError.postValue(Utils.getErrorMessage(response.errorBody()))
                    }


                }

                // Every error type posts the same fixed message, and msg is ignored.
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    incidenceError.postValue("Tiempo de espera agotado, intentelo mas tarde")
                }
            }
            // The lambda reads description, checklistID and groupId when apiCall runs it, not when
            // this method was called.
            api.apiCall({
                api.postCreateIncidentWithHour(
                    taskId!!,
                    imagePart!!,
                    description.value!!,
                    App.preferences.selectedRestaurantId!!,
                    checklistID.value!!,
                    groupId
                )
            }, responseEmitter)

        }
    }

    fun createIncidentNoPhoto() {
        val taskId = task.value?.id!!

        CoroutineScope(Dispatchers.IO).launch {

            val responseEmitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_CREATED_CODE) {
                        incidenceCreated.postValue(response.body() as Incidence)
                    } else {
                        incidenceError.postValue(Utils.getErrorMessage(response.errorBody()))
                    }
                }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    incidenceError.postValue("Tiempo de espera agotado, intentelo mas tarde")
                }
            }

            api.apiCall({
                api.postCreateIncidentWithHourNoPhoto(
                    taskId,
                    description.value!!,
                    App.preferences.selectedRestaurantId!!,
                    checklistID.value!!,
                    groupId
                )
            }, responseEmitter)

        }
    }

    /**
     * Example: after a photo is chosen, imagePart is non-null, so the multipart request is sent.
     */
    fun createIncident(){
        if(imagePart == null){
            createIncidentNoPhoto()
        } else {
            createIncidentPhoto()
        }
    }
}
