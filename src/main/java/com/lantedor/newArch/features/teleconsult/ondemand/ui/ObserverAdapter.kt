/*
 * Adapts a Kotlin lambda to a lifecycle Observer by passing each changed value to that lambda.
 * Equality and hash code come from the wrapped lambda, so two adapters around the same lambda
 * count as one observer.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*> ?: return false
        val functionAdapter = observer as? FunctionAdapter ?: return false
        return getFunctionDelegate() == functionAdapter.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
