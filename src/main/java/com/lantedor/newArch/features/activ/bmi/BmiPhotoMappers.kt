package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Landing page resource to (photo enabled, photo settings): null while loading, photos disabled on
 * failure, as LandingPageSettingsCollector maps them.
 */
@Suppress("UNCHECKED_CAST")
internal fun Flow<Resource<LandingPage>>.bmiPhotoConfigMapper(): Flow<Pair<Boolean, BmiPhotoSettings>?> {
    val upstream = this
    return object : Flow<Pair<Boolean, BmiPhotoSettings>?> {
        override suspend fun collect(collector: FlowCollector<Pair<Boolean, BmiPhotoSettings>?>) {
            upstream.collect(
                LandingPageSettingsCollector<Resource<LandingPage>>(collector as FlowCollector<Any?>)
            )
        }
    }
}

/**
 * (photo settings, staged photos) to the verification screen state.
 */
internal fun Flow<Pair<Pair<Boolean, BmiPhotoSettings>, List<BmiPhoto.Staged>>>.verifyBmiPhotoUiMapper(): Flow<VerifyBmiPhotoUi> =
    VerifyBmiPhotoFlow(this)
