/*
 * Passes the params to the repository's createNewPartyId and returns its result, a failure or
 * CreateNewPartyData, unchanged; it adds no checks of its own.
 */
package xyz.braretro.createdocuments.interactors

import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.createdocuments.domain.CreateNewPartyData
import xyz.braretro.createdocuments.domain.CreateNewPartyParams
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class CreateNewPartyUseCase(private val repository: CreateDocumentsRepository) {
    suspend operator fun invoke(params: CreateNewPartyParams): Either<Failure, CreateNewPartyData> {
        return repository.createNewPartyId(params)
    }
}
