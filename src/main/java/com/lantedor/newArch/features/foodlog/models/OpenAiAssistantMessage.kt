/*
 * Holds optional text content for an assistant message, defaulting to null.
 */
package com.lantedor.newArch.features.foodlog.models

data class OpenAiAssistantMessage(
    val content: String? = null,
)
