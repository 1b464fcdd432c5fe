/*
 * Roadmap stages. Gson reads the snake_case JSON values named in SerializedName into these
 * constants, while NopRoadmap parcels them by constant name.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class NopRoadmapType {
    @SerializedName("first_test")
    FIRST_TEST,

    @SerializedName("main_challenge")
    MAIN_CHALLENGE,

    @SerializedName("second_test")
    SECOND_TEST,

    @SerializedName("winner_announcement")
    WINNER_ANNOUNCEMENT,
}
