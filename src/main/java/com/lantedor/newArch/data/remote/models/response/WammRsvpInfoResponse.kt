/*
 * Wraps an optional WammRsvpInfo in the rsvp_info field, which may itself be null.
 */
package com.lantedor.newArch.data.remote.models.response

data class WammRsvpInfoResponse(
    val rsvp_info: WammRsvpInfo? = null
)
