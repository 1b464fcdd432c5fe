/*
 * Holds one doctor's teleconsultation profile and derives two display values from it: a name with
 * an optional title and an avatar URL. Several JSON keys are mapped to camelCase properties
 * through @SerializedName.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.features.teleconsult.eprescription.models.PickupLocation
import com.lantedor.oldArch.common.model.IndexableObject
import com.google.gson.annotations.SerializedName

data class TeleconsultDoctor(
    val id : Int,
    val title : String?,
    val name : String,
    val email : String,
    val first_name : String,
    val last_name : String,
    val rating : Float,
    @SerializedName("chat_reviews_count")
    val chatReviewsCount : Int?,
    @SerializedName("video_enabled")
    val isVideoEnabled : Boolean = false,
    @SerializedName("chat_enabled")
    val isChatEnabled : Boolean = false,
    @SerializedName("e_prescription_enabled")
    val eprescriptionEnabled : Boolean = false,
    @SerializedName("e_mc_enabled")
    val emcEnabled : Boolean = false,
    @SerializedName("chat_price")
    val chatPrice : ChatPrice,
    @SerializedName("priority")
    val priority : Int? = null,
    @SerializedName("pickup_location")
    val pickupLocation : PickupLocation? = null,
    val specialties : List<Specialty>?,
    val avatar : Avatar?,
    @SerializedName("chat_reviews")
    val chatReviews : List<ChatSessionReview>?,
    val summary : String?,
    val mmc : String?,
    val nsr : String?,
    val languages : String?,
    val educations : List<IndexableObject>?,
    val qualifications : List<IndexableObject>?,
    @SerializedName("chat_duration")
    val chatDuration : String?,
    @SerializedName("chat_terms")
    val chatTerms : String?,
    @SerializedName("rescheduling_enabled")
    val reschedulingEnabled : Boolean? = false,
    @SerializedName("consent_form_enabled")
    val consentFormEnabled : Boolean? = null,
    @SerializedName("consent_form_text")
    val consentFormText : String? = null,
    val location : String? = null
 ) {
    // Adds the title and one space only when the title is non-null. For example, title "Dr" and
    // name "Tan Ali" give "Dr Tan Ali", and a null title gives "Tan Ali".
    val fullNameWithTitle : String
        get() = (title?.let {
            "$it "
        } ?: "") + name
    // This getter is evaluated again on every access. It yields null when avatar is null, and
    // otherwise returns the result of Avatar.getUrl.
    val doctorAvatar : String?
        get() = avatar?.getUrl()
}
