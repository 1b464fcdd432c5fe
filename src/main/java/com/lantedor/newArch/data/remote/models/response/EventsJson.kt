/*
 * Groups named, ordered event entries with an optional map image. Every field is nullable, so
 * missing JSON keys leave nulls.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class EventsJson(
	val id: Int? = null,
	val name: String? = null,
	val order: Int? = null,
	@SerializedName("map_image_url") val mapImageUrl: String? = null,
	@SerializedName("display_all_entries") val displayAllEntries: Boolean? = null,
	val entries: List<EventEntryJson>? = null
)
