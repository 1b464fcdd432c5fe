/*
 * Describes one suggested place: only description and place_id have no default, and every other
 * field defaults to null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

data class Prediction(
        val description: String,
        val matched_substrings: List<MatchedSubstring>? = null,
        val place_id: String,
        val reference: String? = null,
        val structured_formatting: StructuredFormatting? = null,
        val terms: List<Term>? = null,
        val types: List<String>? = null
)
