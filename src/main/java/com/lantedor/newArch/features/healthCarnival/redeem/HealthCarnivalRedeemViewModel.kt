/*
 * Holds the redeem state: the slug set by the activity and a MediatorLiveData that forwards each
 * Resource emitted by the repository's redeem call. At construction, redeemGift is passed to the
 * base class error handler before any request is made.
 */
package com.lantedor.newArch.features.healthCarnival.redeem

import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepository
import com.lantedor.newArch.models.carnival.CarnivalStamp
import javax.inject.Inject

class HealthCarnivalRedeemViewModel @Inject constructor(
    private val carnivalRepository: CarnivalRepository
) : BaseViewModel() {

    var slug: String? = null
    val redeemGift: MediatorLiveData<Resource<CarnivalStamp>> = MediatorLiveData()


    init {
        addGenericErrorHandlerFromResource(redeemGift)
    }

    fun redeemGift(code: String) {
        // The slug must be set before this runs. Each call adds a new repository LiveData as a
        // source, and every added source keeps writing its values into redeemGift.
        redeemGift.addSource(carnivalRepository.redeemGift(code = code, slug = slug!!)) {
            redeemGift.value = it
        }
    }
}
