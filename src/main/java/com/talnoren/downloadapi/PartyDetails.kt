/*
 * Holds one party's contact and account fields as an immutable data class, so equals, hashCode and
 * copy cover every constructor field.
 */
package com.talnoren.downloadapi

/**
 * Fields typed Any accept any non-null value.
 */
data class PartyDetails(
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
