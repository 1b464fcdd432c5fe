/*
 * Wraps a single mood so the request body nests it under a mood key.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

data class NewMentalMoodRequest(
        val mood: MentalHealthMood
)
