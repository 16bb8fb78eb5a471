/*
 * Holds the state of the task detail screen and sends the request that marks a task done. The
 * activity posts the task into it and fills title from that task. It also observes isDone and
 * doneError, which markTaskDone sets from the outcome of one network call.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaintenanceTaskDetailViewModel : ViewModel() {

    /**
     * Starts with an empty task until the activity posts the one from its intent.
     */
    val maintenanceTask: MutableLiveData<MaintenanceTask> = MutableLiveData<MaintenanceTask>().also {
        it.postValue(MaintenanceTask())
    }

    val title: MutableLiveData<String> = MutableLiveData<String>().also {
        it.postValue("")
    }

    val detail: MutableLiveData<String> = MutableLiveData<String>().also {
        it.postValue("")
    }

    /**
     * Unset until the first attempt, and true only after a response with the success code.
     */
    val isDone = MutableLiveData<Boolean>()
    /** Why the last attempt failed. */
    val doneError = MutableLiveData<String>()

    fun markTaskDone(maintenanceTaskId: String) {
        // Reset before each attempt. Without a network connection nothing else is posted and no
        // error is reported; a request that fails reports doneError.
        this.isDone.postValue(false)
        if (Utils.isNetworkAvailable(App.instance)) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val setMaintenanceTaskDoneResponse = RetrofitClient().setDoneMaintenanceTask(maintenanceTaskId, true)
                    withContext(Dispatchers.IO) {
                        // Any other status code posts nothing more, so the button stays and no
                        // dialog appears.
                        if(setMaintenanceTaskDoneResponse.code() == Constants.SERVER_SUCCESS_CODE) {
                            isDone.postValue(true)
                        }
                    }
                } catch (e: Exception) {
                    // Every exception from the call, not only a timeout, yields this same message.
                    doneError.postValue("Tiempo de espera agotado, intentelo mas tarde")
                }
            }
        }
    }

}
