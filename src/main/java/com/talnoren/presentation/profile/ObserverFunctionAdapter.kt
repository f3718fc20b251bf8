/*
 * Wraps a one-argument function as an Observer and passes each changed value to it. Equality and
 * hash code follow the wrapped function.
 */
package com.talnoren.presentation.profile

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1

class ObserverFunctionAdapter(
    private val function : Function1<Any?, Unit>
) : kotlin.jvm.internal.FunctionAdapter, Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters around the same function compare equal.
        return if(other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter){
            function.equals(other.functionDelegate)
        }else{
            false
        }
    }

    override fun hashCode(): Int {
       return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
