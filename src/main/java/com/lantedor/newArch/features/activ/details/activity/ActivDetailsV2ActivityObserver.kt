package com.lantedor.newArch.features.activ.details.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]; two wrappers are equal when they wrap the same function.
 */
internal class ActivDetailsV2ActivityObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality goes by the wrapped function, so a wrapper built around the same function
            // matches for LiveData removal or duplicate checks.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hash code follows the same function as equals, keeping equal wrappers in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
