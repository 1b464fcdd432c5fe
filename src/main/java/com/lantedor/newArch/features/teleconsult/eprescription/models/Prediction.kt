/*
 * One place suggestion: description and place_id are required, and every other field defaults to
 * null so it may be absent.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class Prediction(val description: String,
                      val matched_substrings: List<MatchedSubstring>? = null,
                      val place_id: String,
                      val reference: String? = null,
                      val structured_formatting: StructuredFormatting? = null,
                      val terms: List<Term>? = null,
                      val types: List<String>? = null)
