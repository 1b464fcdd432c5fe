/*
 * Question kinds Gson decodes from their annotated strings; MAP is read from "mapping", not "map".
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import com.google.gson.annotations.SerializedName

enum class MentalHealthMoodQuestionType {
    @SerializedName("text")
    TEXT,

    @SerializedName("rate")
    RATE,

    @SerializedName("mapping")
    MAP,
}
