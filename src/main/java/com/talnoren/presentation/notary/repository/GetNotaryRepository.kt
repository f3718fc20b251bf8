/*
 * Fetches notary data for one folder: builds the endpoint from the stored API base URL plus a
 * fixed path, sends it with the folder id, and lets safeApiCall wrap success or failure in a
 * Resource.
 */
package com.talnoren.presentation.notary.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.presentation.notary.api.GetNotaryApi
import com.talnoren.presentation.notary.response.GetNotaryDataResponse
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager
import javax.inject.Inject

class GetNotaryRepository @Inject constructor(
    private val getNotaryApi: GetNotaryApi,
    private val preferences: UserPreferences
) : BaseRepository() {

    suspend fun getNotaryData(folderId:String): Resource<GetNotaryDataResponse> {

        return safeApiCall {
            // The base URL is read on every call, so a changed setting applies to the next
            // request.
            getNotaryApi.getNotaryData(preferenceManager.getApiUrl() + Constants.GetNotaryData,folderId)
        }
    }
}
