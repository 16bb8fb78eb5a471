/*
 * Loads one audit detail on an IO-dispatched coroutine through RetrofitClient.apiCall and posts
 * the response body to auditResult, which the activity observes. Errors are only logged, so on
 * failure auditResult receives no value.
 */
package com.solnobex.fitzcheck.modules.home.auditories.auditoriesDetail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.auditDetail.AuditDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class AuditSummaryViewModel : ViewModel() {

    val auditResult = MutableLiveData<AuditDetail>()

    val api: RetrofitClient = RetrofitClient()

    fun getAuditSummary(id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            api.apiCall({ api.getAuditDetail(id) }, object : RetrofitClient.RemoteEmitter {

                override fun onResponse(response: Response<Any>) {
                    // postValue can be called from any thread, such as this IO coroutine; the cast
                    // throws if the body is null or not an AuditDetail.
                    auditResult.postValue(response.body() as AuditDetail)
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }
            })
        }
    }
}
