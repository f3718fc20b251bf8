/*
 * Holds one template's metadata as a data class, and isChecked is its only mutable property, so
 * selection can change in place.
 */
package xyz.braretro.templates.domain

/**
 * Generated equals and hashCode include isChecked, so toggling it changes equality between
 * otherwise identical instances.
 */
data class Templates(
    var isChecked: Boolean,
    val companyId: Int,
    val editable: Boolean,
    val numberOfParties: Int,
    val shareAll: Boolean,
    val templateCreatedBy: TemplateCreatedBy,
    val templateCreationDate: Long,
    val templateCustomName: String,
    val templateDesc: Any,
    val templateId: Int,
    val templateLastUpdateDate: Long,
    val templateLastUpdatedBy: TemplateLastUpdatedBy,
    val templateName: String,
    val templatePartyPermissions: List<Any>,
    val templateType: Any,
    val totalPages: Int
)
