/*
 * Drops validation results whose promo code owner is on leave, and forwards every other value
 * unchanged to the wrapped collector.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.QrCodeValidationResponse

import kotlinx.coroutines.flow.FlowCollector

class OnLeaveFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Expects every value to be a Resource.Success; any other value throws ClassCastException
        // before filtering.
        val response = (value as Resource.Success<*>).data as QrCodeValidationResponse?
        val chatChatPromoCode = response?.chatChatPromoCode

        val isDoctorOnLeave = chatChatPromoCode?.owner?.isOnLeave == true
        //Check if false instead of (if true) in order to insure null safety
        if (!isDoctorOnLeave) {
            collector.emit(value)
        }
    }
}
