/*
 * Holds one medal record as read from JSON, with the image and activity type taken from the keys
 * named in the annotations. getChallengeEndDate reads the linked challenge's end date as
 * yyyy-MM-dd and rewrites it as dd MMM yyyy.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.oldArch.common.model.challenges.Challenge
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName

data class Medal(
        var id: Int?,
        var name: String?,
        var description: String?,
        @SerializedName("image") var medalImage: MedalImage?,
        var challenge: Challenge?,
        var score: Int?,
        var rank: Int?,
        var achieved: Boolean?,
        @SerializedName("activity_type") var activityType: ChallengeActivityType?
) {
    /**
     * Returns null when there is no challenge, when its end date is null, or when parsing yields
     * null; otherwise returns the date re-formatted with a three-letter month.
     */
    fun getChallengeEndDate(): String? {
        return challenge?.endDate?.let {
            DateTimeUtils.parse(it, "yyyy-MM-dd")?.let { parsed ->
                DateTimeUtils.format(parsed, "dd MMM yyyy")
            }
        }
    }
}
