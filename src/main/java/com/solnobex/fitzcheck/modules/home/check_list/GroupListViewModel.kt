/*
 * Fetches a checklist's groups and progress figures from the server for the selected restaurant
 * and exposes them as LiveData. Each public method launches an IO coroutine and hands a request
 * lambda and an emitter to the client's apiCall. The emitter posts the body only when the response
 * code matches the success constant; errors are only logged. Callers must set checkListId, date
 * and check first, because the requests read them when the coroutine runs. getTodayTaskProgress
 * also needs groupList to already hold the groups loaded by getGroups.
 */
package com.solnobex.fitzcheck.modules.home.check_list

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class GroupListViewModel : ViewModel() {

    /**
     * These are request parameters, read when the request is sent, and null values are passed to
     * the client as they are.
     */
    var checkListId : String? = null
    var date : String? = null
    var hour : String? = null
    var groupList: MutableLiveData<ArrayList<Group>?> = MutableLiveData()
    var updateProgress: MutableLiveData<Double> = MutableLiveData()
    /**
     * Pairs the list position with its progress so an observer can tell which row to update.
     */
    var updateProgressToday: MutableLiveData<Pair<Int,Double>> = MutableLiveData()
    val api = RetrofitClient()
    /**
     * Its id selects the check whose progress getProgress and getTodayTaskProgress request.
     */
    var check = Check()

    fun getGroups() {
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        // postValue is used because this runs off the main thread, and this cast
                        // does not check the element type of the list.
                        groupList.postValue(response.body() as ArrayList<Group>?)
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            RetrofitClient().apiCall({
                RetrofitClient().getGroups(checkListId, App.preferences.selectedRestaurantId, date)
            }, emitter)
        }
    }

    fun getProgress(){
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        val check: Check = response.body() as Check
                        // Unlike getTodayTaskProgress, this posts a null detail as it is.
                        updateProgress.postValue(check.detail)
                    }
                }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            api.apiCall({ api.getCheckProgress(check.id, App.preferences.selectedRestaurantId, date) }, emitter)
        }
    }

    fun getTodayTaskProgress(position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        val check: Check = response.body() as Check
                        // A null detail posts nothing, so observers keep the last value they
                        // received.
                        check.detail?.let { updateProgressToday.postValue(Pair(position, it)) }
                    }
                }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            // groupList is read when the coroutine runs, not when this is called. Position must
            // index that list: a null list sends null ids, and an out-of-range position throws.
            api.apiCall({ api.getGroupProgress(check.id, App.preferences.selectedRestaurantId, date, groupList.value?.get(position)?.id, groupList.value?.get(position)?.available_until) }, emitter)
        }
    }
}
