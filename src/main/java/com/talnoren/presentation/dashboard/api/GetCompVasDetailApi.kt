/*
 * Retrofit GET to a caller-supplied URL, with vas, companyId and app_id as query parameters; the
 * reply comes back as an untyped Gson JsonObject.
 */
package com.talnoren.presentation.dashboard.api

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GetCompVasDetailApi {
    @GET
    suspend fun getCompVasDetails(
        @Url url: String,
        @Query("vas") vas: String,
        @Query("companyId") companyId: String,
        @Query("app_id") app_id: String
    ): JsonObject
}
