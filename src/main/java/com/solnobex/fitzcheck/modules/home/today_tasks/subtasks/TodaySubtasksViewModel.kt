/*
 * Backs a screen listing one day's subtasks of a check list, and relays its server calls. Each
 * public method launches on the IO dispatcher, builds a RetrofitClient, and hands apiCall a
 * request lambda plus an emitter. The emitter turns replies into LiveData values the screen
 * observes, or logs the error. Requests also read groupId, hour, date and listID from fields, so
 * callers must set those before calling.
 */
package com.solnobex.fitzcheck.modules.home.today_tasks.subtasks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.data.model.DoneBy
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.data.model.ModifyTask
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class TodaySubtasksViewModel : ViewModel() {

    /**
     * Seeded with an empty list in init so observers get a list before any fetch; a successful
     * fetch replaces the whole list.
     */
    val subtasks = MutableLiveData<ArrayList<CheckTask>>()

    var listID: String = ""
    var date: String = ""
    var detailMode: Boolean? = null
    val dailyTaskList = MutableLiveData<Group>()
    val dailyCheckList = MutableLiveData<Check>()
    var createdCheckTask = MutableLiveData<CheckTask>()
    var groupId: String = ""
    var taskListID: String = ""
    /**
     * Sent as the hour filter by getTodaySubtasks.
     */
    var hour: String = ""
    var creating = false
    /**
     * Row index for the newly created task; written just before createdCheckTask is set, so an
     * observer of createdCheckTask can read it.
     */
    var positionToUpdate = 0
    /**
     * Adapter row paired with the DoneBy returned after checking a task, so the list can refresh
     * that single row.
     */
    val updateDataPosition = MutableLiveData<Pair<Int, DoneBy>>()
    /**
     * Receives the server's error message when creating a task gets a bad-request reply.
     */
    val taskError = MutableLiveData<String>()
    /**
     * Receives the server's error message for any non-success reply when checking a task.
     */
    val checkError = MutableLiveData<String>()

    init {
        subtasks.postValue(ArrayList())
    }

    /**
     * The date argument is sent as given, while groupId and hour come from fields; the !! on
     * selectedRestaurantId throws inside the coroutine if no restaurant is selected.
     */
    fun getTodaySubtasks(listId: String, date: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        // The body is cast unchecked to a list of CheckTask, and non-success
                        // replies leave the current list unchanged.
                        subtasks.value = response.body() as ArrayList<CheckTask>
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                RetrofitClient().getTaskFromCheck(listId, App.preferences.selectedRestaurantId!!, groupId, hour, date)
            }, emitter)
        }
    }

    /**
     * Nothing observable changes on success, and errors are only logged, so the caller must update
     * its own list.
     */
    fun deleteTask(checkListId: String, taskId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                RetrofitClient().deleteDailyTask(checkListId, taskId)
            }, emitter)
        }
    }

    /**
     * The groupId parameter shadows the field of the same name for this request.
     */
    fun deleteTaskList(checkListId: String, groupId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                RetrofitClient().deleteDailyCheckList(checkListId, groupId)
            }, emitter)
        }
    }

    fun createSubTask(title: String, position: Int) {
        val sendSubTask: HashMap<String, String> = HashMap()
        sendSubTask["title"] = title
        // The title is also sent as the description.
        sendSubTask["description"] = title
        sendSubTask["group"] = groupId
        // This !! runs on the caller's thread before the coroutine starts, so a missing restaurant
        // throws to the caller.
        sendSubTask["restaurant"] = App.preferences.selectedRestaurantId!!

        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    // Only the created code publishes the task; replies other than created or bad
                    // request are dropped without notice.
                    if (response.code() == Constants.SERVER_CREATED_CODE) {
                        positionToUpdate = position
                        createdCheckTask.value = response.body() as CheckTask
                    } else if (response.code() == Constants.SERVER_BADREQUEST_CODE) {
                        taskError.postValue(Utils.getErrorMessage(response.errorBody()))
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                RetrofitClient().createDailyTask(sendSubTask)
            }, emitter)
        }
    }

    fun checkWorkerTask(id: String, checked: Boolean, untilTime: String?, adapterPos: Int) {
        val task = ModifyTask()
        task.task = id
        // untilTime may be null and is sent as the task's hour.
        task.hour = untilTime
        task.restaurant = App.preferences.selectedRestaurantId
        task.group = groupId
        task.date = date

        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        val task = response.body() as CheckTask
                        // The row is refreshed only when the reply names who checked the task; a
                        // null checked_by posts nothing.
                        if (task.checked_by != null)
                            updateDataPosition.postValue(Pair(adapterPos, task.checked_by as DoneBy))

                    } else {
                        // Any code other than success posts an error, including other 2xx codes.
                        checkError.postValue(Utils.getErrorMessage(response.errorBody()))
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                // Posts to the listID field, not to a list id passed to another method.
                RetrofitClient().postCheckTask(listID, task)
            }, emitter)
        }
    }


}
