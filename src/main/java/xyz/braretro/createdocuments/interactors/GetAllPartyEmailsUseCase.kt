/*
 * Fetches the party emails through the repository with the esign token; it adds no logic and
 * returns the repository's result unchanged.
 */
package xyz.braretro.createdocuments.interactors

import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.createdocuments.domain.GetAllPartyEmailData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class GetAllPartyEmailsUseCase(private val repository: CreateDocumentsRepository) {
    suspend operator fun invoke(esignToken: String): Either<Failure, GetAllPartyEmailData> {
        return repository.getAllPartyEmails(esignToken)
    }
}
