/*
 * Gson model for one item of the events list. Every field is nullable with a null default, so
 * absent keys simply stay null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class EventsJson(
    val id: Int? = null,
    val name: String? = null,
    val order: Int? = null,

    @SerializedName("map_image_url")
    val mapImageUrl: String? = null,

    @SerializedName("display_all_entries")
    val displayAllEntries: Boolean? = null,

    val entries: List<EventEntryJson>? = null
)
