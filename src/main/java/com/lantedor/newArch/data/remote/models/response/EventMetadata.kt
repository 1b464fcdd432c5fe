/*
 * Carries the current date and the user status as strings read from their JSON keys.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class EventMetadata(
	@SerializedName("current_date") val currentDate: String? = "",
	@SerializedName("user_status") val userStatus: String? = null
)
