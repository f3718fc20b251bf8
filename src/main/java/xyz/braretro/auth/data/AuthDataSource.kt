package xyz.braretro.auth.data

import xyz.braretro.auth.domain.AccessTokenData
import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

interface AuthDataSource {
    /**
     * Exchanges the sign-in page's authorization code for the account server's access token.
     */
    suspend fun getToken(code: String): Either<Failure, AccessTokenData>

    suspend fun getEsignToken(foxitToken: String): Either<Failure, EsignAccessTokenData>
}
