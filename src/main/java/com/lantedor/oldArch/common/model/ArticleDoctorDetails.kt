/*
 * Bundles a doctor's identity, avatar, specialties and practice location for an article, with
 * every field nullable and defaulting to null.
 */
package com.lantedor.oldArch.common.model

data class ArticleDoctorDetails(
        val doctor_id: Int? = null,
        val practice_location_id: Int? = null,
        val doctor_avatar: ArticleDoctorAvatar? = null,
        val doctor_name: String? = null,
        val doctor_specialties: List<String>? = null,
        val location_name: String? = null,
        val location_country_name: String? = null
)
