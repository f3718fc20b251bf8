/*
 * Wraps a list of AllEmailGroup values in one immutable data class.
 */
package xyz.braretro.createdocuments.domain

data class GetAllEmailGroupsData(
    val allEmailGroups: List<AllEmailGroup>
)
