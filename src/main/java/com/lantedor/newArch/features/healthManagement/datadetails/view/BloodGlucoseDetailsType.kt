package com.lantedor.newArch.features.healthManagement.datadetails.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which blood glucose reading a BloodGlucoseDetailsFragment shows. It travels in the fragment
 * arguments as a Parcelable.
 */
@Parcelize
enum class BloodGlucoseDetailsType : Parcelable {
    FASTING,
    NON_FASTING,
    HBA1C
}
