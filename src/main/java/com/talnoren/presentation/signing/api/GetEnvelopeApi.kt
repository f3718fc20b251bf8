/*
 * Fetches a folder's envelope by GET from a caller-given URL, with the access token in the
 * Authorization header and folderId, withFields and withParties sent as query parameters.
 */
package com.talnoren.presentation.signing.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface GetEnvelopeApi {
    /** The envelope's JSON, read by the caller with JSONObject. */
    @GET
    suspend fun getEnvelopeApi(
        @Url url: String,
        @Header("Authorization") accessToken: String,
        @Query("folderId") folderId: String,
        @Query("withFields") withFields: Boolean,
        @Query("withParties") withParties: Boolean
    ): ResponseBody
}
