/*
 * Marks who wrote a message; Gson maps the lowercase JSON roles here.
 */
package com.lantedor.newArch.features.ai.aini.remote

import com.google.gson.annotations.SerializedName

enum class AiniRole {
    @SerializedName("assistant")
    ASSISTANT,
    @SerializedName("user")
    USER
}
