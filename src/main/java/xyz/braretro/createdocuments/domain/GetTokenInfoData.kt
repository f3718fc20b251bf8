/*
 * Holds the fields of a token-info result: an access token with its type, scope and expiry, the
 * user's name, email, role and language, and the company and plan details.
 */
package xyz.braretro.createdocuments.domain

/**
 * Being a data class, equals, hashCode, toString and copy all cover these fifteen properties.
 */
data class GetTokenInfoData(
    val access_token: String,
    val companyDetails: CompanyDetails,
    val currentPlan: CurrentPlan,
    val encrCompanyId: String,
    val expires_in: Int,
    val first_name: String,
    val last_name: String,
    val role: String,
    val scope: String,
    val signing_sequence: Boolean,
    val status: String,
    val token_type: String,
    val totalTemplatesAdded: Int,
    val user_email: String,
    val user_lang: String
)
