/*
 * Identifies one form field by document, version, field id and type, all typed Any.
 */
package com.talnoren.presentation.signing.response

data class AllFieldsNameValueData (
     val documentId: Any,
     val documentVersionId: Any,
     val fieldId: Any,
     val fieldType: Any
)
