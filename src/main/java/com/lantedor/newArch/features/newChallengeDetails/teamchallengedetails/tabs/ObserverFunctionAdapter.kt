/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that passes each changed value to
 * it.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that bridges Kotlin observer lambdas to LiveData [Observer]s.
 */
internal class ObserverFunctionAdapter(
    private val function: kotlin.jvm.functions.Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both go through the wrapped function, so two adapters around the
        // same function match each other in equality and hash-based lookups.
        return if (other !is Observer<*> || other !is FunctionAdapter) false
        else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
