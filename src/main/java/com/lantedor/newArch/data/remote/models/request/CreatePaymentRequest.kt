/*
 * Describes the body of a payment-creation request and is passed between Android components as a
 * Parcelable. Gson maps each property to a JSON key: snake_case names come from @SerializedName,
 * and properties without it, such as amount or medication, use their Kotlin names. Callers must
 * supply six values: amount, fee, currency, doctorId, bodyPart and description. All other fields
 * have defaults.
 */
package com.lantedor.newArch.data.remote.models.request

import android.os.Parcelable
import com.lantedor.newArch.models.BodyParts
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePaymentRequest(
    val amount: Float,
    val fee: Float,
    val currency: String,
    @SerializedName("doctor_id")
    val doctorId: Int,

    val code: String? = null,
    @SerializedName("promo_campaign_id")
    val promoCampaignId: Int? = null,
    @SerializedName("chat_category_id")
    val chatCategoryId: Int? = null,

    @SerializedName("body_part")
    val bodyPart: BodyParts,
    val description: String,
    @SerializedName("previous_diagnose")
    val previousDiagnose: Boolean? = false,
    @SerializedName("previous_diagnose_note")
    val previousDiagnoseNote: String? = null,
    val medication: Boolean? = false,
    @SerializedName("medication_note")
    val medicationNote: String? = null,
    val allergy: Boolean? = false,
    @SerializedName("allergy_note")
    val allergyNote: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("anonymous")
    val anonymous: Boolean = false,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("practice_location_id")
    val practiceLocationId: Int? = null,
    @SerializedName("start_time")
    val startTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("ref_no")
    val refNo: String? = null,
    @SerializedName("merchant_key")
    val merchantKey: String? = null,
    @SerializedName("merchant_code")
    val merchantCode: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("video_session_id")
    val videoSessionId: Int? = null,
    @SerializedName("callback_url")
    val callBackUrl: String? = null,
    @SerializedName("paid")
    val paid: Boolean? = false,
    @SerializedName("last_consultation_date")
    val lastConsultationDate: String? = null,
    @SerializedName("address_id")
    val addressId: Int? = null,
    @SerializedName("payment_method_id")
    val paymentMethodId: Int? = null,
    @SerializedName("is_tokenisation")
    val isTokenisation: Boolean = true
) : Parcelable
