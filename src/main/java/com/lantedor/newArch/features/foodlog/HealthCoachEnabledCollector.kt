package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a Resource<*> to a boolean indicating whether the food log health coach is enabled
 */
class HealthCoachEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Loading and error states count as disabled rather than skipping emission, so collectors
        // always see a value.
        val landingPage = when (value) {
            is Resource.Success -> value.data as LandingPage?
            else -> null
        }

        // A null landing page or null flag both read as false.
        collector.emit(landingPage?.isFoodLogHealthCoachEnabled ?: false)
    }
}
