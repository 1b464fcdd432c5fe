package com.lantedor.bookdoc.newArch.models

/**
 * Names and photo may be absent.
 */
data class ChatPendingReview(
    val chatSessionId: Int,
    val qbDialogId: String,
    val doctorName: String?,
    val doctorPhoto: String?,
    val doctorSpecialty: String?,
)
