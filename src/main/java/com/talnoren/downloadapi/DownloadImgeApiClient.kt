package com.talnoren.downloadapi

import android.os.Handler
import android.os.Looper
import com.talnoren.presentation.utils.getPreferenceManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for [DownloadImageApiInterface], built on the API base URL stored at sign-in; the
 * interceptor points each request at that URL's current host. Callbacks run on the main thread, as
 * Retrofit runs them on a device (off a device it would use OkHttp's threads).
 */
object DownloadImgeApiClient {

    private val okHttpClient by lazy { OkHttpClient.Builder().addInterceptor(ApiIntercepter()).build() }

    fun getClient(): Retrofit = Retrofit.Builder()
        .baseUrl(getPreferenceManager().getApiUrl()!!)
        .client(okHttpClient)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
