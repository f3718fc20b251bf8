/*
 * Sends an already built profile request body to the save-profile endpoint inside safeApiCall; the
 * caller must encode the body, since no serialization happens here.
 */
package com.talnoren.presentation.profile.repository

import com.talnoren.base.BaseRepository
import com.talnoren.presentation.profile.api.SaveProfileApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import javax.inject.Inject
import okhttp3.RequestBody

class SaveProfileRepository @Inject constructor(
    private val saveProfileApi: SaveProfileApi
) : BaseRepository() {
    suspend fun saveProfileData(
        profileJSONObject: RequestBody
    ) = safeApiCall {
        // The URL is rebuilt from the stored base on every call.
        val url =getPreferenceManager().getApiUrl()+Constants.SaveProfile
        saveProfileApi.saveProfileData(url, profileJSONObject)
    }
}
