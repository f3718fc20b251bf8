package com.talnoren.data.network

import okhttp3.ResponseBody

/**
 * The outcome of a Hilt-side request. A Failure is either a network/other error (no code) or an
 * HTTP error with its status code and error body.
 */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
