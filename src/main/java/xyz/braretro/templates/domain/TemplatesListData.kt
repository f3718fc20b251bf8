/*
 * Bundles a result string, a mutable list of Templates and a template count.
 */
package xyz.braretro.templates.domain

data class TemplatesListData(
    val result: String,
    val templatesList: ArrayList<Templates>,
    val total_templates: Int
)
