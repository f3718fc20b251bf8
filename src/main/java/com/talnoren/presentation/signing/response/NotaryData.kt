/*
 * Holds a party's notary session fields, each typed Any, so reading them needs casts.
 */
package com.talnoren.presentation.signing.response

data class NotaryData(
    val partyId: Any,
    val notarySessionUrl: Any,
    val notarySessionStatus: Any,
    val orderPrice: Any,
    val createDate: Any,
    val updateDate: Any
)
