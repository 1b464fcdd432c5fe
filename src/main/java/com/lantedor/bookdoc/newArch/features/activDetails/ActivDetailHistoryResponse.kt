/*
 * Wraps the list of history records that Gson reads from the response.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import com.google.gson.annotations.SerializedName

data class ActivDetailHistoryResponse(
        @SerializedName("user_award_point_histories") val historyListItems: List<ActivDetailHistory>
)
