/*
 * Forwards each of the ten document calls to the data source with the same arguments and returns
 * its result unchanged; it adds no caching or checks.
 */
package xyz.braretro.documents.data

/**
 * The return types are inferred from the data source, so changing a data source signature also
 * changes the repository's.
 */
class GetDocumentsRepository(private val dataSource: GetDocumentsDataSource) {
    /**
     * The index calls take startIndex, while the details calls further down take a comma-separated
     * folderIds string.
     */
    suspend fun getAllDocuments(startIndex: Int, esignToken: String?) =
        dataSource.getAllDocuments(startIndex, esignToken)

    suspend fun getAllWaitingDocuments(startIndex: Int, esignToken: String?) =
        dataSource.getAllWaitingDocuments(startIndex, esignToken)

    suspend fun getAllSentDocuments(startIndex: Int, esignToken: String?) =
        dataSource.getAllSentDocuments(startIndex, esignToken)

    suspend fun getAllDraftDocuments(startIndex: Int, esignToken: String?) =
        dataSource.getAllDraftDocuments(startIndex, esignToken)

    suspend fun getAllExecutedDocuments(startIndex: Int, esignToken: String?) =
        dataSource.getAllExecutedDocuments(startIndex, esignToken)

    /**
     * The esign token may be null here, and it is passed through as given.
     */
    suspend fun getAllDocumentsDetails(folderIds: String, esignToken: String?) =
        dataSource.getAllDocumentsDetails(folderIds, esignToken)

    suspend fun getAllWaitingDocumentsDetails(folderIds: String, esignToken: String?) =
        dataSource.getAllWaitingDocumentsDetails(folderIds, esignToken)

    suspend fun getAllSentDocumentsDetails(folderIds: String, esignToken: String?) =
        dataSource.getAllSentDocumentsDetails(folderIds, esignToken)

    suspend fun getAllDraftDocumentsDetails(folderIds: String, esignToken: String?) =
        dataSource.getAllDraftDocumentsDetails(folderIds, esignToken)

    suspend fun getAllExecutedDocumentsDetails(folderIds: String, esignToken: String?) =
        dataSource.getAllExecutedDocumentsDetails(folderIds, esignToken)
}
