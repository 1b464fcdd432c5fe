/*
 * Runs a premium upgrade screen. Fetching public premium data picks out the yearly and monthly
 * packages and preselects yearly. The user can switch packages, validate a promo code against the
 * selected one and join a programme with it. Each repository LiveData is attached as a source to a
 * MediatorLiveData that observers watch, and errors go through the handlers wired in init. The
 * payment and promo calls read selectedPackage, so they assume a successful fetch has already set
 * it.
 */
package com.lantedor.bookdoc.newArch.features.settings.upgrade

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.userinfo.Package
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.models.userinfo.PublicPremium
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class UpgradeViewModel @Inject constructor(val userInfoRepository: UserInfoRepository) :
    BaseViewModel(), JoinProgrammeStateHolder {

    val getPublicPremium = MediatorLiveData<Resource<PublicPremium>>()
    val selectedPackage = MutableLiveData<Package?>()
    override val joinProgrammeLiveData = MediatorLiveData<Resource<JoinProgrammeResponse>>()
    val invalidIdentification = MutableLiveData<Boolean>()

    private val validatePromocode = MediatorLiveData<Resource<PublicPremium>>()
    val validatePromocodeSuccess = validatePromocode.getSuccessEvent()
    val validatePromocodeLoading = validatePromocode.getLoadingEvent()

    // Discounted price if a promo code was validated, otherwise the selected package's cost
    val priceAfterDiscount = validatePromocodeSuccess.asFlow()
        .onStart {
            // This seed lets combine emit as soon as a package is selected, without waiting for a
            // first validation. For example, with a package cost of 120 and no validated code the
            // price is 120.0, and after a code whose priceAfterDiscount is 90.0 it becomes 90.0.
            emit(Event(PublicPremium()))
        }
        .combine(selectedPackage.asFlow()) { promocode, p ->
            promocode?.peekContent()?.discount?.priceAfterDiscount
                ?: p?.cost?.toDouble() ?: 0.0
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /**
     * These are set only on a successful fetch. Either stays null when the response has no package
     * with that name, and choosing it then leaves selectedPackage null.
     */
    var yearlyPackage: Package? = null
    var monthlyPackage: Package? = null

    init {
        getPublicPremium.addGenericErrorHandlerFromResource()
        joinProgrammeLiveData.addGenericErrorHandlerFromResource()
        validatePromocode.addGenericErrorHandlerFromResource()
    }

    fun getPublicPremium() {
        // Every emitted resource is mirrored, so loading and error states reach observers as well
        // as success.
        getPublicPremium.addSource(userInfoRepository.getPublicPremium()) {
            getPublicPremium.value = it
            if (it is Resource.Success) {
                yearlyPackage = it.data?.packages?.firstOrNull { pkg ->
                    pkg.name == PackageType.YEARLY_PACKAGE
                }
                monthlyPackage = it.data?.packages?.firstOrNull { pkg ->
                    pkg.name == PackageType.MONTHLY_PACKAGE
                }
                // Yearly becomes the default selection after every successful fetch, and this also
                // feeds priceAfterDiscount.
                selectedPackage.value = yearlyPackage
            }
        }
    }

    /**
     * True selects the yearly package and false the monthly one.
     */
    fun updateSelectedPackage(isOption1: Boolean) {
        selectedPackage.value = if (isOption1) yearlyPackage else monthlyPackage
    }

    override fun proceedPayment(
        id: String,
        paymentOptionId: Int?,
        promoCodeId: Int?,
        promoCode: String?
    ) {
        // A blank id sets invalidIdentification to true and stops here; a non-blank id resets it
        // to false before the request is sent.
        if (isInvalidId(id)) return
        joinProgrammeLiveData.addSource(
            userInfoRepository.joinProgramme(
                selectedPackage.value!!.name!!.value,
                id,
                promoCodeId,
                paymentOptionId
            )
        ) {
            joinProgrammeLiveData.value = it
        }
    }

    fun proceedPremiumPlusPayment(id: String, paymentOptionId: Int?, promoCode: String?) {
        if (isInvalidId(id)) return

        // This path sends the promo code text instead of an id.
        joinProgrammeLiveData.addSource(
            userInfoRepository.joinPremiumPlus(
                selectedPackage.value!!.name!!.value,
                id,
                promoCode,
                paymentOptionId
            )
        ) {
            joinProgrammeLiveData.value = it
        }
    }

    /**
     * The function returns the blank check and publishes it at the same time, so "  " gives true
     * and "A1" gives false.
     */
    private fun isInvalidId(id: String) = id.isBlank().also { invalidIdentification.value = it }

    /**
     * isPremiumPlus chooses which repository validation runs. Both results land in
     * validatePromocode, whose success and loading events are exposed above, and a success changes
     * priceAfterDiscount.
     */
    fun validatePromoCode(code: String, isPremiumPlus: Boolean) {
        if (isPremiumPlus) {
            validatePromocode.addSource(
                userInfoRepository.validatePremiumPlusPromoCode(
                    selectedPackage.value!!.name!!,
                    code
                )
            ) {
                validatePromocode.value = it
            }
        } else {
            validatePromocode.addSource(
                userInfoRepository.validatePremiumPromoCode(
                    selectedPackage.value!!.name!!,
                    code
                )
            ) {
                validatePromocode.value = it
            }
        }
    }
}
