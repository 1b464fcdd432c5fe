package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Extracts the BMI-photo gate and settings from the landing page. Emits null while loading,
 * Pair(false, null) on Failure and a Pair<enabled, settings> on Success.
 */
internal fun Flow<Resource<LandingPage>>.toBmiPhotoSettings(): Flow<Pair<Boolean, BmiPhotoSettings?>?> =
    map { resource ->
        when (resource) {
            is Resource.Loading -> null
            is Resource.Failure -> Pair(false, null)
            is Resource.Success -> {
                // The payload may be null even on Success, so both fields are read with safe
                // calls.
                val landingPage = resource.data
                // A null page or a null flag yields false, so the gate is never enabled by
                // default; settings stay null likewise.
                Pair(
                    landingPage?.bmiPhotoEnabled == true,
                    landingPage?.bmiPhotoSettings,
                )
            }
        }
    }
