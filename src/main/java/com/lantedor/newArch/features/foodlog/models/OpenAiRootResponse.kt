/*
 * Top-level parsed reply: a list of choices, each wrapping one assistant message.
 */
package com.lantedor.newArch.features.foodlog.models

data class OpenAiRootResponse(
    val choices: List<OpenAiAssistantResponse>
)
