/*
 * Reply to a profile save: one nullable result string.
 */
package com.talnoren.presentation.profile.response

data class SaveProfileDataResponse(
    val result: String?
)
