/*
 * Retrofit GET of profile data from a caller-supplied URL, sending the given token in the
 * Authorization header.
 */
package com.talnoren.presentation.profile.api

import com.talnoren.presentation.profile.response.GetProfileDataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface GetProfileApi {
    @GET
    suspend fun getProfileData(
        @Url url: String,
        @Header("Authorization") accessToken: String
    ): GetProfileDataResponse
}
