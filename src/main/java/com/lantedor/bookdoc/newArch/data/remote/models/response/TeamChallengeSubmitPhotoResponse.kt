/*
 * Holds the Gson-mapped result of a team challenge photo submission, including image URLs and a
 * status.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.LocalDate

data class TeamChallengeSubmitPhotoResponse(
    val id: Int? = null,
    private val _date: String? = null,
    val status: String? = null,
    @SerializedName("photo")
    val photoUrl: String? = null,
    @SerializedName("photo_thumb")
    val photoThumbUrl: String? = null
) {
    /**
     * The raw date string is parsed by DateTimeUtilsX each time this getter runs. Nothing is
     * cached.
     */
    val date: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_date)
}
