/*
 * Lists the four QR scan outcomes the dialog can show, as a Parcelable sealed type sent through
 * fragment arguments. The success variants carry nullable participant details, and the repeat-scan
 * variants carry none.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.scanQr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UiType: Parcelable {
    @Parcelize
    data class RegistrationSuccess(
        val participantName: String?,
        val eBib: String?,
        val category: String?,
    ) : UiType()

    @Parcelize
    data object AlreadyScanned : UiType()

    @Parcelize
    data class RedemptionSuccess(
        val participantName: String?,
        val eBib: String?,
        val category: String?,
    ) : UiType()

    @Parcelize
    data object AlreadyRedeemed : UiType()

}
