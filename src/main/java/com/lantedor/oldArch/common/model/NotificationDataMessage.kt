/*
 * Declares the fields a notification payload exposes, covering appointments, calls, chats,
 * challenges, checkpoints, prescriptions, certificates, SOS requests and on-demand teleconsults,
 * most of them as nullable values.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.models.userinfo.ChallengeActivityType

import java.time.LocalDate

/**
 * Only priority is mutable, and every other member is read-only; only countryId and dates are
 * non-null, so every implementer must always supply them.
 */
interface NotificationDataMessage {
    /**
     * Ids are typed unevenly: most are Int, but doctorId, appointmentId, userId and locationId are
     * String, so comparing them across types needs a conversion.
     */
    val id: Int?
    val notifiableId: Int?
    var priority: Int?
    val image: String?
    val _date: String?
    val message: String?
    val title: String?
    val type: String?
    val doctorId: String?
    val appointmentId: String?
    val appointmentType: String?
    val twilioSid: String?
    val twilioToken: String?
    val env: String?
    val link: String?
    val _warnings: String?
    val callerName: String?
    val callerPhotoUrl: String?
    val chatId: String?
    val dialogId: String?
    val chatSessionId: String?
    val _dates: String?
    val steps: Int?
    val goal: Int?
    val points: Int?
    val challengeId: Int?
    val activityType: ChallengeActivityType?
    val checkpoint: String?
    val checkpointId: Int?
    val userId: String?
    val checkpointStamp: String?
    val extraChargeId: Int?
    val prescriptionId: Int?
    val medicalCertificateId: Int?
    val questionId: Int?
    val regionName: String?
    val room: String?
    val locationId: String?
    val countryId: Int
    /**
     * date, warnings and dates are parsed forms of _date, _warnings and _dates. date and warnings
     * may be null when the raw value is absent; dates is then empty.
     */
    val countryFlag: String?
    val refereeDoctorName: String?
    val sosRequestId: Int?
    val notificationId: Int?
    val country: String?
    val allowRedeem: Boolean?
    val teleconsultOnDemandId: Int?

    val date: LocalDate?
    val warnings: Array<String>?
    val dates: ArrayList<String>
}
