/*
 * Enumerates the challenge kinds a landing page banner can carry. Each constant's @SerializedName
 * lets Gson turn the JSON string into the constant, and the value property holds the same string
 * for code that needs it as text. When LandingPageBanner is parceled, the constant's name is
 * written and read back with valueOf, not value. Renaming a constant therefore changes what a
 * parcel holds, while the JSON string stays fixed.
 */
package com.lantedor.newArch.models.userinfo

import com.google.gson.annotations.SerializedName

enum class ChallengeActivityType(val value: String) {
    /**
     * For every constant the serialized name and value are the same string; changing one without
     * the other makes Gson parsing and value disagree.
     */
    @SerializedName("running_challenge")
    RUNNING_CHALLENGE("running_challenge"),

    @SerializedName("cycling_challenge")
    CYCLING_CHALLENGE("cycling_challenge"),

    @SerializedName("food_log_challenge")
    FOODLOG_CHALLENGE("food_log_challenge"),

    @SerializedName("spritzer_challenge")
    SPRITZER_CHALLENGE("spritzer_challenge"),

    @SerializedName("multi_checkpoint_challenge")
    MULTI_CHECKPOINT_CHALLENGE("multi_checkpoint_challenge"),

    @SerializedName("nestle_omega_plus_challenge")
    NOP_CHALLENGE("nestle_omega_plus_challenge"),

    @SerializedName("swimming_challenge")
    SWIMMING_CHALLENGE("swimming_challenge"),

    @SerializedName("petronas_homecoming_challenge")
    PETRONAS_HOMECOMING_CHALLENGE("petronas_homecoming_challenge"),

    @SerializedName("tm_campaign")
    TM_CAMPAIGN("tm_campaign"),

    @SerializedName("bmi_challenge")
    BMI_CHALLENGE("bmi_challenge"),

    @SerializedName("aeon_challenge")
    AEON_CHALLENGE("aeon_challenge"),

    @SerializedName("team_olympic_challenge")
    TEAM_OLYMPIC_CHALLENGE("team_olympic_challenge"),

    @SerializedName("petronas_fit_to_live")
    PETRONAS_FIT_TO_LIVE("petronas_fit_to_live"),

    @SerializedName("know_your_number_challenge")
    KNOW_YOUR_NUMBER_CHALLENGE("know_your_number_challenge"),
}
