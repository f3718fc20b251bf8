/*
 * Holds one recipient party of a folder as an immutable record, with a nested PartyDetails value
 * for the person's own profile fields.
 */
package xyz.braretro.documents.domain

/**
 * Every property is non-null, and the ones typed Any accept any value. Data-class equality
 * compares all nineteen properties, including the nested PartyDetails.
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
    val workflowSignSequence: Int
)
