/*
 * Shared contract for challenge photo responses; the status checks compare the lowercased status
 * text.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

interface ChallengePhotoResponse : Parcelable {

    val id: Int?
    val status: String?
    val rejectedReason: String?
    val photoUrl: String?
    val photoThumbUrl: String?
    val remarks: String?
    val _date: String?

    val date
        get() = DateTimeUtilsX.parseLocalDate(_date)

    fun isApproved() = status?.lowercase() == "approved"
    /**
     * This is a substring match, so any status containing rejected counts.
     */
    fun isRejected() = status?.lowercase()?.contains("rejected") == true
    /**
     * Either review or pending counts; a null status makes every check false.
     */
    fun isInReview() = status?.lowercase()?.contains("review") == true ||
            status?.lowercase()?.contains("pending") == true
}
