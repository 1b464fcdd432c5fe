/*
 * Wraps a list of Result entries with a status string.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class GoogleMapsResponse(
  val results: List<Result>,
  val status: String
)
