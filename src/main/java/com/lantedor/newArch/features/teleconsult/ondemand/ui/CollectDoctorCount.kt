package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformWhile

/**
 * Stops when doctorCountTransform returns false; nulls it emits are dropped before
 * doctorCountAction sees them.
 */
internal suspend fun OnDemandViewModel.collectDoctorCount() {
    websocketController.rawWebsocketResponse
        .transformWhile(::doctorCountTransform)
        .filterNotNull()
        .collect(doctorCountAction())
}

/**
 * Emits the online doctor count of one websocket message; collection continues while the count is
 * missing.
 */
private suspend fun doctorCountTransform(collector: FlowCollector<Int?>, jsonObject: JsonObject?): Boolean =
    ParseDoctorCountCollector()(collector, jsonObject)

/**
 * Publishes each count as a success of the view model's doctor count.
 */
private fun OnDemandViewModel.doctorCountAction() = DoctorCountCollector(this)
