/*
 * Closed, parcelable set of screen outcomes: two data-less states and two success states, so a
 * `when` over UiType can cover every case and values can be placed in a Bundle.
 */
package com.lantedor.newArch.features.teleconsult.chat.scanQr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UiType : Parcelable {
    @Parcelize
    data object AlreadyScanned : UiType()
    @Parcelize
    data object AlreadyRedeemed : UiType()
    /**
     * Both success cases carry the same three nullable fields.
     */
    @Parcelize
    data class RegistrationSuccess(val participantName: String?, val eBib: String?, val category: String?) :
        UiType()

    @Parcelize
    data class RedemptionSuccess(val participantName: String?, val eBib: String?, val category: String?) :
        UiType()
}
