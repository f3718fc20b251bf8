/*
 * Holds one fixed record of nineteen read-only values tying a party to an envelope, with contact,
 * sequence, mode and signer fields; as a data class it gets equals, hashCode, toString, copy and
 * componentN over all nineteen.
 */
package xyz.braretro.documents.domain

/**
 * The four properties typed Any accept any non-null value, so equality and hashing of this record
 * depend on those values' own equals and hashCode.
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
