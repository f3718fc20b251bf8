package xyz.braretro.auth.domain

/**
 * The account server's answer to the authorization-code exchange.
 */
data class AccessTokenData(
    val access_token: String,
    val token_type: String?,
    val expires_in: Int?,
    val refresh_token: String?
)
