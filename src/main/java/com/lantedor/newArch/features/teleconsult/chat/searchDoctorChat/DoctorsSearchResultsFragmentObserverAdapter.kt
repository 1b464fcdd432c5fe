/*
 * Wraps a one-argument function as a LiveData Observer that passes each value to it. equals and
 * hashCode use the wrapped function, so two wrappers of the same function count as one observer
 * wherever equality is checked.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DoctorsSearchResultsFragmentObserverAdapter(private val function: Function1<Any?,Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate()= function
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
    override fun equals(other: Any?): Boolean {
        if(other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }
    override fun hashCode()=getFunctionDelegate().hashCode()
}
