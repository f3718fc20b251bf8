/*
 * Downloads one document of a folder via GetDocumentApi, returning the raw response body as a
 * Resource from safeApiCall.
 */
package com.talnoren.presentation.signing.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.api.GetDocumentApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject
import okhttp3.ResponseBody

class GetDocumentRepository @Inject constructor(
    private val getDocumentApi: GetDocumentApi,
    private val preferences: UserPreferences
) :BaseRepository(){

    suspend fun getDocument(accessToken: String, folderId: String, documentNumber: Int): Resource<ResponseBody> {

        return safeApiCall {
            // Builds the URL per call from preferenceManager.apiUrl and
            // Constants.DownloadDocument; token, folder id and document number pass through as
            // given, followed by a fixed true.
            getDocumentApi.getDocumentApi(
                preferenceManager.apiUrl + Constants.DownloadDocument,
                accessToken,
                folderId,
                documentNumber,
                true
            )
        }
    }
}
