/*
 * Retrofit GET of a folder's notary data from a caller-supplied URL, with the folder id as a query
 * parameter.
 */
package com.talnoren.presentation.notary.api

import com.talnoren.presentation.notary.response.GetNotaryDataResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GetNotaryApi {
    @GET
    suspend fun getNotaryData(@Url url: String, @Query("folderId") folderId: String): GetNotaryDataResponse
}
