/*
 * Holds an Int id plus doctor, time zone and session date and time strings.
 */
package com.lantedor.newArch.models

data class VideoChatSuccessPaymentMetadata(
    val id: Int,
    val doctorName: String,
    val doctorImage: String,
    val userTimeZone: String,
    val sessionDate: String,
    val sessionTime: String
)
