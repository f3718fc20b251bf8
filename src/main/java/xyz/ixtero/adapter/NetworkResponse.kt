package xyz.ixtero.adapter

import java.io.IOException

/**
 * The outcome of one Retrofit call: a 2xx body, an error body the server sent with a non-2xx code,
 * a connection failure, or anything else (an empty or unreadable answer).
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
