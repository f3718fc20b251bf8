/*
 * Declares the REST server's endpoints for Retrofit: account lookups, party creation, folder
 * creation, home-tab counts, paged folder lists and their details by status, and template
 * operations. Each method suspends and returns a NetworkResponse with ErrorResponse as the error
 * type, so Retrofit can only create this service when NetworkResponseAdapterFactory is registered.
 * Paths are relative, so "folders/all" resolves to "<apiUrl>api/folders/all". Header values,
 * Content-Type included, are sent exactly as the caller passes them.
 */
package xyz.ixtero.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import xyz.braretro.createdocuments.domain.CreateFolderData
import xyz.braretro.createdocuments.domain.CreateNewPartyData
import xyz.braretro.createdocuments.domain.CreateNewPartyParams
import xyz.braretro.createdocuments.domain.GetAllEmailGroupsData
import xyz.braretro.createdocuments.domain.GetAllPartyEmailData
import xyz.braretro.createdocuments.domain.GetAllRecipientsData
import xyz.braretro.createdocuments.domain.GetEmailTemplateData
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.documents.domain.DocumentsDetailsData
import xyz.braretro.documents.domain.GetAllDocumentsData
import xyz.braretro.home.domain.HomeData
import xyz.braretro.templates.domain.CreateTemplateData
import xyz.braretro.templates.domain.MyTemplateData
import xyz.braretro.templates.domain.SendTemplateParams
import xyz.braretro.templates.domain.TemplatesListData
import xyz.braretro.templates.domain.ValidateSignFieldData
import xyz.braretro.templates.domain.ValidateSignFieldParams
import xyz.ixtero.adapter.ErrorResponse
import xyz.ixtero.adapter.NetworkResponse

/**
 * The REST server, base "<apiUrl>api/". The Authorization value is passed as the caller gives it
 * (some callers add "Bearer ", some pass the bare token).
 */
interface ApiServiceEsignSecond {

    // Account data

    @GET("token-info")
    suspend fun getTokenInfo(@Header("Authorization") esignToken: String): NetworkResponse<GetTokenInfoData, ErrorResponse>

    /**
     * The whole string passed becomes the Authorization header, so callers must add any "Bearer "
     * prefix themselves; the same holds for every Authorization parameter in this interface.
     */
    @GET("users/emails")
    suspend fun getAllPartyEmails(@Header("Authorization") authorization: String): NetworkResponse<GetAllPartyEmailData, ErrorResponse>

    /**
     * Recipients come back in a single response; this call takes no startIndex or other paging
     * parameter.
     */
    @GET("recipients")
    suspend fun getAllRecipient(@Header("Authorization") esignToken: String): NetworkResponse<GetAllRecipientsData, ErrorResponse>

    /**
     * Content-Type is a caller-supplied header even though this GET sends no body; Retrofit adds
     * whatever string is given.
     */
    @GET("email-groups")
    suspend fun getAllEmailsGroups(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): NetworkResponse<GetAllEmailGroupsData, ErrorResponse>

    /**
     * Lists the email templates; SendTemplateLocalModel keeps the HTML body and subject of the one
     * chosen.
     */
    @GET("email-templates")
    suspend fun getEmailTemplate(@Header("Authorization") authorization: String): NetworkResponse<GetEmailTemplateData, ErrorResponse>

    /**
     * params is serialized into the JSON request body by the registered converter.
     */
    @POST("parties")
    suspend fun createNewPartyId(
        @Header("Authorization") authorization: String,
        @Body params: CreateNewPartyParams
    ): NetworkResponse<CreateNewPartyData, ErrorResponse>

    /**
     * Creates a folder (envelope): "data" is the folder JSON, each "file" part one document.
     */
    @Multipart
    @POST("folders")
    suspend fun createFolder(
        @Header("Authorization") authorization: String,
        @Part("data") data: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): NetworkResponse<CreateFolderData, ErrorResponse>

    // Folder counts for the home tab: the same lists as below, read for folders_count

    @GET("folders/waiting")
    suspend fun getWaitingForMySignature(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): NetworkResponse<HomeData, ErrorResponse>

    /**
     * Uses the same path as getAllSentDocuments, but only HomeData is decoded, so only
     * folders_count is read; Gson skips the other JSON fields.
     */
    @GET("folders/sent")
    suspend fun getWaitingForOtherSignature(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): NetworkResponse<HomeData, ErrorResponse>

    /**
     * Uses the same path as getAllDraftDocuments and is read only for folders_count.
     */
    @GET("folders/drafts")
    suspend fun getDraft(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): NetworkResponse<HomeData, ErrorResponse>

    /**
     * Uses the same path as getAllExecutedDocuments and is read only for folders_count.
     */
    @GET("folders/executed")
    suspend fun getExecuted(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): NetworkResponse<HomeData, ErrorResponse>

    // Folder ids by status, from startIndex

    @GET("folders/all")
    suspend fun getAllDocuments(
        @Header("Authorization") authorization: String,
        @Query("startIndex") startIndex: Int
    ): NetworkResponse<GetAllDocumentsData, ErrorResponse>

    /**
     * Shares folders/waiting with getWaitingForMySignature but adds startIndex and decodes
     * GetAllDocumentsData. A startIndex of 20 is sent as startIndex=20, and how many folders come
     * back is up to the server.
     */
    @GET("folders/waiting")
    suspend fun getAllWaitingDocuments(
        @Header("Authorization") authorization: String,
        @Query("startIndex") startIndex: Int
    ): NetworkResponse<GetAllDocumentsData, ErrorResponse>

    /**
     * Uses the same path as the home tab's sent count, paged by startIndex.
     */
    @GET("folders/sent")
    suspend fun getAllSentDocuments(
        @Header("Authorization") authorization: String,
        @Query("startIndex") startIndex: Int
    ): NetworkResponse<GetAllDocumentsData, ErrorResponse>

    /**
     * Uses the same path as the home tab's draft count, paged by startIndex.
     */
    @GET("folders/drafts")
    suspend fun getAllDraftDocuments(
        @Header("Authorization") authorization: String,
        @Query("startIndex") startIndex: Int
    ): NetworkResponse<GetAllDocumentsData, ErrorResponse>

    /**
     * Uses the same path as the home tab's executed count, paged by startIndex.
     */
    @GET("folders/executed")
    suspend fun getAllExecutedDocuments(
        @Header("Authorization") authorization: String,
        @Query("startIndex") startIndex: Int
    ): NetworkResponse<GetAllDocumentsData, ErrorResponse>

    // Folder details for comma-separated folder ids

    @GET("folders/all/details")
    suspend fun getAllDocumentsDetails(
        @Header("Authorization") authorization: String,
        @Query("folderIds") folderIds: String
    ): NetworkResponse<DocumentsDetailsData, ErrorResponse>

    /**
     * folderIds is one comma-separated string, for example "4,9", sent as a single folderIds
     * parameter rather than one parameter per id.
     */
    @GET("folders/waiting/details")
    suspend fun getAllWaitingDocumentsDetails(
        @Header("Authorization") authorization: String,
        @Query("folderIds") folderIds: String
    ): NetworkResponse<DocumentsDetailsData, ErrorResponse>

    /**
     * Takes the same comma-separated folderIds form, against the sent folders.
     */
    @GET("folders/sent/details")
    suspend fun getAllSentDocumentsDetails(
        @Header("Authorization") authorization: String,
        @Query("folderIds") folderIds: String
    ): NetworkResponse<DocumentsDetailsData, ErrorResponse>

    /**
     * Takes the same comma-separated folderIds form, against the draft folders.
     */
    @GET("folders/drafts/details")
    suspend fun getAllDraftDocumentsDetails(
        @Header("Authorization") authorization: String,
        @Query("folderIds") folderIds: String
    ): NetworkResponse<DocumentsDetailsData, ErrorResponse>

    /**
     * Takes the same comma-separated folderIds form, against the executed folders.
     */
    @GET("folders/executed/details")
    suspend fun getAllExecutedDocumentsDetails(
        @Header("Authorization") authorization: String,
        @Query("folderIds") folderIds: String
    ): NetworkResponse<DocumentsDetailsData, ErrorResponse>

    // Templates

    @GET("templates")
    suspend fun getTemplatesList(@Header("Authorization") esignToken: String): NetworkResponse<TemplatesListData, ErrorResponse>

    /**
     * templateId fills the path segment, so 7 requests templates/7 under the base URL.
     */
    @GET("templates/{templateId}")
    suspend fun getMyTemplate(
        @Header("Authorization") esignToken: String,
        @Path("templateId") templateId: Int
    ): NetworkResponse<MyTemplateData, ErrorResponse>

    /**
     * The template as seen from one page; the page's image itself is served at
     * "templates/page-image".
     */
    @GET("templates/{templateId}/pages/{pageNum}")
    suspend fun getPageImage(
        @Header("Authorization") esignToken: String,
        @Path("templateId") templateId: Int,
        @Path("pageNum") pageNum: Int
    ): NetworkResponse<MyTemplateData, ErrorResponse>

    /**
     * Creates a reusable template: "data" is the template JSON, each "file" part one document.
     */
    @Multipart
    @POST("templates")
    suspend fun createTemplate(
        @Header("Authorization") authorization: String,
        @Part("data") data: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): NetworkResponse<CreateTemplateData, ErrorResponse>

    /**
     * params is sent as the JSON body, and the contentType argument becomes the Content-Type
     * header exactly as given.
     */
    @POST("templates/validate-sign-fields")
    suspend fun validateSignField(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body params: ValidateSignFieldParams
    ): NetworkResponse<ValidateSignFieldData, ErrorResponse>

    /**
     * The same path as DownloadImageApiInterface.sendTemplate.
     */
    @POST("templates/send-template")
    suspend fun sendTemplate(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body params: SendTemplateParams
    ): NetworkResponse<ValidateSignFieldData, ErrorResponse>
}
