/*
 * Adapts a plain function to a LiveData Observer. Equality and hash come from that function, so an
 * equal wrapper can remove it.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.lifecycle.Observer

class ProgressTabObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is ProgressTabObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
