/*
 * Holds a change-password response's message, status code and timestamp, each nullable.
 */
package xyz.braretro.auth.domain

data class ChangePasswordData(
    val message: String?,
    val status: Int?,
    val timestamp: String?
)
