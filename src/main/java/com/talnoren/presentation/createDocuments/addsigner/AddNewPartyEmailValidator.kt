/*
 * Wraps emailValidator as a String-to-Boolean function and returns its result unchanged.
 */
package com.talnoren.presentation.createDocuments.addsigner

import xyz.beldelix.extensions.emailValidator

internal object AddNewPartyEmailValidator : (String) -> Boolean {
    override fun invoke(s: String): Boolean = emailValidator(s)
}
