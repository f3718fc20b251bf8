/*
 * Mutable record of one party's name, email address, permission and sequence number.
 */
package xyz.braretro.templates.domain

data class Parties(
    var name: String,
    var lastName: String,
    var emailAddress: String,
    var permission: String,
    var partySequence: Int
)
