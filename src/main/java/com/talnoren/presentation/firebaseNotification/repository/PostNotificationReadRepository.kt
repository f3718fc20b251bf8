/*
 * Reports a notification as read by sending the caller's prepared RequestBody unchanged. The
 * target URL joins the base URL stored in preferenceManager with Constants.ReadNotification at
 * call time. The suspend request runs inside BaseRepository's safeApiCall, so the caller receives
 * a Resource wrapping NotificationReadResponse and must run this from a coroutine.
 */
package com.talnoren.presentation.firebaseNotification.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.network.Resource
import com.talnoren.presentation.firebaseNotification.api.PostNotificationReadApi
import com.talnoren.presentation.firebaseNotification.response.NotificationReadResponse
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject
import okhttp3.RequestBody

class PostNotificationReadRepository @Inject constructor(private val postNotificationReadApi: PostNotificationReadApi) :
    BaseRepository() {

    suspend fun postNotification(notificationRead: RequestBody): Resource<NotificationReadResponse> {
        return safeApiCall {
            postNotificationReadApi.postNotificationRead(
                preferenceManager.apiUrl.plus(
                    Constants.ReadNotification
                ), notificationRead
            )
        }
    }


}
