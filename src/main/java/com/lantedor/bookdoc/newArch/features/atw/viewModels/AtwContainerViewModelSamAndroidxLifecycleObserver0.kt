/*
 * Adapts a plain Kotlin function to an androidx Observer, passing each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two adapters over one function count as
 * the same observer.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class AtwContainerViewModelSamAndroidxLifecycleObserver0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {function.invoke(p0)}

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares equal when its delegate equals this
        // one, even if it is not this class.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {return functionDelegate.hashCode()}
}
