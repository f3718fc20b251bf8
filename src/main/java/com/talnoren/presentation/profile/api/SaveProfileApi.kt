/*
 * Retrofit POST of a caller-built profile body to a caller-supplied URL, with the reply parsed
 * into SaveProfileDataResponse.
 */
package com.talnoren.presentation.profile.api

import com.talnoren.presentation.profile.response.SaveProfileDataResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SaveProfileApi {
    @POST
    suspend fun saveProfileData(@Url url: String, @Body body: RequestBody): SaveProfileDataResponse
}
