/*
 * Flags for showing the video, text, ERX and EMC filters.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat

data class TypeVisibility(val video: Boolean, val text: Boolean, val erx: Boolean, val emc: Boolean)
