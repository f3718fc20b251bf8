/*
 * Fetches one document of a folder by GET from a caller-given URL, sending the access token as the
 * Authorization header and the folder id, number and download flag as query parameters.
 */
package com.talnoren.presentation.signing.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface GetDocumentApi {
    /** The PDF bytes of document [documentNumber] (1-based) of the folder. */
    @GET
    suspend fun getDocumentApi(
        @Url url: String,
        @Header("Authorization") accessToken: String,
        @Query("folderId") folderId: String,
        @Query("documentNumber") documentNumber: Int,
        @Query("download") download: Boolean
    ): ResponseBody
}
