package com.lantedor.newArch.features.teleconsult.eprescription.models

/**
 * One place found for a location: its address, geometry and photos.
 */
data class Result(
  val formatted_address: String?,
  val geometry: Geometry,
  val name: String? = null,
  val photos: List<Photo>? = null,
  val place_id: String,
  val types: List<String>? = null
)
