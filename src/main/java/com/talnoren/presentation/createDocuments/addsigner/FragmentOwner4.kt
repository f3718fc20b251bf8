/*
 * Hands back the Fragment passed to the constructor, the same instance on each invoke, as a
 * producer.
 */
package com.talnoren.presentation.createDocuments.addsigner

import androidx.fragment.app.Fragment

class FragmentOwner4 : () -> Fragment {
    constructor(thisViewModel: Fragment) : super() {
        this.thisViewModel = thisViewModel
    }

    private var thisViewModel: Fragment

    override fun invoke(): Fragment = thisViewModel
}
