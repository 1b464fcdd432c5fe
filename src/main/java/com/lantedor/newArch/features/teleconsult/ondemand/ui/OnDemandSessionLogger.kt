/*
 * Collector that writes each session update to the debug log under the view model's tag and
 * forwards nothing.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Log latest session updates
 */
internal object OnDemandSessionLogger : FlowCollector<OnDemandSession> {
    override suspend fun emit(value: OnDemandSession) {
        Logger.d("OnDemandViewModel", "teleconsultOnDemand = $value")
    }
}
