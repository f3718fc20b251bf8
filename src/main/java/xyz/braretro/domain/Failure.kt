package xyz.braretro.domain

/**
 * Why a data-layer call failed. Each kind carries a message, since the screens read it with `!!`;
 * feature failures (such as AuthFailure) extend this class with their own.
 */
abstract class Failure(val message: String? = null) {
    object ServerError : Failure("Server Error")
    object NetworkConnection : Failure("No internet connection")
    object DataBaseError : Failure("Database error")
}
