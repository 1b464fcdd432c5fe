/*
 * Wraps the list of articles read from the health_tips key, reusing the older article model
 * unchanged.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.google.gson.annotations.SerializedName

data class MentalHealthArticlesResponse(
    @SerializedName("health_tips")
    val tips: List<BookdocDoctorArticle>,
)
