/*
 * Retrofit POST that sends a caller-built request body to a caller-supplied URL and parses the
 * reply as NotificationReadResponse.
 */
package com.talnoren.presentation.firebaseNotification.api

import com.talnoren.presentation.firebaseNotification.response.NotificationReadResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PostNotificationReadApi {
    /** The body is {"userId", "messageId", "isReaded"}. */
    @POST
    suspend fun postNotificationRead(@Url url: String, @Body body: RequestBody): NotificationReadResponse
}
