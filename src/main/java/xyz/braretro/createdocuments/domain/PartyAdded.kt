/*
 * Holds one party record: names, email, dialing code and mobile number, ids, authentication level,
 * opt-out and password-update flags, and subcAddedDate as a Long.
 */
package xyz.braretro.createdocuments.domain

/**
 * The properties typed Any (address, dateCreated, passwordUpdateDate and the two subcontractor
 * ones) accept a value of any type, but they are declared non-nullable.
 */
data class PartyAdded(
    val address: Any,
    val authenticationLevel: String,
    val companyId: Int,
    val dateCreated: Any,
    val dialingCode: String,
    val emailId: String,
    val firstName: String,
    val lastName: String,
    val mobileNumber: String,
    val optOutEmails: Boolean,
    val partyId: Int,
    val passwordUpdateDate: Any,
    val passwordUpdateStatus: Boolean,
    val placeholder: Boolean,
    val subcAddedDate: Long,
    val subcontractorDescription: Any,
    val subcontractorOrganization: Any,
    val uniquePartyId: String
)
