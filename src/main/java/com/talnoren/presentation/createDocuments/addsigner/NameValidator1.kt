/*
 * Exposes the editTextValidator extension as a String-to-Boolean function, passing its result
 * straight through.
 */
package com.talnoren.presentation.createDocuments.addsigner

import xyz.beldelix.extensions.editTextValidator

internal object NameValidator1 : (String) -> Boolean {
    override fun invoke(name: String): Boolean {
        return name.editTextValidator()
    }
}
