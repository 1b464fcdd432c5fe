/*
 * Holds one category record; every field is nullable and defaults to null.
 */
package com.lantedor.newArch.features.newActivRewards.models

data class ActivCategory(

    val id: Int? = null,
    val name: String? = null,
    val parent_id: Int? = null,
    val status: String? = null,
    val icon: ActivCategoryIcon? = null,
)
