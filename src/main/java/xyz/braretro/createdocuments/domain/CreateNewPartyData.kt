/*
 * Immutable value holding a PartyAdded, an integer partyId and a result string.
 */
package xyz.braretro.createdocuments.domain

data class CreateNewPartyData(
    val partyAdded: PartyAdded,
    val partyId: Int,
    val result: String
)
