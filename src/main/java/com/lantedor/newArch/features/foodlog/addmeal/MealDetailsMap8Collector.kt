/*
 * Reduces each Meal resource to the meal's date as a LocalDate, emitting null when the resource is
 * not a success or the meal or date is absent.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.oldArch.common.utils.toLocalDate

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

class MealDetailsMap8Collector(private val downstream: FlowCollector<LocalDate?>) :
    FlowCollector<Resource<Meal>> {
    override suspend fun emit(value: Resource<Meal>) {
        // Any other Resource variant becomes null rather than being skipped, so every upstream
        // value still yields exactly one emission.
        val success = value as? Resource.Success<Meal>
        val date: LocalDate? = success?.data?.date?.toLocalDate()
        downstream.emit(date)
    }
}
