/*
 * Builds a Retrofit service for the stored API host, optionally backed by a cached OkHttp client.
 * The base URL is read once, when the object is constructed. The cache methods install a client
 * whose interceptor re-reads the stored URL on every request. A cache method must run before
 * getApiEsignServiceSecond; otherwise Retrofit uses its default client, with no cache and no host
 * rewriting.
 */
package xyz.ixtero.retrofit

import android.content.Context
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import xyz.zenvatro.SharedPreferenceManager
import xyz.ixtero.adapter.NetworkResponseAdapterFactory

class RetrofitBuilderEsignSecond(val context: Context, preferenceManager: SharedPreferenceManager) {

    private val BASE_URL: String = "${preferenceManager.getApiUrl()}api/"

    lateinit var okHttpClient: OkHttpClient
    /**
     * 5242880 bytes is 5 × 1024 × 1024, so enableCacheEsignSecond gets a 5 MiB disk cache.
     */
    private val cacheSize = 5242880L

    private fun getRetrofitEsignSecond(): Retrofit {
        // Checks the lateinit client first, so an uncached builder does not throw
        // UninitializedPropertyAccessException.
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

    /**
     * Each call builds a new client and replaces the previous one, but services created earlier
     * keep the client they were built with.
     */
    fun enableCache(cacheSize: Long): RetrofitBuilderEsignSecond {
        val cache = Cache(context.cacheDir, cacheSize)
        createClient(cache)
        return this
    }

    fun enableCacheEsignSecond(): RetrofitBuilderEsignSecond {
        val cache = Cache(context.cacheDir, cacheSize)
        createClient(cache)
        return this
    }

    private fun createClient(cache: Cache) {
        // Points each request at the currently configured API host and picks a cache policy by connectivity
        val cacheInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                var request = chain.request()

                val sharedPreferenceManager: SharedPreferenceManager by KoinJavaComponent.inject(SharedPreferenceManager::class.java)
                val apiUrl = sharedPreferenceManager.getApiUrl()

                // Only the host is replaced, so the scheme, port and path still come from BASE_URL
                // even when the stored URL differs in them.
                val httpUrl =
                    (request.url.newBuilder().host((apiUrl ?: "").toHttpUrlOrNull()?.host ?: ""))
                        .build()

                request = if (isInternetAvailable(context)) {
                    request.newBuilder()
                        .addHeader("Cache-Control", "public, max-age=60")
                        .url(httpUrl)
                        .build()
                } else {
                    // 604800 seconds is 7 days; offline, OkHttp serves a cached response up to
                    // that stale age, or answers 504 when none is cached.
                    request.newBuilder()
                        .addHeader("Cache-Control", "public, only-if-cached, max-stale=604800")
                        .url(httpUrl)
                        .build()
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
     * Builds a fresh Retrofit on each call, binding whichever client is current at that moment.
     */
    fun getApiEsignServiceSecond(): ApiServiceEsignSecond {
        return getRetrofitEsignSecond().create(ApiServiceEsignSecond::class.java)
    }
}
