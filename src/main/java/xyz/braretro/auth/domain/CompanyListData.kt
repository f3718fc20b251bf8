/*
 * Holds an optional result, company list and count defaulting to zero.
 */
package xyz.braretro.auth.domain

data class CompanyListData(
    val result: String? = null,
    val companies: List<CompaniesItem>? = null,
    val total_companies: Int? = 0
)
