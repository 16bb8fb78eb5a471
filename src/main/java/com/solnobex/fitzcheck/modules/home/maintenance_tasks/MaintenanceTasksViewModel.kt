/*
 * Fetches a restaurant's maintenance tasks over the network and exposes them as two observable
 * lists. getAllTasks starts two independent IO coroutines. Each one builds a RemoteEmitter and
 * passes a request lambda to RetrofitClient.apiCall. Successful responses are posted into
 * resolvedTasks or unresolvedTasks, and errors are only logged.
 */
package com.solnobex.fitzcheck.modules.home.maintenance_tasks

import android.util.Log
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
import retrofit2.Response

class MaintenanceTasksViewModel : ViewModel() {
    /**
     * Both lists are written only via postValue from emitter callbacks, so observers see no value
     * until the first successful response.
     */
    val unresolvedTasks = MutableLiveData<ArrayList<MaintenanceTask>>()
    val resolvedTasks = MutableLiveData<ArrayList<MaintenanceTask>>()

    /**
     * The two loads run concurrently, so either list may update first, and each keeps its previous
     * value if its own request fails.
     */
    fun getAllTasks() {
        loadResolvedTasks()
        loadUnresolvedTasks()
    }

    fun addMaintenanceTask(maintenanceTask: MaintenanceTask) {
        if (Utils.isNetworkAvailable(App.instance))
            CoroutineScope(Dispatchers.IO).launch {
            }
    }

    private fun loadResolvedTasks() {
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    // Any code other than the success constant posts nothing, leaving observers on
                    // the data they already had.
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        // postValue lets the write happen no matter which thread invokes the
                        // emitter.
                        resolvedTasks.postValue(response.body() as ArrayList<MaintenanceTask>)
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            // Request runs on IO, the emitter is notified on the main thread
            RetrofitClient().apiCall({
                // The first argument is 1 here and 0 in loadUnresolvedTasks, which is the only
                // difference apart from the target list. The !! requires a selected restaurant in
                // preferences; otherwise a NullPointerException is thrown inside the coroutine.
                RetrofitClient().getMaintenanceTasks(1, App.preferences.selectedRestaurantId!!)
            }, emitter)
        }
    }

    private fun loadUnresolvedTasks() {
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        unresolvedTasks.postValue(response.body() as ArrayList<MaintenanceTask>)
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            RetrofitClient().apiCall({
                RetrofitClient().getMaintenanceTasks(0, App.preferences.selectedRestaurantId!!)
            }, emitter)
        }
    }
}
