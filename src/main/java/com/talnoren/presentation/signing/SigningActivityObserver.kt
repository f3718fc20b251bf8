/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to it.
 */
package com.talnoren.presentation.signing

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]; two wrappers are equal when they wrap the same function.
 */
internal class SigningActivityObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(t: Any?) {
    return function(t)
  }

  /**
   * This accepts any Observer that is also a FunctionAdapter with the same delegate, so a second
   * wrapper can remove the first. hashCode follows the delegate to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
