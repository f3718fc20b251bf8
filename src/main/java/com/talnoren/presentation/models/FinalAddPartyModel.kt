/*
 * Groups the nullable details of one party being added: name, contact data, permission and auth
 * level, role, and its sequence and workflow sequence.
 */
package com.talnoren.presentation.models

data class FinalAddPartyModel(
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
    var partyRole: String?,
    var hostEmailId: String?

)
