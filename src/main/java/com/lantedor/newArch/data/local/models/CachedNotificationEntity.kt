/*
 * Holds one cached notification as a data class implementing NotificationDataMessage, with every
 * received field kept nullable. Two fields arrive as JSON-array text, _dates and _warnings, and
 * the init block decodes them once into dates and warnings so readers get ready collections.
 * countryId falls back to -1 when not supplied, and priority is the only property that can be
 * reassigned.
 */
package com.lantedor.newArch.data.local.models

import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.oldArch.common.model.NotificationDataMessage
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONException

/**
 * Generated equals, hashCode and copy use only these constructor values, so a copy re-parses dates
 * and warnings from its own _dates and _warnings.
 */
data class CachedNotificationEntity constructor(
    override val notificationId: Int?,
    override val type: String?,
    override val link: String?,
    override val title: String?,
    override val message: String?,
    override val image: String?,
    override val userId: String?,
    override val dialogId: String?,
    override val doctorId: String?,
    override val locationId: String?,
    override val appointmentId: String?,
    override val challengeId: Int?,
    override val questionId: Int?,
    override val env: String?,
    override val _date: String?,
    override val notifiableId: Int?,
    override val refereeDoctorName: String?,
    override val checkpoint: String?,
    override val checkpointId: Int?,
    override val sosRequestId: Int?,
    override val checkpointStamp: String?,
    override val goal: Int?,
    override val points: Int?,
    override val countryFlag: String?,
    override val country: String?,
    override val appointmentType: String?,
    override val chatId: String?,
    override val chatSessionId: String?,
    override val activityType: ChallengeActivityType?,
    override val medicalCertificateId: Int?,
    override val prescriptionId: Int?,
    override var priority: Int?,
    override val extraChargeId: Int?,
    override val steps: Int?,
    override val allowRedeem: Boolean?,
    override val regionName: String?,
    override val id: Int?,
    override val _warnings: String?,
    override val _dates: String?,
    override val twilioToken: String?,
    override val twilioSid: String?,
    override val room: String?,
    override val callerName: String?,
    override val callerPhotoUrl: String?,
    override val teleconsultOnDemandId: Int?,
    override val date: LocalDate?,
    override val countryId: Int = -1
) : NotificationDataMessage {

    // Null only when _warnings is null; a parse failure gives an empty array instead, so callers
    // can tell absent from malformed.
    override val warnings: Array<String>?
    override val dates: ArrayList<String>
    // Decode the JSON-array strings; malformed input yields an empty result
    init {
        // Never null: both a missing and an unparseable _dates end as an empty list.
        dates = if (_dates != null) {
            try {
                val array = JSONArray(_dates)
                val mutableDates = arrayListOf<String>()
                for (i in 0 until array.length()) {
                    // Any element that getString rejects throws out of the loop, so the catch
                    // below discards the items already collected rather than keeping a partial
                    // list.
                    mutableDates.add(array.getString(i))
                }
                mutableDates
            }catch (e: JSONException) {
                e.printStackTrace()
                arrayListOf<String>()
            }
        }else arrayListOf()

        warnings = if (_warnings != null) {
            try {
                val array = JSONArray(_warnings)
                val mutableWarnings = mutableListOf<String>()
                for (i in 0 until array.length() ) {
                    mutableWarnings.add(array.getString(i))
                }
                // Built as a list first and converted here because the property is declared as
                // Array<String>.
                mutableWarnings.toTypedArray()
            }catch (e: JSONException) {
                e.printStackTrace()
                emptyArray<String>()
            }
        }else null
    }
}
