/*
 * Contract for fetching e-sign access tokens; each suspending call yields either a Failure or
 * EsignAccessTokenData.
 */
package xyz.braretro.auth.data

import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

interface AuthDataSourceEsign {
    /**
     * The only overload accepting a null token.
     */
    suspend fun getEsignToken(foxitToken: String?): Either<Failure, EsignAccessTokenData>
    suspend fun getEsignToken(providerToken: String, companyId: String): Either<Failure, EsignAccessTokenData>
    suspend fun getSwitchCompanyEsignToken(esignToken: String, companyId: String): Either<Failure, EsignAccessTokenData>
}
