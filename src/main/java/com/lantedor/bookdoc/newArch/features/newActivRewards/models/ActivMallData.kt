/*
 * Mall response body: shared Metadata plus a nullable list of Mall entries.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class ActivMallData(
    @SerializedName("metadata")
    val metadata: Metadata?,

    @SerializedName("malls")
    val malls: List<Mall>?
)
