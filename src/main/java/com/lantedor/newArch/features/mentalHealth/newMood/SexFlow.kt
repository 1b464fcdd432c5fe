/*
 * Maps a user flow to the users' sex values by collecting the source through SexCollector, giving
 * one value per user, nulls included.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.oldArch.common.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SexFlow(private val src: Flow<User?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        src.collect(SexCollector(collector))
    }
}
