/*
 * Posts a caller-built RequestBody to the endpoint named by Constants.UpdateFirebaseToken. That
 * endpoint is joined to the base URL stored in preferenceManager each time the method runs.
 * Because it is a suspend function, it must be called from a coroutine. safeApiCall from
 * BaseRepository returns the outcome as a Resource of UpdateFirebaseResponse.
 */
package com.talnoren.presentation.firebaseNotification.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.network.Resource
import com.talnoren.presentation.firebaseNotification.api.UpdateFirebaseTokenApi
import com.talnoren.presentation.firebaseNotification.response.UpdateFirebaseResponse
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject
import okhttp3.RequestBody

class UpdateFirebaseTokenRepository @Inject constructor(private val updateFirebaseTokenApi: UpdateFirebaseTokenApi) :
    BaseRepository() {

    suspend fun updateFirebaseToken(updateToken: RequestBody): Resource<UpdateFirebaseResponse> {
        return safeApiCall {
            updateFirebaseTokenApi.updateFirebaseToken(
                preferenceManager.apiUrl.plus(
                    Constants.UpdateFirebaseToken
                ), updateToken
            )
        }

}
}
