/*
 * Holds the origin and thumb strings of a category icon, both optional.
 */
package com.lantedor.newArch.features.newActivRewards.models

data class ActivCategoryIcon(

    val origin: String? = null,
    val thumb: String? = null,
)
