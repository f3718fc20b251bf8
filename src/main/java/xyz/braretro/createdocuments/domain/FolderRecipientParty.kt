/*
 * Holds one folder recipient party as an immutable value: its party details, identifiers, sequence
 * numbers, and access, sharing, security and signature settings.
 */
package xyz.braretro.createdocuments.domain

/**
 * Fields typed Any accept any non-null value, so callers must cast them before use.
 */
data class FolderRecipientParty(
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
