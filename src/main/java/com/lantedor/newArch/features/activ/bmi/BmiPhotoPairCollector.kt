package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on (whether a photo is present, photo settings) for each value that carries settings;
 * values without settings are dropped.
 */
class BmiPhotoPairCollector(
    private val downstream: FlowCollector<Pair<Boolean, BmiPhotoSettings>>
) : FlowCollector<Pair<Any?, BmiPhotoSettings?>> {
    override suspend fun emit(value: Pair<Any?, BmiPhotoSettings?>) {
        val settings = value.second ?: return
        downstream.emit(Pair(value.first != null, settings))
    }
}
