/*
 * Holds one party's settings for an envelope in read-only fields, so equality, hashing, toString
 * and copy all come from its nineteen constructor values.
 */
package com.talnoren.downloadapi

/**
 * Every field, including those typed Any, is non-nullable, so each instance needs a non-null value
 * for every parameter.
 */
data class EnvelopePartyPermission(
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
    val workflowSignSequence: Int
)
