package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A [Observer] implementation that delegates [onChanged] to a function. Two observers
 * are equal when they wrap the same function.
 *
 * @param T The type of event that this observer accepts.
 */
internal class OnChangedObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    /**
     * Exposing the wrapped function lets two observers wrapping the same lambda compare equal, so
     * removing an observer works with a new wrapper.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality rests only on the wrapped function, never on this class, so any Observer that is
     * also a FunctionAdapter over the same function matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash uses the same function as equals so that hash-based collections agree with
     * equality.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
