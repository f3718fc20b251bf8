/*
 * Pairs a party's untyped id with its email address.
 */
package com.talnoren.presentation.signing.response

data class PartyDetailsModel(
    val partyId: Any,
    val emailId: String
)
