package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import androidx.lifecycle.Observer

/**
 * Lets any function act as a LiveData observer, receiving every change.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) = function.invoke(value)
}
