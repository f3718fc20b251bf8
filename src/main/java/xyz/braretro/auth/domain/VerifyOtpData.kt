/*
 * Carries a response's message, error, status and timestamp, each nullable.
 */
package xyz.braretro.auth.domain

data class VerifyOtpData(
    val message: String?,
    val error: String?,
    val status: Int?,
    val timestamp: String?)
