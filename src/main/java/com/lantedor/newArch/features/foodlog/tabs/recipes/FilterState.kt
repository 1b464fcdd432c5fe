/*
 * Immutable recipe filter holding meal, tools and level sets of integers plus a search query.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterState(
    val meal: Set<Int> = HashSet(),
    val tools: Set<Int> = HashSet(),
    val level: Set<Int> = HashSet(),
    val searchQuery: String = ""
) : Parcelable
