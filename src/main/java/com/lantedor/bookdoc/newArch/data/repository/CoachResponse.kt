/*
 * Response body holding the returned list of chat messages, which may be null.
 */
package com.lantedor.bookdoc.newArch.data.repository

data class CoachResponse(
    val messages: List<CoachMessageRequest>?
)
