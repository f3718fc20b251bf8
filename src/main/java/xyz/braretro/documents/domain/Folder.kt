/*
 * Holds one folder's full state as a single immutable value: its identifiers, author details,
 * status and timestamps, the envelope it belongs to, email styling, signing and workflow flags,
 * and nested lists of documents, party permissions and recipient parties. It has no logic, and
 * because every property is a val, a changed folder can only be made through the generated copy.
 */
package xyz.braretro.documents.domain

/**
 * Every property is required and non-nullable, including those typed Any, so no folder can be
 * built with a value missing or null. The generated equals compares all properties, including the
 * three lists element by element, so two folders with the same folderId but a different status are
 * unequal.
 */
data class Folder(
    val allowRecipientsToDelegate: Boolean,
    val allowSingleSignerInBulk: Boolean,
    val boardRoomSign: Boolean,
    val bulkId: Int,
    val certificateNameBasedOnFileNaming: Boolean,
    val currentWorkflowStep: Int,
    val custom_field1: Any,
    val custom_field2: Any,
    val documentNameBasedOnFileNaming: Boolean,
    val documentsList: List<Documents>,
    val draftFolderAccessURL: Any,
    val editable: Boolean,
    val emailFooter: String,
    val emailHeader: String,
    val emailTemplateId: Any,
    val emailTemplateLogo: String,
    val email_btnBgColor: String,
    val email_btnTxtColor: String,
    val enableFileNamingBeforeExecution: Boolean,
    val enforceSignWorkflow: Boolean,
    val envelopeAuthenticationLevel: String,
    val envelopeCompanyId: Int,
    val envelopeContractIds: List<Int>,
    val envelopeDate: Long,
    val envelopeId: Int,
    val envelopeName: String,
    val envelopeOriginatorId: Int,
    val envelopePartyPermissions: List<EnvelopePartyPermission>,
    val envelopeSharedDate: Long,
    val envelopeStatus: String,
    val folderAccessURLForAuthor: String,
    val folderAuthorEmail: String,
    val folderAuthorFirstName: String,
    val folderAuthorId: Int,
    val folderAuthorLastName: String,
    val folderAuthorRole: String,
    val folderCompanyId: Int,
    val folderCreationDate: Long,
    val folderCustomName: String,
    val folderDocumentIds: List<Int>,
    val folderId: Int,
    val folderName: String,
    val folderNameBasedOnFileNaming: Boolean,
    val folderPassword: Any,
    val folderRecipientParties: List<FolderRecipientParty>,
    val folderSentDate: Long,
    val folderStatus: String,
    val inPersonSignable: Boolean,
    val includeLogo: Boolean,
    val metadata: Any,
    val overrideAccountRecipientDelegation: Boolean,
    val overrideAccountReminders: Boolean,
    val transactionSource: String
)
