/*
 * Adapts the second e-sign API service to the CreateDocumentsDataSource contract: each suspend
 * method makes one service call and folds the NetworkResponse into an Either. Success bodies
 * become Right unchanged, while API, network and unknown errors become separate Left failures, so
 * callers branch on Either alone. Five methods take the e-sign token as an argument, but
 * createNewPartyId and createFolder read it from the preference manager at call time, so a token
 * must be stored there before they run. createFolder also builds multipart file parts from local
 * paths before calling the service.
 */
package xyz.ixtero.dataSources

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.createdocuments.data.CreateDocumentsDataSource
import xyz.braretro.createdocuments.domain.CreateFolderData
import xyz.braretro.createdocuments.domain.CreateNewPartyData
import xyz.braretro.createdocuments.domain.CreateNewPartyParams
import xyz.braretro.createdocuments.domain.GetAllEmailGroupsData
import xyz.braretro.createdocuments.domain.GetAllPartyEmailData
import xyz.braretro.createdocuments.domain.GetAllRecipientsData
import xyz.braretro.createdocuments.domain.GetEmailTemplateData
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.ixtero.adapter.NetworkResponse
import xyz.ixtero.retrofit.ApiServiceEsignSecond

/**
 * Holds no state of its own; the API service and the preference manager are injected and only
 * read.
 */
class ServerAddSignerDataSource(private val apiServiceEsignSecond: ApiServiceEsignSecond, private val preferenceManager: SharedPreferenceManager):
    CreateDocumentsDataSource {
    /**
     * The token is wrapped as a Bearer value; on ApiError only the error field of the error body
     * is carried forward, inside AuthFailure.UnknownError, while NetworkError maps to
     * NetworkConnection and UnknownError to ServerError.
     */
    override suspend fun getAllPartyEmails(esignToken: String):
            Either<Failure, GetAllPartyEmailData> {
        return when(val res = apiServiceEsignSecond.getAllPartyEmails("Bearer $esignToken")){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }

    /**
     * esignToken is passed to the service as given, with no Bearer prefix added here, and the
     * response is mapped by the same four-way rule as getAllPartyEmails.
     */
    override suspend fun getAllRecipient(esignToken: String): Either<Failure, GetAllRecipientsData> {
        return when(val res = apiServiceEsignSecond.getAllRecipient(esignToken)){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }

    /**
     * Same shape as getAllRecipient: the token goes to the service unchanged, Success becomes
     * Right and each of the three failure cases becomes its own Left.
     */
    override suspend fun getTokenInfo(esignToken: String): Either<Failure, GetTokenInfoData> {
        return when(val res = apiServiceEsignSecond.getTokenInfo(esignToken)){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }

    /**
     * An explicit application/json content type is sent as the first argument, ahead of the Bearer
     * token, so the order of these two strings must match the service method's parameters.
     */
    override suspend fun getAllEmailsGroups(esignToken: String): Either<Failure, GetAllEmailGroupsData> {
        return when(val res = apiServiceEsignSecond.getAllEmailsGroups("application/json","Bearer $esignToken")){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }

    override suspend fun getEmailTemplate(esignToken: String): Either<Failure, GetEmailTemplateData> {
        return when(val res = apiServiceEsignSecond.getEmailTemplate("Bearer $esignToken")){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }

    /**
     * The caller's params are forwarded as is, and whatever token the preference manager holds
     * when this runs is used as the Bearer value.
     */
    override suspend fun createNewPartyId(params: CreateNewPartyParams): Either<Failure, CreateNewPartyData> {
        return when(val res = apiServiceEsignSecond.createNewPartyId("Bearer ${preferenceManager.getEsignToken()}",params)){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }

    /**
     * data becomes one plain-text part and each entry of path a file part; for example, paths
     * /a/x.pdf and /a/y.pdf yield two parts, both named file, with filenames x.pdf and y.pdf.
     */
    override suspend fun createFolder(
        data: String,
        path: ArrayList<String>
    ): Either<Failure, CreateFolderData> {
        // Each local file path is sent as a "file" multipart part
        var parts = arrayListOf<MultipartBody.Part>()
        // With an empty list the loop is skipped and an empty parts list is sent, so the request
        // still carries the data part.
        if (path.size>0){
       for (i in path){
           var file = File(i)
           // OkHttp reads the file's bytes when the request is written, not here, and labels them
           // with a generic binary type rather than one specific to the file's format.
           val requestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
          // file.name keeps only the last path segment, so the local directory is not sent as the
          // filename.
          val partreq = MultipartBody.Part.createFormData("file", file.name, requestBody)
           parts.add(partreq)
       }


        }
        // data is wrapped as text/plain, so whatever format it holds is sent as raw text.
        val dataBody = data.toRequestBody("text/plain".toMediaTypeOrNull())
        // The stored token is read only now, after the parts are built, and the response is mapped
        // by the same four-way rule as the other methods.
        return when(val res = apiServiceEsignSecond.createFolder("Bearer ${preferenceManager.getEsignToken()}",dataBody,parts)){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }
}
