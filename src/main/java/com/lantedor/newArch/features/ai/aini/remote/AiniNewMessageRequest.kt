package com.lantedor.newArch.features.ai.aini.remote

/**
 * Body of a new chat message; the text is the only field sent.
 */
data class AiniNewMessageRequest(
    val message: String
)
