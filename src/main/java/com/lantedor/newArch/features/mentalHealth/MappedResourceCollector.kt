/*
 * Turns each upstream Resource of assessment score lists into the Resource that Resource.map
 * builds with IsInsightsTabEnabledMapper, and forwards it.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

/** MappedResourceCollector: applies IsInsightsTabEnabledMapper via Resource.map */
class MappedResourceCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or non-Resource values throw at this cast.
        @Suppress("UNCHECKED_CAST")
        collector.emit(Resource.map(value as Resource<List<AssessmentScores?>>, IsInsightsTabEnabledMapper))
    }
}
