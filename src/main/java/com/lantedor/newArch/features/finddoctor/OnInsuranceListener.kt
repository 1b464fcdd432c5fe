package com.lantedor.newArch.features.finddoctor

import com.lantedor.oldArch.common.model.Insurance
import com.lantedor.oldArch.common.network.OnResponseListener

/**
 * Adds the success callback for insurance lists; failures use the base listener.
 */
interface OnInsuranceListener : OnResponseListener {
    fun onInsurancesSuccess(insurances: List<Insurance>)

    /** Only the typed callback is called for this request; implementers need not override it. */
    override fun onSuccess() {}
}
