/*
 * Pairs a required Location point with a required Viewport.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class Geometry(
  val location: Location,
  val viewport: Viewport
)
