/*
 * Wraps a plain function as a LiveData observer. Equality and hash code follow the wrapped
 * function, so two adapters over the same function count as one observer.
 */
package com.lantedor.newArch.features.foodlog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(newValue: Any?) {
        function.invoke(newValue)
    }
}
