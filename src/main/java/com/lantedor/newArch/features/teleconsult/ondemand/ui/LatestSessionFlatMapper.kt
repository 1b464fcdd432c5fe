package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel.Latest
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel.SpecificId
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel.TodInitializationState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

///////////////////////////// latestSessionFlow

// 1. Clase para reemplazar el lambda 'invoke' extenso
class LatestSessionFlatMapper(private val viewModel: OnDemandViewModel) {
    /**
     * Both state cases end in emitAll, which suspends until the chosen repository flow completes,
     * so this call returns only when that flow ends.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, state: TodInitializationState) {
        // The when must cover every TodInitializationState subtype; adding one means adding a
        // branch here.
        val latestSessionFlow = when (state) {
            is Latest -> viewModel.repository.getLatestSessionFlow()
            is SpecificId -> viewModel.repository.getSessionFlow(state.id)
        }
        // Usa emitAll para transferir todos los datos del flujo interno al colector externo
        collector.emitAll(latestSessionFlow)
    }
}
