/*
 * One team medal tier and its points range, which Gson reads from snake_case JSON keys.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing key leaves null rather than failing.
 */
@Parcelize
data class TeamMedalRules(
  val id: Int? = null,
  @SerializedName("medal_tier")
  val medalTier: String? = null,
  @SerializedName("min_points")
  val minPoints: Int? = null,
  @SerializedName("max_points")
  val maxPoints: Int? = null
): Parcelable
