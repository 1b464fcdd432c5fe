/*
 * Holds one doctor's profile as read through Gson, where each @SerializedName annotation maps a
 * snake_case JSON key to its Kotlin property. The fields marked override fill the BaseDoctor
 * contract, and the rest add chat, video, e-prescription, consent-form and pickup details.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PickupLocation
import com.lantedor.bookdoc.oldArch.common.model.IndexableObject
import com.google.gson.annotations.SerializedName

data class Doctor(
    override val id: Int,
    override val name: String,
    override val avatar: Avatar?,
    override val email: String,
    override val first_name: String,
    override val last_name: String,
    override val rating : Float,
    override val specialties: List<Specialty>?,
    override val title: String?,
    @SerializedName("video_enabled") val isVideoEnabled: Boolean = false,
    @SerializedName("chat_enabled") val isChatEnabled: Boolean = false,
    @SerializedName("chat_price") override var chatPrice: ChatPrice,
    @SerializedName("e_prescription_enabled") val eprescriptionEnabled : Boolean = false,
    @SerializedName("e_mc_enabled") var emcEnabled : Boolean = false,
    @SerializedName("chat_reviews") var chatReviews: List<ChatSessionReview>?,
    @SerializedName("chat_reviews_count") val chatReviewsCount: Int?,
    val summary: String?,
    val mmc: String?,
    val nsr: String?,
    val languages: String?,
    val educations: List<IndexableObject>?,
    val qualifications: List<IndexableObject>?,
    @SerializedName("chat_duration") val chatDuration : String?,
    @SerializedName("chat_terms") val chatTerms : String?,
    @SerializedName("rescheduling_enabled") val reschedulingEnabled: Boolean? = false,
    @SerializedName("consent_form_enabled") val consentFormEnabled: Boolean? = null,
    @SerializedName("consent_form_text") val consentFormText: String? = null,
    @SerializedName("pickup_location") val pickupLocation: PickupLocation? = null,
    val location: String? = null,
): BaseDoctor
