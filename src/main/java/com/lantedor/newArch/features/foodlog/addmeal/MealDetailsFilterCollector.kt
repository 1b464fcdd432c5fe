/*
 * Passes on only Success resources with non-null data, and drops loading, error and empty results.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class MealDetailsFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        // A value of T that isn't a Resource fails this cast with ClassCastException.
        if (((value as Resource<*>) as? Resource.Success<*>)?.data != null) {
            downstream.emit(value)
        }
    }
}
