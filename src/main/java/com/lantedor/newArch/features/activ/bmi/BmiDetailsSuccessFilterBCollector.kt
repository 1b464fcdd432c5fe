package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits the value only when it is a Resource.Success.
suspend fun FlowCollector<Any?>.emitIfSuccessB(value: Any?) {
    // Any other value, including null, is dropped without emitting anything.
    if (value is Resource.Success<*>) {
        emit(value)
    }
}
