package com.lantedor.bookdoc.newArch.data.remote.models.response

/**
 * Fields shared by [WammJson] and [Wamm2023], which don't have de-duplicated field lists.
 */
sealed interface WammCompatFields {
    /**
     * Every member is read-only here, so callers holding only this interface cannot reassign
     * Wamm2023's var fields.
     */
    val stepsMessage: WammStepsMessage?
    val teamSize: Int?
    val groupJoined: Int?
    val tncs: List<ChallengeTnc>?
    val maxGroupNumber: Int?
    val rsvp: WammRsvp?
    val rsvpPopup: WammRsvpPopup?
    val premiumFeeDetails: String?
}
