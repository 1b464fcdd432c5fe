/*
 * Reduces each Meal resource to a set of its tags, or null when the resource is not a success or
 * tags are absent.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal

import kotlinx.coroutines.flow.FlowCollector

class MealDetailsMap9Collector(private val downstream: FlowCollector<Set<String>?>) :
    FlowCollector<Resource<Meal>> {
    override suspend fun emit(value: Resource<Meal>) {
        val success = value as? Resource.Success<Meal>
        // toSet collapses repeats, so tags [a, b, a] emit as {a, b}.
        val set: Set<String>? = success?.data?.tags?.toSet()
        downstream.emit(set)
    }
}
