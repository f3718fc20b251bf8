/*
 * Retrofit endpoint that posts a file as multipart form data, with its name and type as separate
 * text parts, to a caller-supplied full URL and returns the raw body.
 */
package com.talnoren.presentation.dashboard.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ConvertToPdfApi {
    /** Returns the converted PDF's bytes. */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part("fileName") fileName: RequestBody,
        @Part("fileType") fileType: RequestBody,
        @Part file: MultipartBody.Part
    ): ResponseBody
}
