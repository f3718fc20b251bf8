/*
 * Immutable record for one field placed in a document: page number, Double position and size
 * values, edit and required flags, the responsible party, and a parent tag with a value to
 * compare.
 */
package xyz.braretro.templates.domain

/**
 * Properties typed Any accept any non-null object, so their contents are not type-checked here.
 */
data class Allfield(
    val allowEdit: Boolean,
    val allowEmptyParentTagValue: Boolean,
    val checkParentTagValueContains: Boolean,
    val companyId: Int,
    val conditionResult: Any,
    val contractId: Int,
    val coordinateXRatio: Double,
    val coordinateYRatio: Double,
    val createdBy: Int,
    val createdDate: Any,
    val customFieldName: Any,
    val dependent: Boolean,
    val docFieldId: String,
    val documentPageNumber: Int,
    val elementHeightRatio: Double,
    val elementWidthRatio: Double,
    val fieldTagId: Int,
    val fieldType: String,
    val parentTagId: String,
    val parentTagValueToCompare: String,
    val parentTagValueisBlank: Boolean,
    val partyResponsible: Int,
    val partyResponsibleSequence: Int,
    val required: Boolean,
    val shareAll: Boolean,
    val signatureId: Any,
    val tabOrder: Any,
    val templateId: Int,
    val versionId: Int
)
