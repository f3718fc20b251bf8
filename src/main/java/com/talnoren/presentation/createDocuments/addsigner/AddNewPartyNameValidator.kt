/*
 * Wraps editTextValidator as a String-to-Boolean function and returns its result unchanged.
 */
package com.talnoren.presentation.createDocuments.addsigner

import xyz.beldelix.extensions.editTextValidator

internal object AddNewPartyNameValidator : (String) -> Boolean {
    override fun invoke(s: String): Boolean = editTextValidator(s)
}
