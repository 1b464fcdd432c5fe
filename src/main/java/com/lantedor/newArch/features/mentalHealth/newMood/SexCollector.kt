/*
 * Forwards the sex field of each user received, or null when the user itself is null.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.oldArch.common.model.User
import kotlinx.coroutines.flow.FlowCollector

class SexCollector(private val downstream: FlowCollector<String?>) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        downstream.emit(value?.sex)
    }
}
