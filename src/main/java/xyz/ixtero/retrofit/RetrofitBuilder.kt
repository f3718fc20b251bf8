/*
 * Builds Retrofit services whose calls come back as NetworkResponse, with JSON read through Gson.
 * enableCache swaps in an OkHttp client with a disk cache and an interceptor. getRetrofit checks
 * for that client on each call, so enableCache must come before getApiService to take effect. The
 * interceptor tags every request with a Cache-Control header picked by isInternetAvailable.
 */
package xyz.ixtero.retrofit

import android.content.Context
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import xyz.ixtero.adapter.NetworkResponseAdapterFactory

/**
 * [BASE_URL] is the account server unless given, read when this builder is made.
 */
open class RetrofitBuilder(val context: Context, private val BASE_URL: String = ServerUrls.account) {

    lateinit var okHttpClient: OkHttpClient
    /**
     * 5242880 bytes is 5 × 1024 × 1024, a 5 MiB cache.
     */
    private val cacheSize = 5242880L

    protected fun getRetrofit(): Retrofit {
        // Without a prior enableCache call, Retrofit uses a default client with no cache and no
        // interceptor.
        return if (::okHttpClient.isInitialized) {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        } else {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    fun enableCache(): RetrofitBuilder {
        val cache = Cache(context.cacheDir, cacheSize)
        createClient(cache)
        // Returns this builder so a caller can chain getApiService.
        return this
    }

    private fun createClient(cache: Cache) {
        // Picks a cache policy by connectivity
        val cacheInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()
                request = if (isInternetAvailable(context)) {
                    // Online, a cached answer up to 60 seconds old may be used; offline,
                    // max-stale=604800 accepts one up to 7 days old.
                    request.newBuilder().addHeader("Cache-Control", "public, max-age=60").build()
                } else {
                    // With only-if-cached, OkHttp answers 504 when no cached response exists.
                    request.newBuilder().addHeader("Cache-Control", "public, only-if-cached, max-stale=604800").build()
                }
                return chain.proceed(request)
            }
        }

        okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(cacheInterceptor)
            .build()
    }

    /**
     * Each call creates a new Retrofit instance and service.
     */
    fun getApiService(): ApiService {
        return getRetrofit().create(ApiService::class.java)
    }
}
