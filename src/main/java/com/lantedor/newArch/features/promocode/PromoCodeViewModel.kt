/*
 * Runs two request pipelines: one loads the user's promo code history and one validates a single
 * code. Each pipeline copies repository Resource updates into a MediatorLiveData. Separate
 * success, failure and loading event streams are derived from that mediator for the screen to
 * observe. The history pipeline keeps its current source so that a new search can detach the old
 * one.
 */
package com.lantedor.newArch.features.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject

class PromoCodeViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository
): BaseViewModel() {


    private val getUserPromoCodes = MediatorLiveData<Resource<PromoCodeHistoryListResponse>>()
    /**
     * Holds the last repository source added to the mediator, so the next request can remove it
     * before adding its own.
     */
    private var userPromoCodesSource: LiveData<Resource<PromoCodeHistoryListResponse>>? = null
    /**
     * All three streams read the same mediator, so one Resource feeds whichever of them matches
     * its state. The history screen observes only success and loading.
     */
    val getUserPromoCodesSuccess: LiveData<Event<PromoCodeHistoryListResponse>> = getUserPromoCodes.getSuccessEvent()
    val getUserPromoCodesFailure: LiveData<Event<NetworkError?>> = getUserPromoCodes.getFailureEvent()
    val getUserPromoCodesLoading: LiveData<Event<Boolean>> = getUserPromoCodes.getLoadingEvent()

    private val validatePromoCode = MediatorLiveData<Resource<SuccessResponse>>()
    val validatePromoCodeSuccess: LiveData<Event<SuccessResponse>> = validatePromoCode.getSuccessEvent()
    val validatePromoCodeFailure: LiveData<Event<NetworkError?>> = validatePromoCode.getFailureEvent()
    val validatePromoCodeLoading: LiveData<Event<Boolean>> = validatePromoCode.getLoadingEvent()

    init {
        // Only the history mediator is registered here, so validation failures reach observers
        // only through validatePromoCodeFailure.
        addGenericErrorHandlerFromResource(getUserPromoCodes)
    }

    /**
     * Every call replaces the previous source on the same mediator, so only the latest request
     * reaches the observers. Only the first page
     * of up to 100 entries is ever requested; a null search asks for the unfiltered list.
     */
    fun getUserPromoCodes(
        search: String? = null
    ) {
        userPromoCodesSource?.let { getUserPromoCodes.removeSource(it) }
        val source = userInfoRepository.getUserPromoCodeHistory(perPage = 100, page = 1, search = search)
        userPromoCodesSource = source
        // Each Resource from the repository is set on the mediator unchanged.
        getUserPromoCodes.addSource(source) {
            getUserPromoCodes.value = it
        }
    }

    fun validatePromoCode(
        code: String
    ) {
        // Each call adds the repository's validation source to the shared mediator, and each
        // update is forwarded as is.
        validatePromoCode.addSource(userInfoRepository.validatePromoCode(code)) {
            validatePromoCode.value = it
        }
    }


}
