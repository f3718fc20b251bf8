/*
 * Holds one template's read-only metadata: owner and creator references, Long timestamps, flags,
 * party permissions and page count.
 */
package xyz.braretro.templates.domain

/**
 * Generated equals, hashCode and copy cover all fifteen properties; templateDesc and templateType
 * are typed Any, so they accept any non-null value.
 */
data class Template(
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
    val templatePartyPermissions: List<TemplatePartyPermission>,
    val templateType: Any,
    val totalPages: Int
)
