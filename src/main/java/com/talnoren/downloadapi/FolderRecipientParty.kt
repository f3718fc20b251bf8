/*
 * Holds one folder recipient party as an immutable value with its contact, access, security and
 * signing settings, sequence numbers and nested PartyDetails; nothing in this file builds or reads
 * it.
 */
package com.talnoren.downloadapi

/**
 * Equality, hashCode, copy and toString cover all nineteen properties, and no property is
 * nullable. The four Any properties accept any non-null value, so readers must cast them.
 */
data class FolderRecipientParty(
    val allowNameChange: Boolean,
    val contractPermissions: String,
    val dialingCode: String,
    val envelopeId: Int,
    val extraComments: Any,
    val folderAccessURL: String,
    val mobileNumber: String,
    val partyDetails: PartyDetails,
    val partyId: Int,
    val partyRole: Any,
    val partySequence: Int,
    val securityMode: String,
    val sharingMode: String,
    val signatureId: Any,
    val signerAuthenticationLevel: String,
    val signerNameUpdated: Boolean,
    val signerSignatureType: String,
    val userDefinedAccessCode: Any,
    val workflowSignSequence: Int,
)
