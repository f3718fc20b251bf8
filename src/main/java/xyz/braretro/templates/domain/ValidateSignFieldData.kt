/*
 * Carries a result string, a sign-field total and an AllSigningWithParties value.
 */
package xyz.braretro.templates.domain

data class ValidateSignFieldData(
    val allSigningWithParties: AllSigningWithParties,
    val result: String,
    val totalSignField: Int
)
