/*
 * Loads the tasks of one check group for a date, submits single tasks as done, and fetches the
 * group's progress, publishing every result through LiveData. The methods read check, group, date
 * and the selected restaurant when each call is made, so these must hold the intended values
 * first. isRefreshing and isChecking serve as busy flags: a list load is skipped while one is
 * running, and a task submission goes ahead only when neither flag is set. Observers receive the
 * full list from taskList, a single updated row from updateDataPosition, the progress from
 * updateProgress, and failure text from callError and checkError.
 */
package com.solnobex.fitzcheck.modules.home.check_list.subtasks

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.data.model.ModifyTask
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class CheckSubtasksViewModel : ViewModel() {

    /**
     * Both loaders replace the whole list, so whichever response arrives last wins.
     */
    val taskList = MutableLiveData<ArrayList<CheckTask>>()
    val api = RetrofitClient()
    /**
     * Pairs the adapter position given to checkWorkerTask with the task the server returned, so
     * only that one row needs to change.
     */
    val updateDataPosition = MutableLiveData<Pair<Int, CheckTask>>()
    val updateProgress = MutableLiveData<Double>()
    /**
     * Only checkWorkerTask reads this, to test network access, and it must be non-null at that
     * point.
     */
    var context: Context? = null

    var group: Group = Group()

    var check: Check = Check()
    var date: String? = null
    var groupId: String? = null
    var hour: String? = null

    var adapterPosition = 0

    var checkError = MutableLiveData<String>()

    /**
     * Starts out empty; checkWorkerTask resets it to empty on success and sets a different Spanish
     * message on each failure path.
     */
    val callError = MutableLiveData<String>().apply { postValue("") }

    val isRefreshing = MutableLiveData<Boolean>()
    val isChecking = MutableLiveData<Boolean>()


    /**
     * Both callbacks clear the refresh flag. For a non-success code the list keeps its old
     * contents, and errors are only logged.
     */
    fun getTaskRecords() {
        if (!isRefreshing.value!!){
            isRefreshing.value = true
            CoroutineScope(Dispatchers.IO).launch {
                api.apiCall({
                    // group.available_until is sent as the hour argument.
                    api.getTaskFromCheck(check.id, App.preferences.selectedRestaurantId, group.id, group.available_until, date)
                }, object : RetrofitClient.RemoteEmitter {
                    override fun onResponse(response: Response<Any>) {
                        isRefreshing.value = false
                        if(response.code() == Constants.SERVER_SUCCESS_CODE){
                            taskList.postValue(response.body() as ArrayList<CheckTask>)
                        }
                    }

                    override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                        isRefreshing.value = false
                        Log.e("Api errorType", errorType.toString())
                        Log.e("Api message", msg)
                    }

                })
            }
        }
    }
    /**
     * Unlike getTaskRecords, this sends no group id and neither reads nor sets isRefreshing, so
     * calls that overlap can each post a list.
     */
    fun getTaskRecordsHourly() {
        CoroutineScope(Dispatchers.IO).launch {
            api.apiCall({
                api.getTaskFromCheckHourly(check.id, date, App.preferences.selectedRestaurantId, group.available_until)
            }, object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if(response.code() == Constants.SERVER_SUCCESS_CODE){
                        taskList.postValue(response.body() as ArrayList<CheckTask>)
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }

            })
        }
    }

    /**
     * The guards run in this order: the check lock, then any running refresh, then network access.
     * Every exit path clears isChecking, either right away or in a callback. For example, if a
     * refresh is running, the lock is set and released at once without a request.
     */
    fun checkWorkerTask(id: String, adapterPos: Int) {
        if (!isChecking.value!!){
            isChecking.value = true
            if (!isRefreshing.value!!){
                if (Utils.isNetworkAvailable(context!!)){
                    val task = ModifyTask()
                    task.task = id
                    task.restaurant = App.preferences.selectedRestaurantId
                    task.group = group.id
                    // When the group has no available_until, the hour field of the request stays
                    // at ModifyTask's default.
                    if (group.available_until != null){
                        task.hour = group.available_until
                    }
                    task.date = date
                    CoroutineScope(Dispatchers.IO).launch {
                        api.apiCall({
                            api.postCheckTaskWithHour(check.id, task)
                        }, object : RetrofitClient.RemoteEmitter {
                            override fun onResponse(response: Response<Any>) {
                                isChecking.value = false
                                // A submission counts as successful only on the created code, not
                                // the success code the loaders test for. Only then is the row
                                // updated and the progress fetched again.
                                if(response.code() == Constants.SERVER_CREATED_CODE){
                                    callError.value = ""
                                    val data = response.body() as CheckTask
                                    updateDataPosition.postValue(Pair(adapterPos, data))
                                    getProgress()
                                }else if (response.code() == Constants.SERVER_INTERNALSERVER_CODE){
                                    callError.value = "Ha ocurrido un error de servidor"
                                    // The server's error body is parsed into checkError,
                                    // separately from the fixed message in callError.
                                    checkError.postValue(Utils.getErrorMessage(response.errorBody()))
                                }else{
                                    callError.value = "Ha ocurrido un error inesperado, intentelo mas tarde"
                                    checkError.postValue(Utils.getErrorMessage(response.errorBody()))
                                }
                            }

                            // Every transport error gets the same timeout message, whatever
                            // errorType says.
                            override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                                callError.value = "Tiempo de espera agotado, intentelo mas tarde"
                                isChecking.value = false
                            }

                        })
                    }
                }else{
                    callError.value = "No tiene conexion a internet, intentelo mas tarde"
                    isChecking.value = false
                }
            }else{
                // A refresh is running; release the check lock without sending anything
                isChecking.value = false
            }
        }
    }

    /**
     * Publishes the detail field of the Check that comes back. Any non-success code leaves
     * updateProgress unchanged.
     */
    fun getProgress() {
        CoroutineScope(Dispatchers.IO).launch {
            api.apiCall({
                api.getGroupProgress(check.id, App.preferences.selectedRestaurantId, date, group.id, group.available_until)
            }, object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if(response.code() == Constants.SERVER_SUCCESS_CODE){
                        val data = response.body() as Check
                        updateProgress.postValue(data.detail)
                    }
                }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            })
        }
    }

}
