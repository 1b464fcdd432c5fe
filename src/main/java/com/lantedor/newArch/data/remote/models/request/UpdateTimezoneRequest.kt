/*
 * Sends a new time zone, using the property name time_zone as the key.
 */
package com.lantedor.newArch.data.remote.models.request

data class UpdateTimezoneRequest(
    val time_zone: String
)
