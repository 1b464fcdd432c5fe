package com.lantedor.newArch.data.local.models

import java.time.LocalDate

/**
 * Entity that represents a popup image cached by the app.
 */
data class PopupImageEntity(
    val id: Int,
    val imageUrl: String,
    val linkUrl: String,
    val priority: Int,
    val forceDisplaySeconds: Int,
    val lastShownDate: LocalDate,
)
