/*
 * A chat session awaiting a review, with optional doctor details; Parcelize generates its
 * Parcelable code.
 */
package com.lantedor.bookdoc.newArch.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatPendingReview(
    val chatSessionId: Int,
    val qbDialogId: String,
    val doctorName: String?,
    val doctorPhoto: String?,
    val doctorSpecialty: String?,
) : Parcelable
