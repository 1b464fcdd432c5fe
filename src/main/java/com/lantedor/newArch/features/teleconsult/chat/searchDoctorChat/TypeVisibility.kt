/*
 * Immutable value holding four independent Boolean visibility flags, one per type.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

data class TypeVisibility(
    val video: Boolean,
    val freeChat: Boolean,
    val erx: Boolean,
    val emc: Boolean,
)
