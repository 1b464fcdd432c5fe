package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

/**
 * One flag per consultation type.
 */
data class TypeVisibility(
    val video: Boolean,
    val text: Boolean,
    val erx: Boolean,
    val emc: Boolean,
)
