package com.solnobex.fitzcheck.helpers

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.databinding.DialogDeleteTaskBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Object Utils with useful functions
 */
object Utils {

    /**
     * isNetworkAvailable
     * @param context
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 only Wi-Fi or cellular transports count; a network with just another
        // transport, such as Ethernet, reports false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Older devices fall back to activeNetworkInfo.
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * getCurrentdate
     * Get current date
     */
    fun getCurrentdate(): String {
        val date = Date()
        // SimpleDateFormat is not thread-safe, so each call builds its own instance; output
        // follows the device locale.
        val df = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return df.format(date)
    }

    private val SUB_MILLISECOND_DIGITS = Regex("(\\.\\d{3})\\d+")

    /**
     * withMillisecondFraction
     * @param date
     * Cuts a server timestamp's fraction to the three digits that SimpleDateFormat's .SSS reads
     */
    fun withMillisecondFraction(date: String?): String? = date?.replace(SUB_MILLISECOND_DIGITS, "$1")

    /**
     * getDateWithDayOfWeek
     * @param date
     * Formats the date as dd/MM/yyyy followed by the day of the week
     * in parentheses, with its first letter capitalized
     */
    fun getDateWithDayOfWeek(date: Date): String {
        val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(date)
        val dayOfWeek = dayFormat.format(date).capitalize()
        return formattedDate + " (" + dayOfWeek + ")"
    }

    /**
     * getHourFromDate
     * @param stringDate
     * Get the hour of an String date
     */
    fun getHourFromDate(stringDate: String): String {
        // parse stops once the pattern is matched, so a trailing ".SSS'Z'" is ignored and no time
        // zone conversion happens: "2021-03-04T09:05:00.000Z" gives "09:05".
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateObj: Date? = inputFormat.parse(stringDate)
        return outputFormat.format(dateObj)
    }

    /**
     * ShowErrorDialog
     * @param context
     * @param errorText
     * Shows error messages
     */
    fun showErrorDialog(context: Context, errorText: String) {
        // Reuses the delete-task dialog layout, relabelling its title and confirm button.
        val bindingDialog = DataBindingUtil.inflate<DialogDeleteTaskBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_delete_task,
            null,
            false
        )
        val errorDialog = Dialog(context)
        // The title feature must be requested before setContentView, or the window rejects it.
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setCancelable(true)
        errorDialog.setContentView(bindingDialog.root)
        errorDialog.window?.setGravity(Gravity.CENTER)
        bindingDialog.textTitle.text = "Error"
        bindingDialog.textSubtitle.text = errorText
        bindingDialog.textDelete.text = "Aceptar"
        // INVISIBLE rather than GONE keeps the cancel button's space in the layout.
        bindingDialog.textCancel.visibility = View.INVISIBLE

        errorDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingDialog.textDelete.setOnClickListener {
            errorDialog.dismiss()
        }
        errorDialog.show()
    }

    /**
     * getErrorMessage
     * Get error message from an error response body
     * @param errorBody
     */
    fun getErrorMessage(errorBody: ResponseBody?): String {
        // string() consumes the body, so it can be read only once.
        val errorBodyText = errorBody?.string()
        // A body that is not a JSON object makes this throw JSONException. A missing body reads
        // as an empty object, and an object without "detail" is itself the message.
        val jsonError = JSONObject(errorBodyText ?: "{}")
        return if (jsonError.has("detail")) jsonError.getString("detail") else jsonError.toString()
    }
}
