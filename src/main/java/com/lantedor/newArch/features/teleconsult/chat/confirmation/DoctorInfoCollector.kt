/*
 * Receives pairs of a promo code and a doctor resource from a flow and forwards them to the
 * confirmation fragment.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.ChatPromoCode
import com.lantedor.newArch.models.TeleconsultDoctor
import kotlinx.coroutines.flow.FlowCollector

class DoctorInfoCollector(
    private val fragment: ConfirmationFragment,
) : FlowCollector<Pair<ChatPromoCode, Resource<TeleconsultDoctor>>> {
    /**
     * Collects the latest [doctor info][TeleconsultDoctor] and sends it back to [fragment].
     */
    override suspend fun emit(value: Pair<ChatPromoCode, Resource<TeleconsultDoctor>>) {
        val (code, doctorResource) = value
        // Loading and failure states draw nothing, and neither does a success with null data.
        if (doctorResource is Resource.Success) {
            doctorResource.data?.let { doctor -> fragment.drawDoctorInfo(doctor, code) }
        }

        // Runs for every emission, whatever the resource state.
        fragment.handlePromoCode(code)
    }
}
