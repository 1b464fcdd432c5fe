package com.lantedor.bookdoc.newArch.features.settings.upgrade

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeResponse

/**
 * Narrow surface for driving the join-programme / proceed-payment request
 * pipeline, used by [BaseUpgradeActivity].
 */
interface JoinProgrammeStateHolder {
    /**
     * BaseUpgradeActivity observes this for loading, failure and success events of both requests.
     */
    val joinProgrammeLiveData: MediatorLiveData<Resource<JoinProgrammeResponse>>
    /**
     * Starts a request whose result is posted to joinProgrammeLiveData; the promo fields default
     * to null when no code applies.
     */
    fun proceedPayment(
        id: String?,
        paymentOptionId: Int?,
        promoCodeId: Int? = null,
        promoCode: String? = null,
    )
}
