/*
 * Adapts a Kotlin function to a LiveData Observer, so that two adapters around the same function
 * compare equal and share a hash code.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class MealDetailsObserver(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter can match, not only this class.
     */
    override fun equals(other: Any?) =
        other is Observer<*>
            && other is FunctionAdapter
            && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = this.getFunctionDelegate().hashCode()
}
