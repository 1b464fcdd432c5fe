/*
 * Adapts a plain function into an Android lifecycle Observer, so each value delivered to onChanged
 * is forwarded straight to that function.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash follow the wrapped function.
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Exposing the wrapped function through FunctionAdapter lets equals and hashCode compare
     * observers by the function they wrap.
     */
    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only observers that also expose a function delegate can be equal, so a wrapper never
        // equals an ordinary Observer.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
