package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// flatMapLatest transform: reloads the landing page for each incoming trigger value.
suspend fun FlowCollector<Resource<LandingPage>>.emitLandingPageLatest(model: BmiDetailsViewModel, value: Any?) {
    (value as Number).toInt()
    // The trigger value must be a Number; anything else throws ClassCastException before anything
    // is emitted.
    emitAll(flow { emitLandingPage(model) })
}
