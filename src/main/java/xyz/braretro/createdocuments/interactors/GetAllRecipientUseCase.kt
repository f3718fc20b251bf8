/*
 * Fetches the recipients through the repository using the given esign token, and returns the
 * repository's failure-or-data result without change.
 */
package xyz.braretro.createdocuments.interactors

import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.createdocuments.domain.GetAllRecipientsData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class GetAllRecipientUseCase(private val repository: CreateDocumentsRepository) {
    suspend operator fun invoke(esignToken: String): Either<Failure, GetAllRecipientsData> {
        return repository.getAllRecipient(esignToken)
    }
}
