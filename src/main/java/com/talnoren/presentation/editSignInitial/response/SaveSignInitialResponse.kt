/*
 * Reply to a signature or initials upload: one nullable result string.
 */
package com.talnoren.presentation.editSignInitial.response

data class SaveSignInitialResponse(
    val result: String?
)
