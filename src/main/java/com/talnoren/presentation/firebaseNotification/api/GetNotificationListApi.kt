/*
 * Retrofit GET of a notification list from a caller-supplied URL, with the user id sent as the
 * userId query parameter.
 */
package com.talnoren.presentation.firebaseNotification.api

import com.talnoren.presentation.firebaseNotification.response.GetNotificationListResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GetNotificationListApi {
    @GET
    suspend fun getNotificationList(
        @Url url: String,
        @Query("userId") userId: String
    ): GetNotificationListResponse
}
