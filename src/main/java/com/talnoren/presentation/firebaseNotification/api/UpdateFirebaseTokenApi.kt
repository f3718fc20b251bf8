/*
 * Retrofit POST of a caller-built request body to a caller-supplied URL, with the reply parsed
 * into UpdateFirebaseResponse.
 */
package com.talnoren.presentation.firebaseNotification.api

import com.talnoren.presentation.firebaseNotification.response.UpdateFirebaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface UpdateFirebaseTokenApi {
    @POST
    suspend fun updateFirebaseToken(@Url url: String, @Body body: RequestBody): UpdateFirebaseResponse
}
