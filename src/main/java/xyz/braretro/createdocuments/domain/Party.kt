package xyz.braretro.createdocuments.domain

/**
 * One member of an email group.
 */
data class Party(
    val partyId: Int,
    val emailId: String,
    val firstName: String,
    val lastName: String
)
