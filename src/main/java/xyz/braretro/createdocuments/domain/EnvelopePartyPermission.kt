/*
 * Immutable record of one party's settings on an envelope, with its PartyDetails nested inside.
 */
package xyz.braretro.createdocuments.domain

/**
 * Equality, hashCode and copy use all nineteen properties; none is nullable, so even the Any-typed
 * ones reject null.
 */
data class EnvelopePartyPermission(
    val allowNameChange: Boolean,
    val contractPermissions: String,
    val dialingCode: String,
    val envelopeId: Int,
    val extraComments: Any,
    val folderAccessURL: String,
    val mobileNumber: Any,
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
