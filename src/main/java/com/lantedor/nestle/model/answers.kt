/*
 * Holds one answer option with its id, text and a nullable correctness flag.
 */
package com.lantedor.nestle.model

data class answers(
        val id: Int?,
        val content: String?,
        val correct: Boolean?
)
