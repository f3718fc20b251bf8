/*
 * Sends a decline request body to the server through DeclineDocumentApi and returns the response
 * as a Resource produced by safeApiCall.
 */
package com.talnoren.presentation.signing.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.api.DeclineDocumentApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.ResponseBody

class DeclineDocumentRepository @Inject constructor(
    private val declineDocumentApi: DeclineDocumentApi,
    private val preferences: UserPreferences
) :BaseRepository() {
    suspend fun declineDoc(declineJsonObject: RequestBody): Resource<ResponseBody> {
        return safeApiCall {
            // The URL is built on each call from preferenceManager.apiUrl plus
            // Constants.cancelFolder, so a changed base URL applies to the next request.
            declineDocumentApi.declineDocApi( preferenceManager.apiUrl + Constants.cancelFolder
                ,decline_json = declineJsonObject
            )
        }
    }
}
