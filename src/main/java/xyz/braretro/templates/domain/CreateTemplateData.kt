/*
 * Bundles a Template, its Allfield list, and result and message strings.
 */
package xyz.braretro.templates.domain

data class CreateTemplateData(
    val allfields: List<Allfield>,
    val message: String,
    val result: String,
    val template: Template
)
