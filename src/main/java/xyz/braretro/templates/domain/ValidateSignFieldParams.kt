/*
 * Pairs a list of template ids with a list of Parties.
 */
package xyz.braretro.templates.domain

data class ValidateSignFieldParams(
    val templateIds: List<Int>,
    val parties: List<Parties>
)
