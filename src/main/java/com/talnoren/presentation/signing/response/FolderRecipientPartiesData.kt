/*
 * Pairs one recipient party's id and sequence, both Any, with its details.
 */
package com.talnoren.presentation.signing.response

data class FolderRecipientPartiesData(
    val partyId: Any,
    val partySequence: Any,
    val partyDetails: PartyDetailsModel
)
