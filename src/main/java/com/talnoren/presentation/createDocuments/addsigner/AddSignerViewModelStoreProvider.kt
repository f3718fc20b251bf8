/*
 * Returns the ViewModelStore of whichever owner the producer yields on each invocation, so no
 * store is cached.
 */
package com.talnoren.presentation.createDocuments.addsigner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddSignerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = this.ownerProducer.invoke().viewModelStore
}
