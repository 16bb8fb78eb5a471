/*
 * Loads the documentation category list through RetrofitClient and exposes it via LiveData.
 * getCategories sets calling to true, then starts an IO coroutine that hands a getCategories
 * request and a RemoteEmitter callback to apiCall. That callback clears calling in both outcomes.
 * On the success code it replaces categories with the response body; on error it posts a fixed
 * message to categoriesError.
 */
package com.solnobex.fitzcheck.modules.home.documentation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.Category
import com.solnobex.fitzcheck.helpers.Constants
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentationViewModel : ViewModel() {

    var categories: MutableLiveData<ArrayList<Category>> = MutableLiveData()
    var calling = MutableLiveData<Boolean>()
    /** Why the last load failed. */
    val categoriesError = MutableLiveData<String>()

    fun getCategories() {

        calling.value = true

        CoroutineScope(Dispatchers.IO).launch {

            val client = RetrofitClient()

            client.apiCall({ RetrofitClient().getCategories() }, object : RetrofitClient.RemoteEmitter {

                override fun onResponse(response: Response<Any>) {
                    calling.value = false
                    // A response with any other code only clears calling, so categories and
                    // categoriesError stay unchanged and observers see no failure.
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        categories.value = response.body() as ArrayList<Category>
                    }
                }

                // onError clears calling and reports the failure; categories keep their previous
                // value.
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {

                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                    calling.value = false
                    // The same fixed text is posted whatever errorType and msg were; those two are
                    // only logged.
                    categoriesError.value = "Tiempo de espera agotado, intentelo mas tarde"

                }

            })

        }

    }

}
