/*
 * Unwraps a value that the caller must already know is a Resource.Success.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector

// Emits the data carried by a Resource.Success.
suspend fun FlowCollector<LandingPage?>.emitSuccessData(value: Any?) {
    // Any other value, null included, makes this cast throw ClassCastException.
    val data = (value as Resource.Success<LandingPage>).data
    emit(data)
}
