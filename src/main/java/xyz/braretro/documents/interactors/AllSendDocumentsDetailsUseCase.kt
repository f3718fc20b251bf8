/*
 * Fetches the sent folders for a comma-separated id list through the repository's
 * getAllSentDocumentsDetails and returns its result unchanged, with a nullable token.
 */
package xyz.braretro.documents.interactors

import xyz.braretro.documents.data.GetDocumentsRepository
import xyz.braretro.documents.domain.DocumentsDetailsData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class AllSendDocumentsDetailsUseCase(private val repository: GetDocumentsRepository) {
    suspend operator fun invoke(folderIds: String, esignToken: String?): Either<Failure, DocumentsDetailsData> {
        return repository.getAllSentDocumentsDetails(folderIds, esignToken)
    }
}
