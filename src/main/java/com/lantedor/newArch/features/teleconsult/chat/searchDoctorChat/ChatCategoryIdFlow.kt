/*
 * A flow of category ids mapped from a filter-state flow.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatCategoryIdFlow(
    private val source: Flow<DoctorSearchFilterState>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each call to collect starts a new collection of the source.
        source.collect(ChatCategoryIdCollector(collector))
    }
}
