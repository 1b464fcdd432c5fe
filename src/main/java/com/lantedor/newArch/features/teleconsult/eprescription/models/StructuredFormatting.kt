package com.lantedor.newArch.features.teleconsult.eprescription.models

/**
 * Main and secondary text of a place prediction, with the spans of the main text that matched the
 * input.
 */
data class StructuredFormatting(
  val main_text: String?,
  val main_text_matched_substrings: List<MainTextMatchedSubstring>? = null,
  val secondary_text: String? = null
)
