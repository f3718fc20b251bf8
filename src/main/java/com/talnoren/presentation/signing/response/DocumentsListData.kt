/*
 * Pairs a contract version name with an untyped document id.
 */
package com.talnoren.presentation.signing.response

data class DocumentsListData(
    val contractVersionName: String,
    val documentId: Any
)
