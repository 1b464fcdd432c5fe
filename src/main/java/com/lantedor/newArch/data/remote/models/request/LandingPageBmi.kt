/*
 * Wraps optional BMI metadata so it can be passed between Android components.
 */
package com.lantedor.newArch.data.remote.models.request

import android.os.Parcelable

import com.lantedor.newArch.models.BmiSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPageBmi(
    val metadata: BmiSummary.BmiMetadata? = null
):Parcelable
