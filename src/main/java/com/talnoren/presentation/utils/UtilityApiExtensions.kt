package com.talnoren.presentation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talnoren.R
import com.talnoren.data.network.Resource
import org.json.JSONObject
import xyz.zenvatro.SharedPreferenceManager

/**
 * The same object as [preferenceManager], for callers that use the getter form.
 */
fun getPreferenceManager(): SharedPreferenceManager = preferenceManager

/**
 * True when there is a connected active network.
 */
@Suppress("DEPRECATION")
fun isOnline(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a failed request as a toast: no connection, or the server's error text (its
 * "error_description", "message" or "error" field), or else the status code.
 */
fun handleApiError(failure: Resource.Failure, context: Context) {
    val message = if (failure.isNetworkError) {
        context.getString(R.string.check_internet_connection)
    } else {
        errorMessage(failure.errorBody?.string()) ?: "Error ${failure.errorCode}"
    }
    showToast(context, message)
}

private fun errorMessage(body: String?): String? {
    val json = runCatching { JSONObject(body ?: return null) }.getOrNull() ?: return null
    return listOf("error_description", "message", "error").map { json.optString(it) }
        .firstOrNull { it.isNotEmpty() }
}

/**
 * The plain-function form of Fragment.hideKeyboard: hides the keyboard from the view's window.
 */
fun hideKeyboard(fragment: Fragment, view: View) {
    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
