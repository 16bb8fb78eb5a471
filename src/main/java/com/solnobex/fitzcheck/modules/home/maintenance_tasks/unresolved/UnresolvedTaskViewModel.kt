package com.solnobex.fitzcheck.modules.home.maintenance_tasks.unresolved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnresolvedTaskViewModel : ViewModel() {

    val unresolvedMaintenanceTasks = MutableLiveData<ArrayList<MaintenanceTask>>()
    val isDone = MutableLiveData<Boolean>()

    init {
        unresolvedMaintenanceTasks.postValue(arrayListOf())
    }

    fun markTaskDone(maintenanceTaskId: String) {
        // Resets to false on every call, so a later true marks this attempt's success; with no
        // network the flag simply stays false.
        isDone.postValue(false)
        if (Utils.isNetworkAvailable(App.instance)) {
            CoroutineScope(Dispatchers.Main).launch {
                val response = RetrofitClient().setDoneMaintenanceTask(maintenanceTaskId, true)
                withContext(Dispatchers.IO) {
                    // Only an exact 200 sets true; any other status leaves the flag false.
                    if (response.code() == 200) {
                        isDone.postValue(true)
                    }
                }
            }
        }
    }
}
