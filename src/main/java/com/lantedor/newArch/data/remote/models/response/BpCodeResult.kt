/*
 * Holds a named numeric result with its CholesterolLevelType, all nullable and parcelable.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BpCodeResult(val name: String?, val value: Double?, val level: CholesterolLevelType?) :
    Parcelable
