/*
 * Immutable record that links a party to a template, with a sequence number and a permissions
 * string, compared field by field.
 */
package xyz.braretro.templates.domain

data class TemplatePartyPermission(
    val partyId: Int,
    val partySequence: Int,
    val templateId: Int,
    val templatePermissions: String,
    val template_party_id: Int
)
