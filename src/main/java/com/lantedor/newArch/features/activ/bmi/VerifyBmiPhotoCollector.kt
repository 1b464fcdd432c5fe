package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import kotlin.Pair

/**
 * Adapts a downstream collector of VerifyBmiPhotoUi to accept combined (settings pair, staged
 * photos) values, emitting one UI state per upstream value.
 */
class VerifyBmiPhotoCollector(
    private val unsafeFlow: kotlinx.coroutines.flow.FlowCollector<VerifyBmiPhotoUi>
) : kotlinx.coroutines.flow.FlowCollector<Pair<Pair<Boolean, BmiPhotoSettings>, List<BmiPhoto.Staged>>> {
    override suspend fun emit(value: Pair<Pair<Boolean, BmiPhotoSettings>, List<BmiPhoto.Staged>>) {
        val (existingSettings, staged) = value
        // Only the settings half of the inner pair is needed for the UI state
        val settings = existingSettings.second
        val ui = VerifyBmiPhotoUi(settings, staged)
        return unsafeFlow.emit(ui)
    }
}
