/*
 * Uploads a sign or initial as a multipart request through safeApiCall, and separately stores a
 * file path in the injected UserPreferences.
 */
package com.talnoren.presentation.editSignInitial.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.UserPreferences
import com.talnoren.presentation.editSignInitial.api.SaveSignInitialApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SaveSignInitialRepository @Inject constructor(
    private val saveSignInitialApi: SaveSignInitialApi,
    private val preferences: UserPreferences
) : BaseRepository() {

    /**
     * The request data and the file part go to the API unchanged, and the URL is built from the
     * stored base URL.
     */
    suspend fun saveSignInitial(data : RequestBody,file : MultipartBody.Part) = safeApiCall {
        saveSignInitialApi.uploadSignInitial(getPreferenceManager().apiUrl + Constants.SaveInitialSign,data,file)
    }

    /**
     * This call does not go through safeApiCall, so any error from the preferences store reaches
     * the caller.
     */
    suspend fun saveFilePath(filePath : String) {
        preferences.saveFilePath(filePath)
    }
}
