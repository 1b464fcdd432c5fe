package com.lantedor.newArch.features.teleconsult.ondemand.ui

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
