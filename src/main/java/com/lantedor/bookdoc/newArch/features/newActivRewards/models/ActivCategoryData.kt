/*
 * One category response: shared Metadata plus a nullable list of ActivCategory entries.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class ActivCategoryData(
    @SerializedName("metadata")
    val metadata: Metadata?,

    @SerializedName("categories")
    val categories: List<ActivCategory>?,
)
