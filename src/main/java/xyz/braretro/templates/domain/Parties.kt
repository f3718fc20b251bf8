package xyz.braretro.templates.domain

/**
 * Fields are mutable but non-null, so construction must supply every value.
 */
data class Parties(
    var firstName: String,
    var lastName: String,
    var emailId: String,
    var permission: String,
    var sequence: Int
)
