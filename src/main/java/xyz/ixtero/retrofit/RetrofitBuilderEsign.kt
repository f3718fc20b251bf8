/*
 * Builds a Retrofit client aimed at ServerUrls.esign and returns its ApiServiceEsign;
 * enableCacheEsign returns the same builder so calls can be chained.
 */
package xyz.ixtero.retrofit

import android.content.Context

/**
 * The RetrofitBuilder of the e-sign token service (ServerUrls.esign).
 */
class RetrofitBuilderEsign(context: Context) : RetrofitBuilder(context, ServerUrls.esign) {

    fun enableCacheEsign(): RetrofitBuilderEsign {
        enableCache()
        return this
    }

    fun getApiEsignService(): ApiServiceEsign {
        return getRetrofit().create(ApiServiceEsign::class.java)
    }
}
