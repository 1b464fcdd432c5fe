/*
 * Holds one coordinate as required latitude and longitude doubles.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class Location(
  val lat: Double,
  val lng: Double
)
