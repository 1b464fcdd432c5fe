/*
 * Holds the RSVP details for one event as nullable text fields, each defaulting to null so partial
 * responses still construct.
 */
package com.lantedor.newArch.data.remote.models.response

data class WammRsvpInfo(
    val name: String? = null,
    val date: String? = null,
    val time: String? = null,
    val venue: String? = null,
    val venue_url: String? = null,
    val event_url: String? = null,
    val content: String? = null,
    val body_title: String? = null,
    val button: String? = null,
    val tncs: String? = null,
    val body: String? = null
)
