/*
 * Presents a flow of resources as a flow of serving sizes, delegating each collection to
 * FoodLogServingSizeCollector with the caller's collector.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogServingSizeFlow(
    private val flow: Flow<Resource<*>>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(FoodLogServingSizeCollector(collector))
    }
}
