/*
 * Holds one optional link, read from the JSON key academy_link.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class AcademyLinkResponse(
    @SerializedName("academy_link")
    val academyLink: String? = null
)
