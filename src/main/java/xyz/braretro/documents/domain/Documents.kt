/*
 * Holds a document's contract and version details as flat fields; those typed Any accept a value
 * of any type, so callers must check it before use.
 */
package xyz.braretro.documents.domain

data class Documents(
    val companyId: Int,
    val contractCreatedBy: Int,
    val contractCreatedOn: Any,
    val contractId: Int,
    val contractStatus: String,
    val contractTransactionSource: String,
    val contractType: Any,
    val contractVersionDesc: Any,
    val contractVersionId: Int,
    val contractVersionName: String,
    val contractVersionNumber: Int,
    val documentId: Int,
    val editable: Boolean,
    val versionCreatedOn: Any,
    val versionCreatedby: Int
)
