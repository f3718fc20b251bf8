package com.talnoren.presentation.editSignInitial.api

import com.talnoren.presentation.editSignInitial.response.SaveSignInitialResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface SaveSignInitialApi {
    /** [data] is the JSON part (partyId, fieldType, signType, ...), [file] the image part "file". */
    @Multipart
    @POST
    suspend fun uploadSignInitial(
        @Url url: String,
        @Part("data") data: RequestBody,
        @Part file: MultipartBody.Part
    ): SaveSignInitialResponse
}
