/*
 * Wraps the list of cycling activities found under the "activities" key.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class CyclingActivitiesResponse(
    val activities: List<CyclingActivity>
)
