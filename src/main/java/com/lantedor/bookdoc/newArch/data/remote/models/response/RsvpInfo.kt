/*
 * Holds the details of an RSVP event as read by Gson. SerializedName maps the snake_case keys, and
 * any key missing from the response leaves its field null, so every reader must handle null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class RsvpInfo(
    val name: String? = null,
    val date: String? = null,
    val time: String? = null,
    val venue: String? = null,
    @SerializedName("venue_url")
    val venueUrl: String? = null,
    @SerializedName("event_url")
    val eventUrl: String? = null,
    val content: String? = null,
    @SerializedName("body_title")
    val bodyTitle: String? = null,
    val button: String? = null,
    val tncs: String? = null,
    val body: String? = null,
)
