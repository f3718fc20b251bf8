/*
 * Holds an envelope's field list, field name-value pairs, a result string and folder.
 */
package com.talnoren.presentation.signing.response

data class GetEnvelopeDataResponse(
    val allFields: List<AllFieldsData>,
    val allFieldsNameValue: List<AllFieldsNameValueData>,
    val result: String,
    val folder: FolderDataModel
)
