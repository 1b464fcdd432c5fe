/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it;
 * equality and hash code come from the wrapped function, so two wrappers of one function are
 * equal.
 */
package com.lantedor.newArch.features.mentalHealth

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class MentalHealthViewModelSamObserver<T>(private val function: Function1<T, Unit>) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
