package com.talnoren.presentation.profile.api

import com.talnoren.presentation.profile.response.GetCompaniesResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface GetCompaniesApi {
    /** The caller passes an API key here; the user's token goes in the Authorization header. */
    @GET
    suspend fun getCompaniesData(
        @Url url: String,
        @Query("email") email: String,
        @Header("X-Api-Key") accessToken: String
    ): GetCompaniesResponse
}
