package com.talnoren.presentation.dashboard.newdashboard.api

import com.talnoren.presentation.dashboard.newdashboard.responses.GetDashboardDataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface GetDashboardDataApi {
    /** Counts, last four folders per status, unread notifications and default images. */
    @GET
    suspend fun getDashboardData(
        @Url url: String,
        @Header("Authorization") accessToken: String
    ): GetDashboardDataResponse
}
