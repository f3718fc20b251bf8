/*
 * Declares the four home-tab folder counts, one method per folder status. Each takes a non-null
 * e-sign token and answers with a HomeData count or a Failure.
 */
package xyz.braretro.home.data

import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.home.domain.HomeData

/**
 * Folder counts by status.
 */
interface HomeDataSource {
    suspend fun getWaitingForMySignature(esignToken: String): Either<Failure, HomeData>
    suspend fun getWaitingForOtherSignature(esignToken: String): Either<Failure, HomeData>
    suspend fun getDraft(esignToken: String): Either<Failure, HomeData>
    suspend fun getExecuted(esignToken: String): Either<Failure, HomeData>
}
