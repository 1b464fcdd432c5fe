/*
 * Gson error body whose only field is the nullable "deletion_date", held as a java.util.Date.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PendingDeletionErrorResponse(
    @SerializedName("deletion_date")
    val deletionDate: Date?
)
