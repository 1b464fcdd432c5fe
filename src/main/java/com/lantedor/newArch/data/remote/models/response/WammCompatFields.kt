/*
 * Lists the nullable read-only fields an implementing response must expose, so callers can read
 * them through this one interface.
 */
package com.lantedor.newArch.data.remote.models.response

interface WammCompatFields {
    val groupJoined: Int?
    val teamSize: Int?
    val maxGroupNumber: Int?
    val stepsMessage: WammStepsMessage?
    val premiumFeeDetails: String?
    val rsvp: WammRsvp?
    val rsvpPopup: WammRsvpPopup?
    val tncs: List<ChallengeTnc>?
}
