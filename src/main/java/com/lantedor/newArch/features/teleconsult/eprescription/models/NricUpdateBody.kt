/*
 * Carries an identification number and type under snake_case JSON keys; both may be null.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class NricUpdateBody(
  @SerializedName("identification_number")
  val idNo: String?,
  @SerializedName("identification_type")
  val idType: IdentificationType?,
)
