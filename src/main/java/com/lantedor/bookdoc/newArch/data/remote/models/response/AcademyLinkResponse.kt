/*
 * Holds the academy_link value read from a JSON response body.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class AcademyLinkResponse(
    @SerializedName("academy_link")
    val academyLink: String? = null,
)
