package com.lantedor.newArch.features.teleconsult.eprescription.models

/**
 * Bounds box of a result, from its northeast to its southwest corner.
 */
data class Viewport(
  val northeast: Northeast,
  val southwest: Southwest
)
