package com.lantedor.newArch.features.teleconsult.eprescription.models

/**
 * One part of a prediction's description, starting at offset.
 */
data class Term(
  val offset: Int,
  val value: String
)
