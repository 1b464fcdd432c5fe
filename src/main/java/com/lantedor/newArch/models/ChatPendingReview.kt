package com.lantedor.newArch.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pending review for a chat session.
 *
 * @param chatSessionId The server chat session ID
 * @param qbDialogId The chat dialog ID
 * @param doctorName The doctor's display name (nullable)
 * @param doctorPhoto The doctor's photo URL (nullable)
 * @param doctorSpecialty The doctor's specialty (nullable)
 */
@Parcelize
data class ChatPendingReview(
    val chatSessionId: Int,
    val qbDialogId: String,
    val doctorName: String?,
    val doctorPhoto: String?,
    val doctorSpecialty: String?,
) : Parcelable
