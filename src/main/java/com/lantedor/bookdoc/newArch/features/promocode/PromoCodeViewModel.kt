/*
 * Turns repository calls for promo-code history and promo-code validation into LiveData streams.
 * Each call feeds a MediatorLiveData of Resource, and each mediator exposes separate success,
 * failure and loading Event streams through shared extension helpers. The history activity
 * triggers getUserPromoCodes and observes the success and loading streams of that mediator.
 */
package com.lantedor.bookdoc.newArch.features.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class PromoCodeViewModel @Inject constructor(val userInfoRepository: UserInfoRepository) : BaseViewModel() {

    // region :: GET ALL USER'S PROMO CODES
    private val getUserPromoCodes = MediatorLiveData<Resource<PromoCodeHistoryListResponse>>()
    /**
     * This keeps the current repository LiveData so the next call can detach it before attaching a
     * new one.
     */
    private var userPromoCodesSource: LiveData<Resource<PromoCodeHistoryListResponse>>? = null
    val getUserPromoCodesSuccess: LiveData<Event<PromoCodeHistoryListResponse>> = getUserPromoCodes.getSuccessEvent()
    val getUserPromoCodesFailure: LiveData<Event<NetworkError>> = getUserPromoCodes.getFailureEvent()
    val getUserPromoCodesLoading: LiveData<Event<Boolean>> = getUserPromoCodes.getLoadingEvent()
    // endregion

    // region :: ACTIVATE PROMO CODE
    private val validatePromoCode = MediatorLiveData<Resource<SuccessResponse>>()
    val validatePromoCodeSuccess: LiveData<Event<SuccessResponse>> = validatePromoCode.getSuccessEvent()
    val validatePromoCodeFailure: LiveData<Event<NetworkError>> = validatePromoCode.getFailureEvent()
    val validatePromoCodeLoading: LiveData<Event<Boolean>> = validatePromoCode.getLoadingEvent()
    // endregion


    init {
        // Only the history mediator is passed to the generic error handler; validation results go
        // only through its own three streams.
        addGenericErrorHandlerFromResource(getUserPromoCodes)
    }

    /**
     * Every call replaces the previous source on the same mediator, so only the latest request
     * can post values.
     */
    fun getUserPromoCodes(search: String? = null) {
        userPromoCodesSource?.let { getUserPromoCodes.removeSource(it) }
        // The fixed arguments 100 and 1 are passed unchanged. The search is null when called
        // without an argument.
        val source = userInfoRepository.getUserPromoCodeHistory(100, 1, search)
        userPromoCodesSource = source
        getUserPromoCodes.addSource(source) {
            getUserPromoCodes.value = it
        }
    }

    fun validatePromoCode(code: String) {
        // Each call attaches a new repository source, and every Resource it emits is forwarded
        // into the same mediator.
        validatePromoCode.addSource(userInfoRepository.validatePromoCode(code)) {
            validatePromoCode.value = it
        }
    }
}
