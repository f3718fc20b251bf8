/*
 * Loads four document lists from ApiServiceEsignSecond (waiting for my signature, waiting for
 * others, drafts and executed) and wraps each result in an Either of Failure or HomeData. Each
 * method passes the literal application/json as the first argument and builds the second as Bearer
 * plus the token, so a token abc is sent as Bearer abc. Responses map the same way in every
 * method: Success returns its HomeData body, ApiError becomes AuthFailure.UnknownError with the
 * server's error text, NetworkError becomes Failure.NetworkConnection, and UnknownError becomes
 * Failure.ServerError.
 */
package xyz.ixtero.dataSources

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.home.data.HomeDataSource
import xyz.braretro.home.domain.HomeData
import xyz.ixtero.adapter.NetworkResponse
import xyz.ixtero.retrofit.ApiServiceEsignSecond

class ServerHomeDataSourceEsign(private val apiServiceEsignSecond: ApiServiceEsignSecond) : HomeDataSource {
    /**
     * The prefix is added here, so callers must pass the bare token; a token that already carries
     * Bearer would be sent with the prefix twice.
     */
    override suspend fun getWaitingForMySignature(esignToken: String): Either<Failure, HomeData> =
        apiServiceEsignSecond.getWaitingForMySignature(
            "application/json",
            "Bearer $esignToken"
        ).let {
            // This when has no else branch, so it must cover every NetworkResponse case; a new
            // case forces an update in all four methods.
            when (it) {
                is NetworkResponse.Success -> Either.Right(it.body)
                is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(it.body.error))
                is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
                is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
            }
        }

    /**
     * Same request shape and mapping as getWaitingForMySignature, aimed at the list waiting on
     * other signers.
     */
    override suspend fun getWaitingForOtherSignature(esignToken: String): Either<Failure, HomeData> =
        apiServiceEsignSecond.getWaitingForOtherSignature(
            "application/json",
            "Bearer $esignToken"
        ).let {
            when (it) {
                is NetworkResponse.Success -> Either.Right(it.body)
                is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(it.body.error))
                is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
                is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
            }
        }

    /**
     * Fetches drafts with the same two arguments, so an expired token surfaces only through
     * whichever NetworkResponse case the service returns.
     */
    override suspend fun getDraft(esignToken: String): Either<Failure, HomeData> =
        apiServiceEsignSecond.getDraft(
            "application/json",
            "Bearer $esignToken"
        ).let {
            when (it) {
                is NetworkResponse.Success -> Either.Right(it.body)
                is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(it.body.error))
                is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
                is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
            }
        }

    /**
     * Fetches executed documents; the result type is HomeData, the same type the other three lists
     * return.
     */
    override suspend fun getExecuted(esignToken: String): Either<Failure, HomeData> =
        apiServiceEsignSecond.getExecuted(
            "application/json",
            "Bearer $esignToken"
        ).let {
            when (it) {
                is NetworkResponse.Success -> Either.Right(it.body)
                is NetworkResponse.ApiError -> Either.Left(AuthFailure.UnknownError(it.body.error))
                is NetworkResponse.NetworkError -> Either.Left(Failure.NetworkConnection)
                is NetworkResponse.UnknownError -> Either.Left(Failure.ServerError)
            }
        }
}
