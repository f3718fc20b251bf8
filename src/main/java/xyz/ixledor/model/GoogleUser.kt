package xyz.ixledor.model

/**
 * The Google account a sign-in returned.
 */
data class GoogleUser(
    val id: String,
    val idToken: String?,
    val email: String,
    val displayName: String,
    val photoUri: String
)
