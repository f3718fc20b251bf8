/*
 * Retrofit POST of a caller-built request body to a caller-supplied URL, with the reply parsed
 * into GetDocumentsDraftData.
 */
package com.talnoren.presentation.dashboard.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import xyz.braretro.documents.domain.GetDocumentsDraftData

interface SendDraftApi {
    @POST
    suspend fun sendDraft(@Url url: String, @Body body: RequestBody): GetDocumentsDraftData
}
