/*
 * Exchanges an authorization code for an access token through the repository and returns the
 * repository's result unchanged.
 */
package xyz.braretro.auth.interactors

import xyz.braretro.auth.data.AuthRepository
import xyz.braretro.auth.domain.AccessTokenData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class AuthTokenUseCase(private val repository: AuthRepository) {
    suspend operator fun invoke(code: String): Either<Failure, AccessTokenData> {
        return repository.getToken(code)
    }
}
