/*
 * Fetches the token info for the given esign token through the repository and returns the
 * repository's failure-or-data result unchanged.
 */
package xyz.braretro.createdocuments.interactors

import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class GetTokenInfoUseCase(private val repository: CreateDocumentsRepository) {
    suspend operator fun invoke(esignToken: String): Either<Failure, GetTokenInfoData> {
        return repository.getTokenInfo(esignToken)
    }
}
