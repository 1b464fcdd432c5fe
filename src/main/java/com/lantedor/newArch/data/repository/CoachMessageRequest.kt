/*
 * One chat message as a role and content pair, both nullable.
 */
package com.lantedor.newArch.data.repository

data class CoachMessageRequest(
    val role:String?,
    val content:String?
)
