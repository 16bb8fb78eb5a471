/*
 * Loads audit records and restaurant names from the remote API for the audits screen. Date filters
 * are kept twice: as LiveData strings and millis for the UI, and as plain "Back" strings that go
 * to the API. Each fetch launches an IO coroutine and hands a request lambda with a RemoteEmitter
 * to apiCall. A successful audit response is posted to auditDataLists as a pair of general and
 * per-audit lists, and failures are only logged.
 */
package com.solnobex.fitzcheck.modules.home.auditories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Audit
import com.solnobex.fitzcheck.data.model.AuditGeneral
import com.solnobex.fitzcheck.data.model.AuditRecord
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class AuditoriesViewModel : ViewModel() {
    val api = RetrofitClient()
    var fromDate: MutableLiveData<String>
    /**
     * Used as the single-day date by getAuditoriesToday and as the range start by
     * getAuditoriesRangeDay, so it must be set before either call.
     */
    var fromDateBack: String = ""
    var fromDateMillis: MutableLiveData<Long>
    var toDate: MutableLiveData<String>
    var toDateBack: String = ""
    var toDateMillis: MutableLiveData<Long>
    var currentDate: MutableLiveData<String>
    var auditList = ArrayList<Audit>()
    var generalAuditList = ArrayList<Audit>()
    var auditNameLists: ArrayList<Restaurant> = ArrayList()
    var auditDataLists: MutableLiveData<Pair<ArrayList<AuditGeneral>, ArrayList<Audit>>> = MutableLiveData()

    /**
     * postValue delivers on the main thread later, so reading .value right after construction can
     * still return null.
     */
    init {
        fromDate = MutableLiveData<String>()
        fromDate.postValue("")
        fromDateMillis = MutableLiveData<Long>()
        fromDateMillis.postValue(0)
        toDate = MutableLiveData<String>()
        toDate.postValue("")
        toDateMillis = MutableLiveData<Long>()
        toDateMillis.postValue(0)
        currentDate = MutableLiveData<String>()
        currentDate.postValue("")
    }

    fun getAuditoriesToday() {
        // Blank from and to with a date requests a single day.
        getAuditories("", "",fromDateBack, App.preferences.selectedRestaurantId )
    }

    fun getAuditoriesRangeDay() {
        // Blank date with from and to requests a range.
        getAuditories(fromDateBack, toDateBack,"", App.preferences.selectedRestaurantId )
    }

    fun getAuditories(from:String, to : String, date: String, restaurant:String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    // Other status codes are dropped without a log entry.
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        val data = response.body()
                        if (data is AuditRecord) {
                            // A null general or audits list throws here.
                            auditDataLists.postValue(Pair(data.general!!, data.audits!!))
                        }
                    }
                }
                // On error auditDataLists keeps its previous value.
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            api.apiCall({
                api.getAudits(from, to, date, restaurant)
            }, emitter)
        }
    }

    fun getAuditNames() {
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        // This plain field is replaced without notifying anyone, so callers must
                        // read it after the response has arrived.
                        auditNameLists = response.body() as ArrayList<Restaurant>
                    }
                }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            api.apiCall({
                api.getAuditNames()
            }, emitter)
        }
    }
}
