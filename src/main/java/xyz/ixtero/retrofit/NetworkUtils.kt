/*
 * Reports whether the device's active network is connected; RetrofitBuilder uses it to choose
 * between fresh and cached-only responses.
 */
package xyz.ixtero.retrofit

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the active network is connected.
 */
@Suppress("DEPRECATION")
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
