/*
 * Holds terms text, its version and the chat-terms acceptance flag, which Gson maps to the value,
 * version and accepted_chat_terms keys.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("value")
    val value: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("accepted_chat_terms")
    val acceptedChatTerms: Boolean
)
