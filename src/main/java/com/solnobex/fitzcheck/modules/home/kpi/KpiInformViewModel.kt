/*
 * Holds a date range and KPI results for one restaurant, and fetches those KPIs from the API.
 * getKpiToday and getKpiRangeDay both call getKpis, which runs the request on the IO dispatcher
 * through RetrofitClient.apiCall and hands the outcome to an emitter. On success, the body goes
 * into kpiData and its day comment into dayCommentString; errors are only logged, so both values
 * stay as they were.
 */
package com.solnobex.fitzcheck.modules.home.kpi

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.KpiGeneral
import com.solnobex.fitzcheck.helpers.Constants

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

class KpiInformViewModel: ViewModel() {
    var toDateBack = ""
    var fromDateBack = ""
    var fromDate = MutableLiveData<String>().apply { postValue("") }
    var fromDateMillis = MutableLiveData<Long>().apply { postValue(0L) }
    var toDate = MutableLiveData<String>().apply { postValue("") }
    var toDateMillis = MutableLiveData<Long>().apply { postValue(0L) }
    var currentDate = MutableLiveData<String>().apply { postValue("") }
    var dayCommentString: MutableLiveData<String> = MutableLiveData<String>().apply { postValue("Aún no hay comentario disponible ") }
    var kpiData = MutableLiveData<KpiGeneral>()
    val api = RetrofitClient()


    /**
     * Sends fromDateBack as the single date with blank range bounds; the !! throws if no
     * restaurant is selected.
     */
    fun getKpiToday(){
        getKpis("", "", fromDateBack, App.preferences.selectedRestaurantId!!)
    }

    /**
     * Sends the range with a blank single date, so the caller picks the query by which arguments
     * are left empty.
     */
    fun getKpiRangeDay(){
        getKpis(fromDateBack, toDateBack, "", App.preferences.selectedRestaurantId!!)
    }

    fun getKpis(from: String, to: String, date: String, restaurant: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) { //successful server call
                        // postValue is used because this callback runs inside the IO coroutine
                        // rather than on the main thread.
                        kpiData.postValue(response.body() as KpiGeneral)
                        dayCommentString.postValue((response.body() as KpiGeneral).comment_day?.comment)
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            }
            api.apiCall({
                api.getKpi(from, to, date, restaurant)
            }, emitter)
        }
    }
}
