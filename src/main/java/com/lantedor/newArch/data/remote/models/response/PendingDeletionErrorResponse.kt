/*
 * Holds the deletion_date value that Gson reads from a pending-deletion error body.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PendingDeletionErrorResponse(
    @SerializedName("deletion_date")
    val deletionDate: Date?
)
