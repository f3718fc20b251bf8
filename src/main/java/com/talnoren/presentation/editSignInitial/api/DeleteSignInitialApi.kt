/*
 * Retrofit DELETE to a caller-supplied URL that names the party and field type as query
 * parameters; the raw response body is returned.
 */
package com.talnoren.presentation.editSignInitial.api

import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.Query
import retrofit2.http.Url

interface DeleteSignInitialApi {
    @DELETE
    suspend fun deleteSignInitial(
        @Url url: String,
        @Query("partyId") partyId: String,
        @Query("fieldType") fieldType: String
    ): ResponseBody
}
