/*
 * Gson target for the reply to an RSVP answer; every field is nullable, so keys missing from the
 * JSON stay null.
 */
package com.lantedor.newArch.data.remote.models.response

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
