/*
 * Holds an identification record as an id, a number, a type, and creation and update timestamps
 * kept as strings.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

/**
 * Only idType is declared nullable, but Gson does not enforce Kotlin nullability, so a missing key
 * can still leave the other fields null.
 */
data class NricUpdateResponse (
  @SerializedName("id")val id : Int,
  @SerializedName("identification_number")val idNo : String,
  @SerializedName("identification_type")val idType : IdentificationType?,
  @SerializedName("created_at")val createdAt : String,
  @SerializedName("updated_at")val updatedAt : String,
)
