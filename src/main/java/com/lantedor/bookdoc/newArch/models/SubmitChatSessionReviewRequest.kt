/*
 * Review request carrying a float rating and a non-null comment string.
 */
package com.lantedor.bookdoc.newArch.models

data class SubmitChatSessionReviewRequest(
    val rate: Float,
    val comment: String
)
