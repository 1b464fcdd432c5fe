/*
 * Holds one assistant message, the element type of OpenAiRootResponse.choices.
 */
package com.lantedor.newArch.features.foodlog.models

data class OpenAiAssistantResponse(
    val message: OpenAiAssistantMessage
)
