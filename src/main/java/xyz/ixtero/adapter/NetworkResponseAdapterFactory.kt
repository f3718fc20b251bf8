/*
 * Wraps Retrofit calls so that each outcome reaches the suspend caller as a successful Response
 * holding a NetworkResponse, instead of as a thrown exception. The factory checks the declared
 * return type and builds an adapter that tells Retrofit to decode 2xx bodies as the success type.
 * The adapter wraps each Call in NetworkResponseCall, which sorts 2xx answers, non-2xx answers, IO
 * failures and other failures into the four cases. The error converter is looked up once per
 * method and reused for every error body.
 */
package xyz.ixtero.adapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a suspend Retrofit method return NetworkResponse<Body, ErrorBody> instead of throwing.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    /**
     * Returns null for any other shape so Retrofit tries its other adapters. For
     * Call<NetworkResponse<User, ErrorResponse>>, successType is User and errorType is
     * ErrorResponse.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend method reaches here as Call<NetworkResponse<Body, ErrorBody>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // Resolves the body converter for the error type from the registered converter factories,
        // so error bodies decode as that type rather than as the success type.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

private class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val result: NetworkResponse<S, E> = if (response.isSuccessful) {
                    // A 2xx answer with no body, such as a 204, becomes UnknownError(null).
                    if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
                } else {
                    // An error body that is empty or not in the expected shape counts as unknown.
                    val errorBody = response.errorBody()?.takeIf { it.contentLength() != 0L }?.let {
                        // Conversion failures are caught here, so a malformed error body never
                        // escapes as an exception.
                        try {
                            errorConverter.convert(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    if (errorBody != null) NetworkResponse.ApiError(errorBody, response.code())
                    else NetworkResponse.UnknownError(null)
                }
                // Both branches report success to the callback, so the awaiting coroutine resumes
                // with the NetworkResponse as its value.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            // An IOException means the exchange did not complete, for example through a lost
            // connection or a timeout; any other throwable becomes UnknownError.
            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val result: NetworkResponse<S, E> = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    /**
     * Only enqueue is wrapped, and Retrofit's suspend calls go through enqueue; a blocking execute
     * throws.
     */
    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
