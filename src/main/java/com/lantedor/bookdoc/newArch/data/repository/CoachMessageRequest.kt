/*
 * One chat message as a role and content pair, and both may be null.
 */
package com.lantedor.bookdoc.newArch.data.repository

data class CoachMessageRequest(
    val role: String?,
    val content: String?
)
