/*
 * Fetches the company list for an email and access token by joining the stored API base URL with
 * the companies path, then calling the injected API inside the inherited safeApiCall wrapper.
 */
package com.talnoren.presentation.profile.repository

import com.talnoren.base.BaseRepository
import com.talnoren.presentation.profile.api.GetCompaniesApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import javax.inject.Inject

class GetCompaniesRepository  @Inject constructor(
    private val getCompaniesApi: GetCompaniesApi
) : BaseRepository() {
    suspend fun getCompaniesData(
        email: String,
        accessToken: String
    ) = safeApiCall {
        // The base URL is read from preferences on every call rather than cached in this class.
        val url =getPreferenceManager().getApiUrl()+Constants.GetCompanies
        getCompaniesApi.getCompaniesData(url,email, accessToken)
    }
}
