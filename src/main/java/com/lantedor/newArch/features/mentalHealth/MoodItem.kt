package com.lantedor.newArch.features.mentalHealth

/**
 * A logged mood as a row of the history lists; the id opens its details.
 */
data class MoodItem(
    val id: Int?,
    override val name: String?,
    override val iconUrl: String?,
    override val _date: String?,
) : LineItem
