/*
 * Lists cycling activities under a JSON key equal to the property name.
 */
package com.lantedor.newArch.data.remote.models.response

data class CyclingActivitiesResponse(
    val activities: List<CyclingActivity>
)
