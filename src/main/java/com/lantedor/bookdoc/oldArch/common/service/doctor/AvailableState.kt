/*
 * One state, with an optional id, name, latitude and longitude.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor

data class AvailableState(
    val id: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?
)
