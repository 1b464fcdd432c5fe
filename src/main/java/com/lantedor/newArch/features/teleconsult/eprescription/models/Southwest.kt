package com.lantedor.newArch.features.teleconsult.eprescription.models

/**
 * Southwest corner of a bounds box, as latitude and longitude.
 */
data class Southwest(
  val lat: Double,
  val lng: Double
)
