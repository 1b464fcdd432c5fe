/*
 * Request body carrying a model name, which defaults to the string shown unless given, plus the
 * message list.
 */
package com.lantedor.bookdoc.newArch.data.repository

data class CoachRequest(
    val model: String? = "gpt-3.5-turbo",
    val messages: List<CoachMessageRequest>?
)
