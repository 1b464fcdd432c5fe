/*
 * Adapts an Int collector so it receives only the chatCategoryId of each filter state.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import kotlinx.coroutines.flow.FlowCollector

class ChatCategoryIdCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<DoctorSearchFilterState> {

    override suspend fun emit(value: DoctorSearchFilterState) {
        // Ids are forwarded as they come, so a repeated id is emitted again.
        collector.emit(value.chatCategoryId)
    }
}
