/*
 * Adapts a Kotlin function to a LiveData Observer and passes each value straight to it.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import androidx.lifecycle.Observer

import kotlin.Function

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two observers are equal when they wrap the same function, so a new wrapper around a stored
     * lambda matches an earlier one; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
