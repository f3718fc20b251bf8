/*
 * An OkHttp interceptor that swaps each outgoing request's host for the host parsed from a
 * preference value, which is injected lazily through Koin, then passes the rebuilt request down
 * the chain.
 */
package com.talnoren.downloadapi

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent
import xyz.zenvatro.SharedPreferenceManager

class ApiIntercepter : Interceptor {

    private val preferenceManager: SharedPreferenceManager by KoinJavaComponent.inject(SharedPreferenceManager::class.java)

    // Redirects every request to the host of the API URL stored in preferences
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only the host changes; the scheme, port, path and query keep the original request's
        // values.
        val newUrl =
            request.url.newBuilder().host((preferenceManager.apiUrl ?: "").toHttpUrlOrNull()?.host ?: "").build()
        val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
        return chain.proceed(newRequest)
    }
}
