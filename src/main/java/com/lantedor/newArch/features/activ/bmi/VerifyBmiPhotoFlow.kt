package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

/**
 * Flow that maps each (settings pair, staged photos) value to a VerifyBmiPhotoUi.
 */
class VerifyBmiPhotoFlow(
    private val unsafeTransformInlined: Flow<Pair<Pair<Boolean, BmiPhotoSettings>, List<BmiPhoto.Staged>>>
) : Flow<VerifyBmiPhotoUi> {
    /**
     * Each collect call re-collects the upstream; values reach the collector one-for-one, in
     * upstream order.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<VerifyBmiPhotoUi>) {
        return unsafeTransformInlined.collect(VerifyBmiPhotoCollector(collector))
    }
}
