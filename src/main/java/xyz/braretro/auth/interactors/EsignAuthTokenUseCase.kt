/*
 * Exposes three suspend calls that each hand their tokens straight to the repository and return
 * its Either unchanged, with no checks or mapping of their own. The invoke operators let an
 * instance be called like a function.
 */
package xyz.braretro.auth.interactors

import xyz.braretro.auth.data.AuthRepositoryEsign
import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class EsignAuthTokenUseCase(private val repository: AuthRepositoryEsign) {
    /**
     * This overload takes only the provider token, with no company id.
     */
    suspend operator fun invoke(foxitToken: String): Either<Failure, EsignAccessTokenData> {
        return repository.getEsignToken(foxitToken)
    }

    /**
     * The e-sign token of the given company.
     */
    suspend operator fun invoke(providerToken: String, companyId: String): Either<Failure, EsignAccessTokenData> {
        return repository.getEsignToken(providerToken, companyId)
    }

    /**
     * Trades the current e-sign token for one of another company.
     */
    suspend fun switchCompany(esignToken: String, companyId: String): Either<Failure, EsignAccessTokenData> {
        return repository.getSwitchCompanyEsignToken(esignToken, companyId)
    }
}
