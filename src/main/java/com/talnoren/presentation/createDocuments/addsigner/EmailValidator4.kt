/*
 * Wraps the emailValidator extension as a String-to-Boolean function, returning its result
 * unchanged.
 */
package com.talnoren.presentation.createDocuments.addsigner

import xyz.beldelix.extensions.emailValidator

internal object EmailValidator4 : (String) -> Boolean {
    override fun invoke(email: String): Boolean {
        return email.emailValidator()
    }
}
