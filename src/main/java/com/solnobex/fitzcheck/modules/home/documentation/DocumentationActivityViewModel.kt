package com.solnobex.fitzcheck.modules.home.documentation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Category
import com.solnobex.fitzcheck.helpers.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Holds the subcategory list for the documentation screen; calling is true while a request is in
 * flight.
 */
class DocumentationActivityViewModel : ViewModel() {
    var subcategories = MutableLiveData<ArrayList<Category>>()
    var categories = MutableLiveData<Category>()
    /**
     * Set, not posted, so a false delivered later cannot hide the progress of a load the first
     * observers have already started.
     */
    var calling = MutableLiveData<Boolean>().also { it.value = false }
    var category = MutableLiveData<Category>()
    /** Why the last load failed. */
    val categoriesError = MutableLiveData<String>()

    // The id is not passed on; the request always fetches the categories list.
    fun getCategories(id: String) {
        calling.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    calling.value = false
                    // A non-200 response clears calling but leaves the previous subcategory list
                    // unchanged.
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        subcategories.value = response.body() as ArrayList<Category>
                    }
                }

                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                    calling.value = false
                    categoriesError.value = "Tiempo de espera agotado, intentelo mas tarde"
                }
            }
            client.apiCall({ RetrofitClient().getCategories() }, emitter)
        }
    }
}
