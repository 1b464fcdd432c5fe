/*
 * Holds two nullable icon strings, origin and thumn, without @SerializedName annotations.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

data class ActivCategoryIcon(
    val origin: String?,
    val thumn: String?,
)
