package xyz.braretro.home.interactors

import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.home.data.HomeRepository
import xyz.braretro.home.domain.HomeData

/**
 * The count of folders sent and waiting for others' signatures.
 */
class HomeSentUseCase(private val repository: HomeRepository) {
    suspend operator fun invoke(esignToken: String): Either<Failure, HomeData> {
        return repository.getWaitingForOtherSignature(esignToken)
    }
}
