/*
 * Gson reads these constants from the lowercase JSON strings main, image, rsvp and language.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

enum class QuizQuestionType {
    @SerializedName("main")
    MAIN,

    @SerializedName("image")
    IMAGE,

    @SerializedName("rsvp")
    RSVP,

    @SerializedName("language")
    LANGUAGE
}
