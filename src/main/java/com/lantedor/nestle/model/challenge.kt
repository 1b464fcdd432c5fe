/*
 * Holds one challenge record as Gson reads it from JSON. Each property is bound to the key named
 * in its @SerializedName, and nested objects and lists are filled through their own model types.
 * Every property is nullable, so a key that is absent from the JSON leaves that property null
 * rather than failing the parse.
 */
package com.lantedor.nestle.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and total_steps stay as raw strings, while goal, progress and target are Long, and nothing
 * here parses or checks them. Only eCertificate has a Kotlin name that differs from its JSON key,
 * e_certificate.
 */
data class challenge(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("start_date")
    val start_date: String?,
    @SerializedName("end_date")
    val end_date: String?,
    @SerializedName("image")
    val image: image?,
    @SerializedName("participant_count")
    val participant_count: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("challenge_type")
    val challenge_type: String?,
    @SerializedName("goal")
    val goal: Long?,
    @SerializedName("premium")
    val premium: Boolean?,
    @SerializedName("my_score")
    val my_score: Int?,
    @SerializedName("total_steps")
    val total_steps: String?,
    @SerializedName("medals")
    val medals: List<medals>?,
    @SerializedName("premium_data")
    val premium_data: premium_data?,
    @SerializedName("prize_name")
    val prize_name: String?,
    @SerializedName("prize_options")
    val prize_options: List<prize_options>?,

    @SerializedName("prize_chart")
    val prize_chart: String?,
    @SerializedName("prize_cover")
    val prize_cover: String?,
    @SerializedName("leaderboard_toggle_enabled")
    val leaderboard_toggle_enabled: Boolean?,
    @SerializedName("progress")
    val progress: Long?,
    @SerializedName("target")
    val target: Long?,

    @SerializedName("referral_code")
    val referral_code: String?,

    @SerializedName("participant_payment_details")
    val participant_payment_details: participant_payment_details?,

    @SerializedName("health_record_url")
    val health_record_url: String?,

    @SerializedName("e_certificate")
    val eCertificate: ChallengeEcertificate?
)
