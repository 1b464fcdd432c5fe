/*
 * Combines a BMI restriction flag and optional photo settings with successful BMI metadata into
 * one triple.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.models.BmiSummary

/**
 * The pair's first and second values become the triple's first two slots, and the metadata goes
 * third.
 */
fun bmiPhotoConfigWithBmiMeta(
    bmiRestrictionsWithPhotoConfig: Pair<Boolean, BmiPhotoSettings?>,
    bmiData: Resource.Success<BmiSummary.BmiMetadata>
) = Triple(
    bmiRestrictionsWithPhotoConfig.first,
    bmiRestrictionsWithPhotoConfig.second,
    bmiData
)
