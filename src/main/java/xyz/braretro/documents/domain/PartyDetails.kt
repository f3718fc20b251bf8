/*
 * Holds one party's profile as an immutable record, the form nested inside FolderRecipientParty.
 */
package xyz.braretro.documents.domain

/**
 * All twelve properties are non-null, with dateCreated stored as a Long and passwordUpdateDate
 * typed Any.
 */
data class PartyDetails(
    val address: String,
    val authenticationLevel: String,
    val dateCreated: Long,
    val emailId: String,
    val firstName: String,
    val lastName: String,
    val optOutEmails: Boolean,
    val partyId: Int,
    val passwordUpdateDate: Any,
    val passwordUpdateStatus: Boolean,
    val placeholder: Boolean,
    val uniquePartyId: String
)
