/*
 * Holds challenge-details metadata read from JSON by Gson: the current date, the user's status and
 * type, how they join, merchant and payment fields, and a prerequisite challenge; it is parcelable
 * for passing between Android components.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only currentDate has no default and a non-null type. Only userStatus is a var, so it can change
 * after parsing while every other field stays fixed.
 */
@Parcelize
data class ChallengeDetailsMetadata(
    @SerializedName(value = "current_date")
    val currentDate: String,

    @SerializedName(value = "user_status")
    var userStatus: String? = null,

    @SerializedName(value = "user_type")
    val userType: String? = null,

    @SerializedName(value = "join_type")
    val joinType: JoinType? = null,

    @SerializedName(value = "merchant_key")
    val merchantKey: String? = null,

    @SerializedName(value = "merchant_code")
    val merchantCode: String? = null,

    @SerializedName(value = "callback_url")
    val callbackUrl: String? = null,

    @SerializedName(value = "ref_no")
    val refNo: String? = null,

    @SerializedName(value = "token_id")
    val tokenId: String? = null,

    val id: Int? = null,

    @SerializedName(value = "payment_option_id")
    val paymentOptionId: Int? = null,

    @SerializedName(value = "is_already_joined_required_challenge")
    val isPrerequisiteChallengeJoined: Boolean? = null,

    @SerializedName(value = "required_challenge_id")
    val prerequisiteChallengeId: Int? = null
) : Parcelable
