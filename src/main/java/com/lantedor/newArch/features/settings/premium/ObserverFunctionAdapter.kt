/*
 * Wraps a Kotlin function as a LiveData Observer, passing each value unchanged.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.lifecycle.Observer

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
