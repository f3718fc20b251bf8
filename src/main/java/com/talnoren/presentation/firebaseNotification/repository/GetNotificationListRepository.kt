/*
 * Fetches the notification list for a user id. The endpoint URL is built on every call by
 * appending Constants.GetNotificationList to the base URL stored in preferenceManager, so a
 * changed base URL takes effect at once. The suspend call runs inside BaseRepository's
 * safeApiCall, which hands back a Resource for the caller to check.
 */
package com.talnoren.presentation.firebaseNotification.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.network.Resource
import com.talnoren.presentation.firebaseNotification.api.GetNotificationListApi
import com.talnoren.presentation.firebaseNotification.response.GetNotificationListResponse
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject

class GetNotificationListRepository @Inject constructor(private val getNotificationListApi: GetNotificationListApi) :
    BaseRepository() {

    suspend fun getNotificationList(userId: String): Resource<GetNotificationListResponse> {
        return safeApiCall {
            getNotificationListApi.getNotificationList(
                preferenceManager.apiUrl.plus(
                    Constants.GetNotificationList
                ), userId
            )
        }
    }


}
