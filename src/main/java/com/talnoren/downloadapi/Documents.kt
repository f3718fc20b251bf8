/*
 * Holds contract, version and document fields for one document as a data class; fields typed Any
 * accept any value, so callers must check their runtime type before use.
 */
package com.talnoren.downloadapi

data class Documents(
    val companyId: Int,
    val contractCreatedBy: Int,
    val contractCreatedOn: Any,
    val contractId: Int,
    val contractStatus: String,
    val contractTransactionSource: Any,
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
