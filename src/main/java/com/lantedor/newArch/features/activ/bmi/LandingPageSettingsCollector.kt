/*
 * Maps each landing-page Resource to a nullable (photo enabled, photo settings) pair and forwards
 * it downstream: loading forwards null, and failure forwards (false, null).
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector

class LandingPageSettingsCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A success with null data or a null flag reads as disabled; a value that is not a
        // Resource throws on this cast.
        val settings: Pair<Boolean, Any?>? = when (val resource = value as Resource<LandingPage>) {
            is Resource.Loading -> null
            is Resource.Failure -> Pair(false, null)
            is Resource.Success -> Pair(
                resource.data?.bmiPhotoEnabled == true,
                resource.data?.bmiPhotoSettings
            )
        }
        downstream.emit(settings)
    }
}
