/*
 * Exchanges an OAuth authorization code for an access token for the auth layer, calling the API
 * service and converting its NetworkResponse into an Either of Failure or token data. It uses the
 * same four-way mapping as the other server data sources.
 */
package xyz.ixtero.dataSources

import xyz.braretro.auth.data.AuthDataSource
import xyz.braretro.auth.domain.AccessTokenData
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.ixtero.adapter.NetworkResponse
import xyz.ixtero.retrofit.ApiService

class ServerAuthDataSource(
    private val apiService: ApiService,
    private val preferenceManager: SharedPreferenceManager
) : AuthDataSource {

    /**
     * The authorization code is the only caller-supplied argument and the other four values are
     * fixed; an ApiError becomes AuthFailure.UnknownError carrying the body's error field.
     */
    override suspend fun getToken(code: String): Either<Failure, AccessTokenData> {

        // OAuth authorization-code exchange: grant type, client id, client secret, redirect URI, code
        return when (val res = apiService.getToken(
            "authorization_code",
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "exampleapp://login",
            code)){
            is NetworkResponse.Success ->Either.Right(res.body)
            is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(res.body.error))
            is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
            is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
        }
    }

    override suspend fun getEsignToken(foxitToken: String): Either<Failure, EsignAccessTokenData> {
        TODO("Not yet implemented")
    }
}
