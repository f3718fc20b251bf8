/*
 * Returns the ViewModelStore of the owner the producer yields, calling the producer on each
 * invoke; a result that is not a ViewModelStoreOwner makes the cast throw.
 */
package com.talnoren.presentation.createDocuments.addsigner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider3 : () -> ViewModelStore {
    constructor(ownerProducer: () -> Any) : super() {
        this.ownerProducer = ownerProducer
    }

    private var ownerProducer: () -> Any

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
