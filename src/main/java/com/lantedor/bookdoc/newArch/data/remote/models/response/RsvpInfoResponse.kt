/*
 * Wraps the RSVP details found under the rsvp_info key, and is null when that key is absent.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class RsvpInfoResponse(
    @SerializedName("rsvp_info")
    val rsvpInfo: RsvpInfo? = null,
)
