package com.lantedor.newArch.data.remote.models.request

import com.lantedor.newArch.models.BodyParts
import java.io.Serializable

/**
 * Video session attached to a virtual appointment; names follow the server's JSON keys.
 */
data class AppointmentVideoSessionResponse(
    val id: Int? = null,
    val doctor_id: Int? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val chat_session_id: String? = null,
    val paid: Boolean? = null,
    val body_part: BodyParts? = null,
    val description: String? = null
) : Serializable
