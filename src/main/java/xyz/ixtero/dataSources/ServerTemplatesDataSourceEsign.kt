/*
 * Wraps each remote template call of the e-sign API service in the TemplatesDataSource contract
 * and turns every NetworkResponse into an Either. Every method follows the same path: call the
 * service, return the body as Right on success, and map each failure kind to a Left Failure. The
 * read calls take the token from their caller. Create, validate and send read esignToken from the
 * SharedPreferenceManager at call time, so that token must be stored before those calls.
 */
package xyz.ixtero.dataSources

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.templates.data.TemplatesDataSource
import xyz.braretro.templates.domain.CreateTemplateData
import xyz.braretro.templates.domain.MyTemplateData
import xyz.braretro.templates.domain.SendTemplateParams
import xyz.braretro.templates.domain.TemplatesListData
import xyz.braretro.templates.domain.ValidateSignFieldData
import xyz.braretro.templates.domain.ValidateSignFieldParams
import xyz.zenvatro.SharedPreferenceManager
import xyz.ixtero.adapter.NetworkResponse
import xyz.ixtero.retrofit.ApiServiceEsignSecond

/**
 * Holds no state of its own; the service and the preference manager are only read.
 */
class ServerTemplatesDataSourceEsign(
    private val apiServiceEsignSecond: ApiServiceEsignSecond,
    private val preferenceManager: SharedPreferenceManager
) : TemplatesDataSource {


    /**
     * The caller's esignToken goes to the service unchanged, with no "Bearer " prefix added here,
     * unlike the calls further down.
     */
    override suspend fun getTemplatesList(esignToken: String): Either<Failure, TemplatesListData> {
        return when (val response = apiServiceEsignSecond.getTemplatesList(esignToken)) {
            is NetworkResponse.Success -> {
                Either.Right(data = response.body)
            }
            is NetworkResponse.ApiError -> {
                // An API error keeps the server's own text by copying body.error into
                // AuthFailure.UnknownError, even though this is not a login call.
                Either.Left(
                    AuthFailure.UnknownError(
                        message = response.body.error
                    )
                )
            }
            is NetworkResponse.NetworkError -> {
                // A connection-level failure becomes the shared Failure.NetworkConnection, so
                // callers can tell it apart from a server-side problem.
                Either.Left(
                    Failure.NetworkConnection
                )
            }
            is NetworkResponse.UnknownError -> {
                // Any other failure collapses to Failure.ServerError, and its details are dropped.
                Either.Left(
                    Failure.ServerError
                )
            }
        }
    }

    /**
     * This uses the same token handling and the same error mapping as getTemplatesList, with
     * templateId passed as a named argument.
     */
    override suspend fun getMyTemplate(
        esignToken: String,
        templateId: Int,
    ): Either<Failure, MyTemplateData> {
        return when (val response =
            apiServiceEsignSecond.getMyTemplate(esignToken, templateId = templateId)) {
            is NetworkResponse.Success -> {
                Either.Right(data = response.body)
            }

            is NetworkResponse.ApiError -> {
                Either.Left(
                    AuthFailure.UnknownError(
                        message = response.body.error
                    )
                )
            }
            is NetworkResponse.NetworkError -> {
                Either.Left(
                    Failure.NetworkConnection
                )
            }

            is NetworkResponse.UnknownError -> {
                Either.Left(
                    Failure.ServerError
                )
            }
        }
    }

    override suspend fun getPageImage(esignToken: String, templateId: Int): Either<Failure, MyTemplateData> {
        // pageNum is fixed at 1, so only the first page's image is requested whatever the template
        // has.
        return when (val response =
            apiServiceEsignSecond.getPageImage(esignToken, templateId = templateId, pageNum = 1)) {
            is NetworkResponse.Success -> {
                Either.Right(data = response.body)
            }

            is NetworkResponse.ApiError -> {
                Either.Left(
                    AuthFailure.UnknownError(
                        message = response.body.error
                    )
                )
            }
            is NetworkResponse.NetworkError -> {
                Either.Left(
                    Failure.NetworkConnection
                )
            }

            is NetworkResponse.UnknownError -> {
                Either.Left(
                    Failure.ServerError
                )
            }
        }
    }

    /**
     * Sends the template metadata string and any number of local files as one multipart request.
     */
    override suspend fun createTemplate(
        data: String,
        path: ArrayList<String>
    ): Either<Failure, CreateTemplateData> {
        // Each path becomes one part, so two paths give two parts, both named "file". An empty
        // list sends the request with no file parts.
        val fileList = mutableListOf<MultipartBody.Part>()
        // The size check only skips the loop, which would do nothing for an empty list anyway.
        if (path.size > 0) {
            for (item in path) {
                val file = File(item)
                // asRequestBody does not read the file here. Its bytes are read only when OkHttp
                // writes the request body, so a bad path shows up during the call.
                val requestBody3 = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                // The upload's filename is the last path segment, from File.name, and not the full
                // path.
                val fileData =
                    MultipartBody.Part.createFormData("file", file.name, requestBody3)
                fileList.add(fileData)
            }
        }
        // The metadata goes as a plain-text part, so the service receives it as raw text and does
        // not encode it as JSON here.
        val requestBody = data.toRequestBody("text/plain".toMediaTypeOrNull())
        // The token is read from preferences at this moment and prefixed with "Bearer ". If it
        // changes later, this request is not affected.
        return when (val response =
            apiServiceEsignSecond.createTemplate(
                "Bearer ${preferenceManager.esignToken}",
                requestBody,
                fileList
            )) {
            is NetworkResponse.Success -> {
                Either.Right(data = response.body)
            }

            is NetworkResponse.ApiError -> {
                Either.Left(
                    AuthFailure.UnknownError(
                        message = response.body.error
                    )
                )
            }
            is NetworkResponse.NetworkError -> {
                Either.Left(
                    Failure.NetworkConnection
                )
            }

            is NetworkResponse.UnknownError -> {
                Either.Left(
                    Failure.ServerError
                )
            }
        }

    }

    /**
     * The literal "application/json" goes as the first argument, ahead of the Bearer token and the
     * params object.
     */
    override suspend fun validateSignField(params: ValidateSignFieldParams): Either<Failure, ValidateSignFieldData> {
        return when(val response = apiServiceEsignSecond.validateSignField(
            "application/json",
            "Bearer ${preferenceManager.esignToken}",
            params)){
            is NetworkResponse.Success -> {
                // The success body is returned as-is. Mapping to the domain type is left to the
                // service's declared return type.
                Either.Right(response.body)
            }

            is NetworkResponse.ApiError -> {
                Either.Left(
                    AuthFailure.UnknownError(
                        message = response.body.error
                    )
                )
            }
            is NetworkResponse.NetworkError -> {
                Either.Left(
                    Failure.NetworkConnection
                )
            }

            is NetworkResponse.UnknownError -> {
                Either.Left(
                    Failure.ServerError
                )
            }
        }
    }

    /**
     * The success type is ValidateSignFieldData, the same one validateSignField returns, so
     * callers read both results the same way.
     */
    override suspend fun sendTemplate(params: SendTemplateParams): Either<Failure, ValidateSignFieldData> {
        // The content type string and the Bearer token from preferences are built exactly as in
        // validateSignField. The failures map the same way too.
        return when(val response = apiServiceEsignSecond.sendTemplate(
            "application/json",
            "Bearer ${preferenceManager.esignToken}",
            params)){
            is NetworkResponse.Success -> {
                Either.Right(response.body)
            }

            is NetworkResponse.ApiError -> {
                Either.Left(
                    AuthFailure.UnknownError(
                        message = response.body.error
                    )
                )
            }
            is NetworkResponse.NetworkError -> {
                Either.Left(
                    Failure.NetworkConnection
                )
            }

            is NetworkResponse.UnknownError -> {
                Either.Left(
                    Failure.ServerError
                )
            }
        }
    }
}
