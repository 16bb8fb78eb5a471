/*
 * Loads and edits a restaurant's daily task groups over the network and exposes the results as
 * LiveData for a screen to observe. getCurrentDay fills date, which getTaskList and getProgress
 * read with !!, so it must run first. Both calls also need a selected restaurant id. getProgress
 * looks up a group by position in todayTaskList, so it depends on an earlier successful
 * getTaskList. Each call launches its own IO coroutine and receives results through a
 * RetrofitClient.RemoteEmitter. Failures are only logged, except a create response other than
 * created, which goes to taskListError.
 */
package com.solnobex.fitzcheck.modules.home.today_tasks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class TodayTasksViewModel : ViewModel() {
    /**
     * Groups for the current date, replaced as a whole on each successful load.
     */
    val todayTaskList = MutableLiveData<ArrayList<Group>>()
    val date = MutableLiveData<String>()
    val listId = MutableLiveData<String>()
    val dailyTaskList = MutableLiveData<Group>()
    var refreshing = MutableLiveData<Boolean>()
    val taskListError = MutableLiveData<String>()
    /**
     * The first value is the list position and the second is that group's progress, so an observer
     * knows which row to update.
     */
    var updateProgress = MutableLiveData<Pair<Int, Double>>()
    /**
     * Sent unchanged to getGroupProgress and empty unless a caller sets it.
     */
    var hour = ""

    init {
        // postValue delivers on the main thread later, so these values may still be unset right
        // after construction.
        date.postValue("")
        listId.postValue("")
        refreshing.postValue(false)
    }

    fun getCurrentDay() {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1. Month index 2 and day 5 give year-3-5,
        // with no zero padding.
        val currentDay = ("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}")
        date.postValue(currentDay)
    }

    fun getTaskList() {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        // The body is cast to the expected list type without a check.
                        todayTaskList.postValue(response.body() as ArrayList<Group>)
                        refreshing.value = false
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", "$errorType")
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                // The date and restaurant id are read when the request is built, and a null either
                // one throws.
                RetrofitClient().getDailyTasks(date.value!!, App.preferences.selectedRestaurantId!!)
            }, emitter)
        }
    }

    fun createTaskList(description: String) {
        val map = HashMap<String, String>()
        map["description"] = description
        // The restaurant id is sent as a string form field beside the description.
        map["restaurant"] = App.preferences.selectedRestaurantId.toString()
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_CREATED_CODE) {
                        dailyTaskList.value = response.body() as Group
                        // The new list id is taken from the id of the group the server created.
                        listId.value = dailyTaskList.value?.id
                    } else {
                        // Any other status has its error body turned into a message for observers.
                        taskListError.postValue(Utils.getErrorMessage(response.errorBody()))
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", "$errorType")
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                RetrofitClient().createDailyTaskList(map)
            }, emitter)
        }
    }

    fun deleteTaskList(checkListId: String, groupId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    response.code()
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", "$errorType")
                    Log.e("Api message", msg)
                }
            }

            client.apiCall({
                RetrofitClient().deleteDailyCheckList(checkListId, groupId)
            }, emitter)
        }
    }

    fun getProgress(position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        val progress = (response.body() as Check)
                        // detail carries the progress value, and a missing value throws here.
                        updateProgress.postValue(Pair(position, progress.detail!!))
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", "$errorType")
                    Log.e("Api message", msg)
                }
            }
            client.apiCall({
                // The checklist id and group id both come from the same group at position, so that
                // index must exist in the loaded list.
                RetrofitClient().getGroupProgress(
                    todayTaskList.value?.get(position)?.checklist_id!!,
                    App.preferences.selectedRestaurantId!!,
                    date.value!!,
                    todayTaskList.value?.get(position)?.id!!,
                    hour
                )
            }, emitter)
        }
    }
}
