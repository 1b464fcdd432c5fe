/*
 * Maps the JSON keys value, version and accepted_chat_terms onto three non-null properties.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("value")
    val value: String,
    @SerializedName("version")
    val version:String,
    @SerializedName("accepted_chat_terms")
    val acceptedChatTerms : Boolean
)
