package com.lantedor.newArch.features.newChallengeDetails

import androidx.lifecycle.Observer

class ObserverAdapter<T>(val function: (T?) -> Unit) : Observer<T> {
    /**
     * The value may be null, and it is passed to the function unchanged.
     */
    override fun onChanged(value: T) {
        this.function(value)
    }

    // Adapters wrapping the same function are equal, so removing an observer works with a new adapter
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    /**
     * Hashes the function alone, matching equals, so equal adapters land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
