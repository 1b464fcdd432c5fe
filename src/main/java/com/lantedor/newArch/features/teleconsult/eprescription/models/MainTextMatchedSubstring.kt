/*
 * Marks a matched span by its start offset and length.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class MainTextMatchedSubstring(
  val length: Int,
  val offset: Int
)
