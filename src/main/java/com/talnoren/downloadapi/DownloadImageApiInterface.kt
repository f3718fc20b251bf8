package com.talnoren.downloadapi

import com.talnoren.presentation.utils.Constants
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Callback-style calls on [DownloadImgeApiClient]; paths are relative to the stored API base URL.
 */
interface DownloadImageApiInterface {
    /** The PDF bytes of document [documentNumber] (1-based) of the folder. */
    @GET(Constants.DownloadDocument)
    fun downloadDocumentPdf(
        @Header("Authorization") authorization: String,
        @Query("documentNumber") documentNumber: Int,
        @Query("folderId") folderId: Int,
        @Query("download") download: Boolean
    ): Call<ResponseBody>

    @POST("api/folders/delete")
    fun deleteFolder(
        @HeaderMap headers: Map<String, String>,
        @Body deleteFolderParams: DeleteFolderParams
    ): Call<ResponseBody>

    /** A PNG of page [pageNumber] (1-based) of the template. */
    @GET("api/templates/{templateId}/pages/{pageNumber}/image")
    fun getPageImage(
        @Header("Authorization") token: String?,
        @Path("pageNumber") pageNumber: Int,
        @Path("templateId") templateId: Int
    ): Call<ResponseBody>

    @POST("api/templates/send-template")
    fun sendTemplate(
        @HeaderMap headers: Map<String, String>,
        @Body sendTemplateParams: SendTemplateParamsNew
    ): Call<SendTemplateResponseData>
}
