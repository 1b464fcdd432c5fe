/*
 * Holds one mood option: id, image URL, title and selected state.
 */
package com.lantedor.newArch.features.landing.adapter

data class MoodType(
    val id: Int,
    val imgUrl: String,
    val title: String,
    val isSelected: Boolean,

    )
