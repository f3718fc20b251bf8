/*
 * Requests a company's VAS details by passing the vas, company id and app id to the company-VAS
 * endpoint. The JSON object that comes back is wrapped in a Resource by the inherited safeApiCall.
 */
package com.talnoren.presentation.dashboard.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.api.GetCompVasDetailApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import com.google.gson.JsonObject
import javax.inject.Inject

class GetCompVasDetailRepository  @Inject constructor(private val getCompVasDetailApi: GetCompVasDetailApi
) : BaseRepository() {

    suspend fun getCompVasDetail( vas:kotlin.String,companyId:kotlin.String, app_id :kotlin.String): Resource<JsonObject> {
        return safeApiCall {
            // The URL joins the stored base URL and the Constants path at call time, so each
            // request follows the current preference value.
            getCompVasDetailApi.getCompVasDetails( getPreferenceManager().apiUrl +Constants.GetCompVas, vas,companyId,app_id)
        }
    }
}
