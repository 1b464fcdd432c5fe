/*
 * Two identification types, each with a display label.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

enum class IdentificationType(val label: String) {
  /**
   * Gson uses these lowercase names rather than the label.
   */
  @SerializedName("nric")
  NRIC ("NRIC"),
  @SerializedName("passport")
  PASSPORT("Passport")
}
