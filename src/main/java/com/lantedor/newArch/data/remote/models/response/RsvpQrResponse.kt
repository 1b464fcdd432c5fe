/*
 * Holds the fields of an RSVP QR result, all optional.
 */
package com.lantedor.newArch.data.remote.models.response

data class RsvpQrResponse(
    val name: String? = null,
    val ebib: String? = null,
    val category: String? = null,
    val status: RsvpStatus? = null,
)
