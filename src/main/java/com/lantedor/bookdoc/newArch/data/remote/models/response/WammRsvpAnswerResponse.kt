/*
 * Gson fills the quiz, upsell and type fields and the nested popup message from their snake_case
 * keys, and absent keys leave nulls.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class WammRsvpAnswerResponse(
    @SerializedName("is_quiz_completed")
    val isQuizCompleted: Boolean? = null,
    @SerializedName("rsvp_popup")
    val rsvpPopup: WammPopupMessage? = null,
    @SerializedName("rsvp_type")
    val rsvpType: String? = null,
    @SerializedName("is_upsell")
    val isUpsell: Boolean? = null
)
