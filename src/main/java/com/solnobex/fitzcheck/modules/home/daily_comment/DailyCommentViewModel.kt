/*
 * Holds the shown date, the comment text and the image URL for one day as LiveData.
 * getFormatedCurrentDay fills the date at once. getDailyComment starts a coroutine that requests
 * the selected restaurant's comment, and an emitter writes either the result or a placeholder.
 * Both date helpers count hours before 06:00 as the previous day, so the label and the requested
 * day agree.
 */
package com.solnobex.fitzcheck.modules.home.daily_comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.util.Log
import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.DailyComment
import com.solnobex.fitzcheck.helpers.Constants
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DailyCommentViewModel : ViewModel() {

    val date = MutableLiveData<String>()
    val comment = MutableLiveData<String>()
    /**
     * Holds the midsize image URL; null or empty makes the fragment hide the image.
     */
    val image = MutableLiveData<String>()

    fun getFormatedCurrentDay() {
        val calendar = Calendar.getInstance()
        // The day whose comment is asked for: before 06:00 that is yesterday, as in the request.
        if (calendar[Calendar.HOUR_OF_DAY] < 6) {
            calendar.add(Calendar.DATE, -1)
        }
        val currentDate = calendar.time
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        date.value = dateFormat.format(currentDate)
    }

    fun getDailyComment() {
        // Each call starts an independent coroutine, so several requests can be in flight and the
        // last response to arrive sets the values.
        CoroutineScope(Dispatchers.IO).launch {
            val client = RetrofitClient()
            val emitter = object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) {
                    // Any status other than this code shows the placeholder.
                    if (response.code() == Constants.SERVER_SUCCESS_CODE) {
                        // A null image makes midsize null through the safe call, which the
                        // fragment treats like an empty URL.
                        comment.value = (response.body() as DailyComment).comment
                        image.value = (response.body() as DailyComment).image?.midsize
                    }
                    else {
                        // The fragment compares against this exact text before passing the comment
                        // to the editor, so both strings must stay equal.
                        comment.value = "Este día no tiene comentario"
                        image.value = ""
                    }
                }

                // Failures are only logged; comment and image keep their previous values.
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) {
                    Log.e("Api errorType", errorType.toString())
                    Log.e("Api message", msg)
                }

            }
            // Runs the request on IO and hands the result or the failure to the emitter on Main
            client.apiCall({
                // selectedRestaurantId must be set before this runs, or the !! throws.
                RetrofitClient().getDailyComment(App.preferences.selectedRestaurantId!!, getCurrentBackDate())
            }, emitter)
        }
    }

    private fun getCurrentBackDate() : String {
        val calendar = Calendar.getInstance()
        if (calendar[Calendar.HOUR_OF_DAY] < 6) {
            calendar.add(Calendar.DATE, -1)
        }
        // Same 06:00 cutoff as the shown label, in year-month-day order for the request.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }
}
