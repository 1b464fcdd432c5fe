/*
 * Holds one event entry decoded by Gson from JSON. The dates stay raw strings and are exposed as
 * LocalDate through getters.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class EventEntryJson(
	val name: String? = null,
	@SerializedName("start_date") val _startDate: String? = null,
	@SerializedName("end_date") val _endDate: String? = null,
	val location: String? = null,
	val region: String? = null,
	@SerializedName("indicator_url") val indicatorUrl: String? = null
) {
	/**
	 * This value is computed on every read and nothing is cached, so each access parses the string
	 * again.
	 */
	val startDate: LocalDate?
		get() = DateTimeUtilsX.parseLocalDate(_startDate)

	val endDate: LocalDate?
		get() = DateTimeUtilsX.parseLocalDate(_endDate)
}
