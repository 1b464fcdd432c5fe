/*
 * Holds a latitude and longitude pair, the same shape as Location.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class Northeast(
  val lat: Double,
  val lng: Double
)
