package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

/**
 * Flow that maps the upstream values into (Boolean, BmiPhotoSettings) pairs
 * through BmiPhotoPairCollector.
 */
class BmiPhotoPairFlow(
    private val unsafeTransformInlined: Flow<Pair<Any?, BmiPhotoSettings?>>
) : Flow<Pair<Boolean, BmiPhotoSettings>> {
    /**
     * Cold flow: nothing runs until collect is called, and each call re-collects the upstream,
     * wrapping the downstream collector in a fresh BmiPhotoPairCollector so the mapping applies to
     * every value.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Pair<Boolean, BmiPhotoSettings>>) {
        return unsafeTransformInlined.collect(BmiPhotoPairCollector(collector))
    }
}
