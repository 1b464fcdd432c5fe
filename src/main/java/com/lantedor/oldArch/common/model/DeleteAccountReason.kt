/*
 * Pairs a reassignable nullable id with nullable reason text.
 */
package com.lantedor.oldArch.common.model

data class DeleteAccountReason(
    var id: Int?,
    val value: String?
)
