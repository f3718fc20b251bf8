/*
 * Fetches the dashboard data, including the folder counts that the tiles show, by joining the
 * stored API base URL with the dashboardData path and passing that URL with the access token to
 * the API. The request runs inside safeApiCall, whose result comes back as a Resource.
 */
package com.talnoren.presentation.dashboard.newdashboard.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.newdashboard.api.GetDashboardDataApi
import com.talnoren.presentation.dashboard.newdashboard.responses.GetDashboardDataResponse
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager

import javax.inject.Inject

class GetDashboardDataRepository @Inject constructor(
    private val getDashboardDataApi: GetDashboardDataApi
) : BaseRepository() {

    suspend fun getDashboardData(accessToken: String): Resource<GetDashboardDataResponse> = safeApiCall {
        // The URL is built on every call, so a changed base URL in preferences applies to the next
        // request.
        val dashboardData = preferenceManager.getApiUrl() + Constants.dashboardData
        getDashboardDataApi.getDashboardData(
            dashboardData, accessToken
        )
    }
}
