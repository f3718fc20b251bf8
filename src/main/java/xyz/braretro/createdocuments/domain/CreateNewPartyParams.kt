/*
 * Immutable bundle of party input: two Boolean flags, names, host and party emails, dialing code
 * and mobile number.
 */
package xyz.braretro.createdocuments.domain

data class CreateNewPartyParams(
    val allowAdvancedEmailValidation: Boolean,
    val inPersonEnable: Boolean,
    val dialingCode: String,
    val firstName: String,
    val lastName: String,
    val hostEmailId: String,
    val partyEmailId: String,
    val mobileNumber: Long
)
