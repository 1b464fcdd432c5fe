/*
 * Holds the name, ebib, category and RsvpStatus values, each of which stays null when absent from
 * the response.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class RsvpQrResponse(
    val name: String? = null,
    val ebib: String? = null,
    val category: String? = null,
    val status: RsvpStatus? = null,
)
