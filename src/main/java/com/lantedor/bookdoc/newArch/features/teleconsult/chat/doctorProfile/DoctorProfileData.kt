/*
 * Holds the values a doctor profile shows: name and specialties, rating, votes and prices,
 * optional text sections, reviews, and which consultation modes are enabled.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile

import com.lantedor.bookdoc.newArch.models.ChatSessionReview

/**
 * As a data class, equality, hashCode and copy cover every field, and the var fields can change
 * after construction, which alters the hash.
 */
data class DoctorProfileData(
        var nameText: String,
        var specialtiesText: String,
        var imageUrl: String?,
        var rating: Float,
        var votesCount: Int,
        var currency: String,
        var price: Float,
        var summaryText: String?,
        var educationText: String?,
        var languagesText: String?,
        var qualificationsText: String?,
        var mrn: String?,
        var nsr: String?,
        val reviews: List<ChatSessionReview>?,
        val isVideoEnabled: Boolean,
        val isChatEnabled: Boolean,
        var videoChatPrice: Float,
        val eprescriptionEnabled: Boolean,
        val isEMCEnabled: Boolean,
        val locationName: String?,
        val locationAddress: String?,
        val phoneNumber: String?
)
