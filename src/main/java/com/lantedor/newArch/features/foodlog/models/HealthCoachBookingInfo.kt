package com.lantedor.newArch.features.foodlog.models

import com.lantedor.protobuf.HealthCoachBooking

/**
 * Plain copy of the booking message fields, carrying no message type beyond conversion.
 */
data class HealthCoachBookingInfo(
    val doctorId: Int,
    val videoCreditRemaining: Int,
    val practiceLocationId: Int,
    val chatSessionId: Int,
    val videoSessionId: Int
)

/**
 * Extension to convert a health coach booking message to a booking info model
 */
fun HealthCoachBooking.toBookingInfo() = HealthCoachBookingInfo(
    doctorId = doctorId,
    videoCreditRemaining = videoCreditRemaining,
    practiceLocationId = practiceLocationId,
    chatSessionId = chatSessionId,
    videoSessionId = videoSessionId,
)
