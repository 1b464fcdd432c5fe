/*
 * Immutable value describing one mood option: id, image URL, title, selection flag.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

data class MoodType(
    val id: Int,
    val imgUrl: String,
    val title: String,
    val isSelected: Boolean
)
