/*
 * Groups nullable account fields for one user, each defaulting to null so absent values need no
 * arguments; enterpriseList nests further data.
 */
package xyz.braretro.auth.domain

data class Data(
    val country: String? = null,
    val lastAccessTime: String? = null,
    val phone: String? = null,
    val foxitSignSubscriptionNotUsed: Boolean? = null,
    val region: String? = null,
    val userId: String? = null,
    val adminconsoleInit: Int? = null,
    val email: String? = null,
    val username: String? = null,
    val enterpriseList: EnterpriseList? = null
)
