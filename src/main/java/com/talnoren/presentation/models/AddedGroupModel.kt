/*
 * Mutable holder for a group's signing settings; every field is nullable, so any may be unset.
 */
package com.talnoren.presentation.models

data class AddedGroupModel(
    var allowNameChange: Boolean?,
    var allowSingleSignerInBulk: Boolean?,
    var emailGroupId: String?,
    var partyIsEmailGroup: Boolean?,
    var permission: String?,
    var sequence: Int?,
    var signerAuthLevel: String?,
    var workflowSequence: Int?
)
