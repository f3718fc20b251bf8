/*
 * Wraps a lambda as a LiveData Observer. Equality and hash code follow the wrapped function, so
 * two wrappers around the same function instance count as one observer when LiveData compares
 * observers.
 */
package com.talnoren.presentation.signing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ShowPdfForSigningAdapterObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter  {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter){
            getFunctionDelegate() == other.getFunctionDelegate()
        }else{
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
