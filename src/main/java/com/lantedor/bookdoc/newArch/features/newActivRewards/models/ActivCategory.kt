/*
 * Category entry parsed by Gson; id, name and icon may each be null.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

data class ActivCategory(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?,

    val icon:ActivCategoryIcon?
)
