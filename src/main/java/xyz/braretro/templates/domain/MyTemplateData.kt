/*
 * Immutable holder pairing a template with its field list and a result string.
 */
package xyz.braretro.templates.domain

data class MyTemplateData(
    val allfields: List<Allfield>,
    val result: String,
    val template: Template
)
