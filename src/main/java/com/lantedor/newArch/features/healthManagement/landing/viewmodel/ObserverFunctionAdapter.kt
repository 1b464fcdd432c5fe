/*
 * Wraps a lambda as a lifecycle Observer and implements FunctionAdapter, so equality and hashing
 * follow the wrapped function. Two adapters over the same lambda therefore count as the same
 * observer.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
