/*
 * Groups a users list with separate counts of active and inactive users.
 */
package xyz.braretro.createdocuments.domain

data class GetAllPartyEmailData(
    val allActiveUsers: Int,
    val allInactiveUsers: Int,
    val usersList: List<Users>
)
