package xyz.braretro.documents.domain

/**
 * Names the document version and field a value belongs to.
 */
data class AllFieldsNameValue(
    val documentId: Any,
    val documentVersionId: Any,
    val fieldId: Any,
    val fieldType: Any
)
