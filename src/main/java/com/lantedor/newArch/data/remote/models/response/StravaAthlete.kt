/*
 * Carries only the numeric Strava athlete id nested in the credentials response.
 */
package com.lantedor.newArch.data.remote.models.response

data class StravaAthlete(
    val id: Long
)
