/*
 * Visitor details serialized by Gson with snake_case keys; the birth date is kept as raw text.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json.requests

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class PaymentVisitor(
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        val email: String? = null,
	    val sex: String? = null,
	    @SerializedName("date_of_birth")
	    private val _dateOfBirth: String? = null,
        val relationship: String? = null
) {
	/**
	 * Recomputed on every read, with no caching; a null or blank raw value gives null.
	 */
	val dateOfBirth: LocalDate?
		get() =
			_dateOfBirth?.takeIf(String::isNotBlank)?.let {
				// Text like "12/05/1990" makes the ISO parse throw, which becomes null;
				// "1990-05-12" parses.
				runCatching {
					DateTimeFormatter.ISO_LOCAL_DATE.parse(_dateOfBirth, LocalDate::from)
				}.getOrNull()
			}
}
