package xyz.braretro.domain

/**
 * Why a data-layer call failed. The shared kinds carry no message; feature failures (such as
 * AuthFailure) extend this class with their own.
 */
abstract class Failure(val message: String? = null) {
    object ServerError : Failure()
    object NetworkConnection : Failure()
    object DataBaseError : Failure()
}
