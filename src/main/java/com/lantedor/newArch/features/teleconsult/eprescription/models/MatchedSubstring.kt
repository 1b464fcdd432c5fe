/*
 * Same offset-and-length span shape as MainTextMatchedSubstring, as a separate type.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class MatchedSubstring(
  val length: Int,
  val offset: Int
)
