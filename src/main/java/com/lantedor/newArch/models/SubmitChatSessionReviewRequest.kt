/*
 * Carries a float rate and a non-null comment string as one request value.
 */
package com.lantedor.newArch.models

data class SubmitChatSessionReviewRequest(
    val rate: Float,
    val comment: String
)
