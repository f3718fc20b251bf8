/*
 * Posts a caller-built request body to a caller-given URL and returns the raw, unparsed response.
 */
package com.talnoren.presentation.signing.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SendSignedDocumentApi {
    @POST
    suspend fun sendSignedDocApi(@Url url: String, @Body body: RequestBody): ResponseBody
}
