/*
 * Implements the documents data source against the REST server: five paged id lists and five
 * detail lists, one per folder status plus the unfiltered list. Each method builds the
 * Authorization value from the token, calls the matching endpoint and converts the NetworkResponse
 * through toEither.
 */
package xyz.ixtero.dataSources

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.documents.data.GetDocumentsDataSource
import xyz.braretro.documents.domain.DocumentsDetailsData
import xyz.braretro.documents.domain.GetAllDocumentsData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.ixtero.adapter.ErrorResponse
import xyz.ixtero.adapter.NetworkResponse
import xyz.ixtero.retrofit.ApiServiceEsignSecond

/**
 * Every call sends the token as a Bearer authorization value and maps the outcome as the other
 * server data sources do.
 */
class ServerDocumentsDataSource(private val apiServiceEsignSecond: ApiServiceEsignSecond) : GetDocumentsDataSource {
    /**
     * The token is interpolated as given, so a null token yields the value "Bearer null";
     * startIndex is sent unchanged as the query value.
     */
    override suspend fun getAllDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData> =
        apiServiceEsignSecond.getAllDocuments("Bearer $esignToken", startIndex).toEither()

    override suspend fun getAllWaitingDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData> =
        apiServiceEsignSecond.getAllWaitingDocuments("Bearer $esignToken", startIndex).toEither()

    override suspend fun getAllSentDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData> =
        apiServiceEsignSecond.getAllSentDocuments("Bearer $esignToken", startIndex).toEither()

    override suspend fun getAllDraftDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData> =
        apiServiceEsignSecond.getAllDraftDocuments("Bearer $esignToken", startIndex).toEither()

    override suspend fun getAllExecutedDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData> =
        apiServiceEsignSecond.getAllExecutedDocuments("Bearer $esignToken", startIndex).toEither()

    /**
     * folderIds goes out as a single folderIds query value, with no splitting or checks done here.
     */
    override suspend fun getAllDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData> =
        apiServiceEsignSecond.getAllDocumentsDetails("Bearer $esignToken", folderIds).toEither()

    override suspend fun getAllWaitingDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData> =
        apiServiceEsignSecond.getAllWaitingDocumentsDetails("Bearer $esignToken", folderIds).toEither()

    override suspend fun getAllSentDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData> =
        apiServiceEsignSecond.getAllSentDocumentsDetails("Bearer $esignToken", folderIds).toEither()

    override suspend fun getAllDraftDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData> =
        apiServiceEsignSecond.getAllDraftDocumentsDetails("Bearer $esignToken", folderIds).toEither()

    override suspend fun getAllExecutedDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData> =
        apiServiceEsignSecond.getAllExecutedDocumentsDetails("Bearer $esignToken", folderIds).toEither()

    /**
     * Maps the four network cases. A 2xx body becomes Right. A decoded server error body becomes
     * Left AuthFailure.UnknownError, carrying body.error, which may be null. An IO failure becomes
     * Left NetworkConnection. Anything else becomes Left ServerError. For example, a 404 with an
     * empty body reaches this point as UnknownError, because the adapter treats empty error bodies
     * that way, and so it ends as Left(ServerError).
     */
    private fun <T : Any> NetworkResponse<T, ErrorResponse>.toEither(): Either<Failure, T> =
        when (this) {
            is NetworkResponse.Success -> Either.Right(body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
}
