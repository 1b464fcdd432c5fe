/*
 * Gson maps a practice location from JSON into this class. Latitude and longitude are kept as
 * strings, and the opening hours come as a list.
 */
package com.lantedor.newArch.models

import com.lantedor.oldArch.common.model.OperatingHour
import com.google.gson.annotations.SerializedName

data class PracticeLocation(
  @SerializedName("address")
  val address: String,
  @SerializedName("id")
  val id: Int,
  @SerializedName("latitude")
  val latitude: String,
  @SerializedName("longitude")
  val longitude: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("operating_hours")
  val operatingHours: List<OperatingHour>,
  @SerializedName("phone")
  val phone: String
) {
  /**
   * This returns true when at least one entry has an operating time. An empty list gives false.
   */
  fun isOperatingHoursAvailable(): Boolean = operatingHours.any { it.operatingTime != null }
}
