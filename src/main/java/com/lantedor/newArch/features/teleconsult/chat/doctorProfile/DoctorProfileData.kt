/*
 * Immutable bundle of the fields a doctor profile displays. Nullable properties may be absent,
 * while names, prices, rating, votes and feature flags always hold values.
 */
package com.lantedor.newArch.features.teleconsult.chat.doctorProfile

import com.lantedor.newArch.models.ChatSessionReview

/**
 * Property order sets the positional constructor and componentN order, so reordering breaks
 * positional calls and destructuring.
 */
data class DoctorProfileData(
    val nameText: String,
    val specialtiesText: String,
    val imageUrl: String?,
    val rating: Float,
    val votesCount: Int,
    val currency: String,
    val price: Float,
    val summaryText: String?,
    val educationText: String?,
    val languagesText: String?,
    val qualificationsText: String?,
    val mrn: String?,
    val nsr: String?,
    val reviews: List<ChatSessionReview>?,
    val isVideoEnabled: Boolean,
    val isChatEnabled: Boolean,
    val videoChatPrice: Float,
    val eprescriptionEnabled: Boolean,
    val isEMCEnabled: Boolean,
    val locationName: String?,
    val locationAddress: String?,
    val phoneNumber: String?
)
