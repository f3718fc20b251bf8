/*
 * Fetches e-sign access tokens through ApiServiceEsign and turns each NetworkResponse into an
 * Either, so callers get EsignAccessTokenData or a Failure instead of transport outcomes. All
 * three methods map responses the same way: Success puts its body on the right, ApiError becomes
 * AuthFailure.UnknownError carrying the server's error field, NetworkError becomes
 * Failure.NetworkConnection, and UnknownError becomes Failure.ServerError.
 */
package xyz.ixtero.dataSources

import xyz.braretro.auth.data.AuthDataSourceEsign
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.ixtero.adapter.NetworkResponse
import xyz.ixtero.retrofit.ApiServiceEsign

class ServerAuthDataSourceEsign(
    private val apiServiceEsign: ApiServiceEsign,
    private val preferenceManager: SharedPreferenceManager
) : AuthDataSourceEsign {
    /**
     * Passes foxitToken on unchanged, null included, so how a missing token is handled is left to
     * ApiServiceEsign.
     */
    override suspend fun getEsignToken(foxitToken: String?): Either<Failure, EsignAccessTokenData> =
        apiServiceEsign.getEsignToken(foxitToken).let {
            // This when has no else branch, so it must cover every NetworkResponse case; a new
            // case will not compile until it is mapped here and in the other methods.
            when (it) {
                is NetworkResponse.Success -> Either.Right(it.body)
                is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(it.body.error))
                is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
                is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
            }
        }

    /**
     * Overload taking a provider token scoped to companyId, with the same response mapping as the
     * single-token version.
     */
    override suspend fun getEsignToken(providerToken: String, companyId: String): Either<Failure, EsignAccessTokenData> =
        apiServiceEsign.getEsignToken(providerToken, companyId).let {
            when (it) {
                is NetworkResponse.Success -> Either.Right(it.body)
                is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(it.body.error))
                is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
                is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
            }
        }

    /**
     * Exchanges an existing e-sign token for one tied to companyId; failures map exactly as in the
     * other token calls.
     */
    override suspend fun getSwitchCompanyEsignToken(esignToken: String, companyId: String): Either<Failure, EsignAccessTokenData> =
        apiServiceEsign.getSwitchCompanyEsignToken(esignToken, companyId).let {
            when (it) {
                is NetworkResponse.Success -> Either.Right(it.body)
                is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(it.body.error))
                is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
                is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
            }
        }
}
