/*
 * Bundles a folder with its history entries, fields, field name-values, attachments, comments, a
 * result string, an email group id and a host parties map into one value.
 */
package xyz.braretro.documents.domain

import java.util.HashMap

data class GetDocumentsDraftData(
    val FolderHistory: List<FolderHistory>,
    val allFields: List<AllField>,
    val allFieldsNameValue: List<AllFieldsNameValue>,
    val folder: Folder,
    val folderAttachemnts: List<Any>,
    val folderComments: List<Any>,
    val result: String,
    val emailGroupId: Int,
    val hostparties: HashMap<String, Any>
)
