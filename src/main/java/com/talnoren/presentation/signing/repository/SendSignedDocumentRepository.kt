/*
 * Sends a signed-document request body to the server and returns the raw response as a Resource.
 * The call goes through the base class's safeApiCall, so callers receive that wrapper and never
 * the bare Retrofit call.
 */
package com.talnoren.presentation.signing.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.api.SendSignedDocumentApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.ResponseBody

class SendSignedDocumentRepository @Inject constructor(
    private val sendSignedDocumentApi: SendSignedDocumentApi,
    private val preferences: UserPreferences
) : BaseRepository() {

    suspend fun sendSignedDoc(signedJSONObject: RequestBody): Resource<ResponseBody> {
        return safeApiCall {
            // The full URL is built on every call from the current preferenceManager base URL plus
            // the SendSignedDocument path, so a changed base URL applies to the next send.
            sendSignedDocumentApi.sendSignedDocApi(
                preferenceManager.apiUrl + Constants.SendSignedDocument,
                signedJSONObject
            )
        }
    }
}
