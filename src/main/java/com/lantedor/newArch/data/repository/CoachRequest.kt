/*
 * Chat request body whose model keeps a fixed default unless a caller passes another.
 */
package com.lantedor.newArch.data.repository

data class CoachRequest(
    val model: String? = "gpt-3.5-turbo",
    val messages:List<CoachMessageRequest>?
)
