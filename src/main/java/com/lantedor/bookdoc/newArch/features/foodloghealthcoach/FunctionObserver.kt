/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around one
 * function count as the same observer.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
