/*
 * Maps the available-locations payload to country-level Location objects, dropping each country's
 * state details.
 */
package com.lantedor.newArch.features.finddoctor

import androidx.annotation.Keep

import com.lantedor.oldArch.common.model.Location

@Keep
data class AvailableLocationResponse(
    val countries: List<AvailableCountry>?
) {
    /**
     * Null countries yields null; a null country id becomes 0.
     */
    fun toLocations(): List<Location>? {
        return countries?.map { country ->
            Location().apply {
                id = country.id ?: 0
                name = country.name
            }
        }
    }
}
