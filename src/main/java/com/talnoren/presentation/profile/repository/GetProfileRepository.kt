/*
 * Fetches profile data for an access token over the network and writes single user fields to
 * UserPreferences. The fetch goes through safeApiCall, while each save method is a plain suspend
 * pass-through that callers run on their own, in any order.
 */
package com.talnoren.presentation.profile.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.UserPreferences
import com.talnoren.presentation.profile.api.GetProfileApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import javax.inject.Inject

class GetProfileRepository @Inject constructor(
    private val getProfileApi: GetProfileApi,
    private val preferences: UserPreferences
) : BaseRepository() {
    suspend fun getProfileData(
        accessToken: String
    ) = safeApiCall {
        // The endpoint is the stored base URL with the profile path appended directly, so the base
        // and path must join correctly as stored.
        val url =getPreferenceManager().getApiUrl()+Constants.GetProfile
        getProfileApi.getProfileData(url, accessToken)
    }

    suspend fun saveUserName(name: String) {
        preferences.saveUserName(name)
    }

    suspend fun saveUserEmail(email: String) {
        preferences.saveUserEmail(email)
    }

    suspend fun saveUserLastName(lastName: String) {
        preferences.saveUserLastName(lastName)
    }

    suspend fun saveUserRole(userRole: String) {
        preferences.saveUserRole(userRole)
    }
    /**
     * Stores the given string as the primary company id in preferences.
     */
    suspend fun saveUserPrimaryCompanyId(userRole: String) {
        preferences.saveUserPrimaryCompanyId(userRole)
    }
}
