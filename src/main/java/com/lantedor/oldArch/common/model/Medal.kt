/*
 * Describes a medal read from JSON, with its image, challenge, score, rank and activity type, and
 * formats the linked challenge's end date for display.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.google.gson.annotations.SerializedName

data class Medal(
    val id: Int?,
    val name: String?,
    val description: String?,
    @SerializedName("image")
    val medalImage: MedalImage?,
    val challenge: ChallengeResponse?,
    val score: Int?,
    val rank: Int?,
    val achieved: Boolean?,
    @SerializedName("activity_type")
    val activityType: ChallengeActivityType?
) {
    /**
     * Returns null when the challenge or its end date is missing; otherwise formats the date with
     * the pattern dd MMM yyyy.
     */
    fun getChallengeEndDate(): String? {
        return challenge?.endDate?.format(getDateTimeFormatter("dd MMM yyyy"))
    }
}
