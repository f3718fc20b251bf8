/*
 * Immutable record pairing a group's identifiers, name, description and creation time with its
 * Party list.
 */
package xyz.braretro.createdocuments.domain

data class AllEmailGroup(
    val companyId: Int,
    val dateCreated: Long,
    val groupDesc: String,
    val groupId: Int,
    val groupName: String,
    val parties: List<Party>
)
