/*
 * Returns the Fragment given at construction on every invocation, as a supplier function.
 */
package com.talnoren.presentation.createDocuments.addsigner

import androidx.fragment.app.Fragment

class AddSignerFragmentProvider(
    private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
