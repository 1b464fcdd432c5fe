/*
 * Carries only the Strava athlete id, nested inside the credentials response.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class StravaAthlete(
    val id: Long
)
