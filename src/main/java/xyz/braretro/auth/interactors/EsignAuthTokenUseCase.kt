package xyz.braretro.auth.interactors

import xyz.braretro.auth.data.AuthRepositoryEsign
import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class EsignAuthTokenUseCase(private val repository: AuthRepositoryEsign) {
    /**
     * Passes the token on unchanged; any failure comes back in the Failure side of Either.
     */
    suspend operator fun invoke(foxitToken: String): Either<Failure, EsignAccessTokenData> {
        return repository.getEsignToken(foxitToken)
    }
}
