/*
 * Declares a suspend transform from a nullable session JSON flow to a non-null collector, plus one
 * instance built on JsonWithIdCollector.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun interface JsonWithIdFlowTransform {
    suspend operator fun invoke(
        flow: Flow<TeleconsultOnDemandJson?>,
        collector: FlowCollector<TeleconsultOnDemandJson>
    )
}

/**
 * Suspends until the source flow completes, since every value is pushed through collect.
 */
private val jsonWithIdTransform = JsonWithIdFlowTransform { flow, collector ->
    // filter out null session ids
    flow.collect(JsonWithIdCollector(collector))
}
