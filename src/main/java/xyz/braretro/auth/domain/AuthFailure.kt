package xyz.braretro.auth.domain

import xyz.braretro.domain.Failure

/**
 * Failures the server reports itself; message is the server's error text, or null when it gave
 * none.
 */
sealed class AuthFailure(message: String?) : Failure(message) {
    class UnknownError(message: String?) : AuthFailure(message)
}
