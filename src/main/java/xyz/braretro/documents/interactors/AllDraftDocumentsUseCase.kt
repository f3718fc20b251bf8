/*
 * Fetches the draft folder ids from startIndex through the repository and returns its result as it
 * is; the esign token may be null.
 */
package xyz.braretro.documents.interactors

import xyz.braretro.documents.data.GetDocumentsRepository
import xyz.braretro.documents.domain.GetAllDocumentsData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class AllDraftDocumentsUseCase(private val repository: GetDocumentsRepository) {
    suspend operator fun invoke(startIndex: Int, esignToken: String?): Either<Failure, GetAllDocumentsData> {
        return repository.getAllDraftDocuments(startIndex, esignToken)
    }
}
