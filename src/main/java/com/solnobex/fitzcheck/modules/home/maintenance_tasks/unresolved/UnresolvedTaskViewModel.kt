package com.solnobex.fitzcheck.modules.home.maintenance_tasks.unresolved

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

class UnresolvedTaskViewModel : ViewModel() {

    val unresolvedMaintenanceTasks = MutableLiveData<ArrayList<MaintenanceTask>>()
    val isDone = MutableLiveData<Boolean>()
    /** Why the last attempt failed; the swiped row then goes back in the list. */
    val doneError = MutableLiveData<String>()

    init {
        unresolvedMaintenanceTasks.postValue(arrayListOf())
    }

    fun markTaskDone(maintenanceTaskId: String) {
        // Resets to false on every call, so a later true marks a success. Set rather than posted,
        // so it cannot replace a true still waiting from an earlier swipe.
        isDone.value = false
        if (Utils.isNetworkAvailable(App.instance)) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val response = RetrofitClient().setDoneMaintenanceTask(maintenanceTaskId, true)
                    withContext(Dispatchers.IO) {
                        // Only an exact 200 marks the task itself done and sets true; any other
                        // status is reported as an error.
                        if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                            unresolvedMaintenanceTasks.value?.find { it.id == maintenanceTaskId }?.done = true
                            isDone.postValue(true)
                        } else {
                            doneError.postValue(Utils.getErrorMessage(response.errorBody()))
                        }
                    }
                } catch (e: Exception) {
                    doneError.postValue("Tiempo de espera agotado, intentelo mas tarde")
                }
            }
        } else {
            doneError.postValue("No tiene conexion a internet, intentelo mas tarde")
        }
    }
}
