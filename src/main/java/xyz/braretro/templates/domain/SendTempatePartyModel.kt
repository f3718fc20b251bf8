/*
 * Describes one party; every property is nullable and mutable, so an instance may carry any subset
 * of contact, role and ordering details.
 */
package xyz.braretro.templates.domain

data class SendTempatePartyModel(
    var firstName: String?,
    var permission: String?,
    var signerAuthLevel: String?,
    var dialingCode: String?,
    var allowNameChange: Boolean?,
    var emailId: String?,
    var mobileNumber: String?,
    var sequence: Int?,
    var partyId: String?,
    var workflowSequence: Int?,
    var lastName: String?,
    var partyRole: String?
)
