/*
 * Holds the slug set by the redeem screen and forwards each redeem request's repository result
 * into one MediatorLiveData that the screen observes. A generic error handler is attached to it at
 * construction.
 */
package com.lantedor.bookdoc.newArch.features.healthCarnival.redeem

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.CarnivalRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import javax.inject.Inject

class HealthCarnivalRedeemViewModel
@Inject constructor(
    private val carnivalRepository: CarnivalRepository
) : BaseViewModel() {
    var slug: String? = null
    val redeemGift = MediatorLiveData<Resource<CarnivalStamp>>()

    init {
        redeemGift.addGenericErrorHandlerFromResource()
    }

    fun redeemGift(code: String) {
        // slug!! throws if no slug was set before this call.
        val liveData = carnivalRepository.redeemGift(code, slug!!)
        redeemGift.addSource(liveData) {
            redeemGift.value = it
        }
    }
}
