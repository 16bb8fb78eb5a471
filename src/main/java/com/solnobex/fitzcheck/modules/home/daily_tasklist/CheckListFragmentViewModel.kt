/*
 * Loads a paged list of checks for a date and the selected restaurant, and refreshes one check's
 * progress on request, publishing every result through LiveData for the screen to observe.
 * getChecks runs on an IO coroutine and asks RetrofitClient for the page held in page. Its
 * callback stores the pager, replaces or extends checkList, and moves page to the next page
 * number. getProgress fetches a single check and posts its detail together with the list position
 * the caller gave. Both requests read date and the restaurant id when they run, so those must be
 * set first.
 */
package com.solnobex.fitzcheck.modules.home.daily_tasklist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.Pager
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class CheckListFragmentViewModel : ViewModel() {

    var date: MutableLiveData<String> = MutableLiveData()
    var checkList: MutableLiveData<ArrayList<Check>?> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Next page to request; null means the last loaded page had no next link.
     */
    var page: MutableLiveData<Int?> = MutableLiveData()
    var pager: MutableLiveData<Pager<Check>?> = MutableLiveData()

    /**
     * Carries the list position a progress request was made for and that check's detail value.
     */
    var updateProgress: MutableLiveData<Pair<Int, Double>> = MutableLiveData()
    var api: RetrofitClient = RetrofitClient()

    /**
     * postValue applies these defaults asynchronously on the main thread rather than at once.
     */
    init {
        date.postValue("")
        refreshing.postValue(false)
        page.postValue(1)
        pager.postValue(Pager())
    }

    fun getChecks() {
        CoroutineScope(Dispatchers.IO).launch {
            val callback = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        pager.value = response.body() as Pager<Check>
                        if (pager.value != null && pager.value?.results != null) {
                            // Page 1 replaces the list; a later page is appended to it.
                            checkList.postValue(if (page.value == 1) pager.value?.results else ArrayList(checkList.value.orEmpty() + pager.value!!.results))
                            if (pager.value?.next != null) {
                                // For example, a next value of 3 makes the following getChecks
                                // call request page 3.
                                page.value = pager.value!!.next!!.toInt()
                            } else {
                                page.value = null
                            }
                        }
                    }
                    // Cleared for any response code, but onError leaves refreshing unchanged.
                    refreshing.value = false
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            // date, the selected restaurant id and page are read when the request runs and each
            // must be non-null at that point; page is null once the last page has loaded.
            api.apiCall({
                api.getHomeChecks(
                    date.value!!,
                    App.preferences.selectedRestaurantId!!,
                    page.value!!
                )
            }, callback)
        }
    }

    fun getProgress(checkId: String?, position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val callback = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        val value = response.body() as Check
                        // position is passed through untouched so the observer can find the row,
                        // and detail must be non-null in the response.
                        updateProgress.postValue(Pair(position, value.detail!!))
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }

            api.apiCall({
                api.getCheckProgress(
                    checkId!!,
                    App.preferences.selectedRestaurantId!!,
                    date.value!!
                )
            }, callback)
        }
    }
}
