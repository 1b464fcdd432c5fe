/*
 * Wraps a nullable list of coach message requests in one response.
 */
package com.lantedor.newArch.data.repository

data class CoachResponse(
    val messages: List<CoachMessageRequest>?
)
