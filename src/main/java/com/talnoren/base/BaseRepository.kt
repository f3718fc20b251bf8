package com.talnoren.base

import com.talnoren.data.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseRepository {

    /**
     * Runs the call on the IO dispatcher. An HTTP error gives Failure(false, code, errorBody); any
     * other exception (no connection, unreadable body) gives Failure(true, null, null).
     */
    suspend fun <T> safeApiCall(call: suspend () -> T): Resource<T> = withContext(Dispatchers.IO) {
        try {
            Resource.Success(call.invoke())
        } catch (throwable: Throwable) {
            when (throwable) {
                is HttpException -> Resource.Failure(false, throwable.code(), throwable.response()?.errorBody())
                else -> Resource.Failure(true, null, null)
            }
        }
    }
}
