/*
 * Question kinds, mapped by Gson from the same strings held in value.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class QuestionCategory(val value: String) {
    @SerializedName("TEXT")
    TEXT("TEXT"),
    @SerializedName("CAMERA")
    CAMERA("CAMERA"),
}
