/*
 * Holds an OTP record; mobileNumber is a Long, not a String.
 */
package xyz.braretro.auth.domain

data class GetOtpData(
    val createdAt: String?,
    val id: String?,
    val mobileNumber: Long?,
    val otp: String?
)
