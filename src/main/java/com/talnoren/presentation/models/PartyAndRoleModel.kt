/*
 * Holds a party role with its sequence and workflow sequence, all nullable.
 */
package com.talnoren.presentation.models

data class PartyAndRoleModel(
    var sequence: Int?,
    var workflowSequence: Int?,
    var partyRole: String?

)
