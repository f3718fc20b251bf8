/*
 * Reply to the notary lookup: one nullable result string.
 */
package com.talnoren.presentation.notary.response

data class GetNotaryDataResponse(
    val result: String?
)
