/*
 * Asks the repository for the email groups with the caller's esign token and returns its
 * failure-or-data result as it is.
 */
package xyz.braretro.createdocuments.interactors

import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.createdocuments.domain.GetAllEmailGroupsData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class GetAllEmailsGroupUseCase(private val repository: CreateDocumentsRepository) {
    suspend operator fun invoke(esignToken: String): Either<Failure, GetAllEmailGroupsData> {
        return repository.getAllEmailsGroups(esignToken)
    }
}
