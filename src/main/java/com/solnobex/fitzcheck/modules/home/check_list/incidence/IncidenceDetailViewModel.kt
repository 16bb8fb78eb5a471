/*
 * Fetches a single incidence from the API for the task held in taskData and publishes it through
 * the incidence LiveData. The activity posts taskData first and calls getIncidence once that value
 * is observed.
 */
package com.solnobex.fitzcheck.modules.home.check_list.incidence

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.data.model.Incidence
import com.solnobex.fitzcheck.helpers.Constants

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

class IncidenceDetailViewModel : ViewModel() {

    val api: RetrofitClient = RetrofitClient()
    val taskData = MutableLiveData<CheckTask>()
    val incidence: MutableLiveData<Incidence> = MutableLiveData()

    fun getIncidence() {
        // The request runs on the IO dispatcher, so results are published with postValue rather
        // than setValue.
        CoroutineScope(Dispatchers.IO).launch {
            api.apiCall({ api.getIndicidence(taskData.value?.incident?.id!!) }, object : RetrofitClient.RemoteEmitter {

                override fun onResponse(response: Response<Any>) {

                    // Only the success code publishes a result; any other code is dropped.
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        incidence.postValue(response.body() as Incidence)
                    }
                }

                // Failures are only logged, so incidence keeps its previous value and the screen
                // does not change.
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", "$errorType")
                    Log.e("Api message", msg)
                }
            })
        }
    }


}
