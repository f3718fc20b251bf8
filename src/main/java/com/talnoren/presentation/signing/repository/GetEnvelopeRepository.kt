/*
 * Requests a folder's envelope data via GetEnvelopeApi and returns the raw response body as a
 * Resource from safeApiCall.
 */
package com.talnoren.presentation.signing.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.api.GetEnvelopeApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject
import okhttp3.ResponseBody

class GetEnvelopeRepository @Inject constructor(
    private val getEnvelopeApi: GetEnvelopeApi,
    private val preferences: UserPreferences) :BaseRepository() {

    suspend fun getEnvelopeData(accessToken: String, folderId: String) :Resource<ResponseBody>{
        return safeApiCall {
            // The URL joins preferenceManager.apiUrl and Constants.EnvelopeData at call time; the
            // token and folder id pass through, followed by two fixed true flags.
            getEnvelopeApi.getEnvelopeApi(preferenceManager.apiUrl + Constants.EnvelopeData, accessToken, folderId, true, true)
        }
    }
}
