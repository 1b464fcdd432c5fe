/*
 * Question kinds; Gson maps the JSON strings TEXT and CAMERA to these constants through the
 * annotations.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class QuestionCategory(val value: String) {
    @SerializedName("TEXT")
    TEXT("TEXT"),
    @SerializedName("CAMERA")
    CAMERA("CAMERA")
}
