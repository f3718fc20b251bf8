/*
 * Declares the document-list calls that the repository forwards to: five status lists, each with
 * an index call and a details call, all taking a nullable esign token.
 */
package xyz.braretro.documents.data

import xyz.braretro.documents.domain.DocumentsDetailsData
import xyz.braretro.documents.domain.GetAllDocumentsData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

/**
 * Folders in two stages: the ids of a status list from startIndex, then the folders for a
 * comma-separated id list.
 */
interface GetDocumentsDataSource {
    /**
     * The all-status index call; the other four index calls below take the same arguments and
     * return the same GetAllDocumentsData type.
     */
    suspend fun getAllDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData>
    suspend fun getAllWaitingDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData>
    suspend fun getAllSentDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData>
    suspend fun getAllDraftDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData>
    suspend fun getAllExecutedDocuments(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData>
    /**
     * Details calls take the ids as one comma-separated string, such as "12,15", not as a list,
     * and each returns DocumentsDetailsData holding the folders.
     */
    suspend fun getAllDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData>
    suspend fun getAllWaitingDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData>
    suspend fun getAllSentDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData>
    suspend fun getAllDraftDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData>
    suspend fun getAllExecutedDocumentsDetails(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData>
}
