/*
 * Drives the fill-in-and-submit flow for an audit: it loads the audit's questions page by page
 * into LiveData, reports progress as a percentage, and then submits the answers along with image
 * proofs. Submission is a chain of steps. createAuditoryData builds the record and calls
 * postAuditory. Only when that call returns the created code does postAuditory start
 * postImagesAditory, which sends one proof per request and then sets finishedCalls. Every error
 * callback posts a message to proofsError, and each request runs in a new IO-dispatcher
 * CoroutineScope rather than one tied to the ViewModel.
 */
package com.solnobex.fitzcheck.modules.home.auditories

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.Pager
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Auditory
import com.solnobex.fitzcheck.data.model.AuditoryOption
import com.solnobex.fitzcheck.data.model.AuditRecordResponse
import com.solnobex.fitzcheck.data.model.CreateAuditRecord
import com.solnobex.fitzcheck.helpers.Constants
import com.solnobex.fitzcheck.helpers.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import retrofit2.Response

class CreateAuditoryViewModel : ViewModel() {

    /**
     * Holds the server's total question count and is the divisor in checkPercentage. It stays 0
     * until a page has arrived.
     */
    var totalCount = 0
    val questions = MutableLiveData<ArrayList<Auditory>>()
    var percentage : MutableLiveData<Int> = MutableLiveData()
    var refreshing : MutableLiveData<Boolean> = MutableLiveData()
    var finishedCalls : MutableLiveData<Boolean> = MutableLiveData()

    val api = RetrofitClient()
    var selectedAuditory = ""
    var createdAudit = ""
    var auditName = ""
    /**
     * Holds the next page to request. It is set to 0 once the server reports no next page.
     */
    var page = 1
    val proofsError = MutableLiveData<String>()

    init {
        refreshing.postValue(false)
        finishedCalls.postValue(false)
    }

    fun getAuditories() {
        CoroutineScope(Dispatchers.IO).launch {
            api.apiCall(object : RetrofitClient.RemoteEmitter {
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    proofsError.postValue("Tiempo de espera agotado, intentelo mas tarde")
                }
                override fun onResponse(response: Response<Any>) {
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        val auditories = (response.body() as Pager<Auditory>)
                        totalCount = auditories.count
                        // For example, a response for page 1 that has a next link moves page to 2,
                        // while the last page sets it to 0.
                        if (auditories.next != null) page++ else page = 0
                        if (!auditories.results.isNullOrEmpty()) setResults(auditories.results)
                    }
                }
            }) {
                api.getAuditoryQuestions(selectedAuditory, page)
            }
        }
    }

    /**
     * The first non-empty page replaces the list, and later pages are appended to that same list
     * in place.
     */
    private fun setResults(auditQuestions: ArrayList<Auditory>) {
        if (questions.value.isNullOrEmpty()) { questions.value = auditQuestions }
        else { questions.value!!.addAll(auditQuestions) }
        // Re-posting the same list instance lets observers see the appended items.
        questions.postValue(questions.value)
    }

    fun checkPercentage(position: Int) {
        // For example, position 4 with totalCount 20 gives 5 * 100 / 20 = 25. Integer division
        // truncates any remainder.
        percentage.postValue((position + 1) * 100 / totalCount)
    }

    /**
     * Expects questions to be loaded and each question's options, isSelected and localImages to be
     * non-null, since the !! operators throw otherwise. It flattens every question's image parts
     * into one list in question order.
     */
    fun createAuditoryData(context: Context) {
        val quest = questions.value!!
        val proofsList = arrayListOf<MultipartBody.Part>()
        quest.forEachIndexed { indexQuestion, question ->
            val selectedOptions = arrayListOf<AuditoryOption>()
            if (question.options!!.isNotEmpty()) {
                question.options!!.forEach { option ->
                    if (option.isSelected!!) selectedOptions.add(option)
                }
            }
            if (question.localImages!!.isNotEmpty()) {
                question.localImages!!.forEach { proof ->
                    proofsList.add(proof.imagePart!!)
                }
            }

            // Replaces each question's options with only the selected ones. This mutates the list
            // held by the questions LiveData, so the record carries just the chosen answers.
            question.options = selectedOptions
        }

        val createAuditRecord = CreateAuditRecord()
        createAuditRecord.questions = quest
        createAuditRecord.audit = selectedAuditory
        createAuditRecord.restaurant = App.preferences.selectedRestaurantId
        postAuditory(createAuditRecord, proofsList)
    }

    private fun postAuditory(createAudit: CreateAuditRecord, imageList: ArrayList<MultipartBody.Part>) {
        CoroutineScope(Dispatchers.IO).launch {
            api.apiCall(object : RetrofitClient.RemoteEmitter {
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    proofsError.postValue("Tiempo de espera agotado, intentelo mas tarde")
                }
                override fun onResponse(response: Response<Any>) {
                    // Only the created code continues the chain. Any other code posts the message
                    // parsed from the error body.
                    if (response.code() == Constants.SERVER_CREATED_CODE) {
                        val auditResponse = (response.body() as AuditRecordResponse)
                        createdAudit = auditResponse.audit_record!!
                        postImagesAditory(auditResponse.audit_record!!, imageList)
                    } else proofsError.postValue(Utils.getErrorMessage(response.errorBody()))
                }
            }) {
                api.postCreateAuditRecords(createAudit)
            }
        }
    }

    // Uploads the proofs one by one, removing each after success, until the list is empty
    private fun postImagesAditory(auditRecordId: String, imageList: ArrayList<MultipartBody.Part>) {
        if (imageList.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                api.apiCall(object : RetrofitClient.RemoteEmitter {
                    override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                        proofsError.postValue("Tiempo de espera agotado, intentelo mas tarde")
                    }
                    override fun onResponse(response: Response<Any>) {
                        if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                            // The head proof is dropped only after it succeeds, so a failed upload
                            // leaves it at the front of the list.
                            imageList.removeAt(0)
                            postImagesAditory(auditRecordId, imageList)
                        } else proofsError.postValue(Utils.getErrorMessage(response.errorBody()))
                    }
                }) {
                    api.postAuditProofs(auditRecordId, imageList[0])
                }
            }
        } else finishedCalls.postValue(true)
    }

}
