package xyz.braretro.auth.domain

/**
 * One company of the user's company list.
 */
data class CompaniesItem(
    val companyId: Int? = null,
    val companyName: String? = null,
    val planType: String? = null
)
