/*
 * Drives the premium upgrade screen: it loads the public premium offer, keeps the yearly and
 * monthly packages and the current selection, validates promo codes and starts a join request for
 * the selected package. getPublicPremium must succeed first, because the promo and join calls
 * dereference selectedPackage with !!. The shown price combines the selection with the latest
 * successful promo validation. All three request streams report errors through the base class
 * handler registered in init, and payment state is delegated to a processor built by the injected
 * factory.
 */
package com.lantedor.newArch.features.settings.upgrade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.userinfo.Package
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.newArch.utils.RazorPayPaymentProcessor
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory
import com.lantedor.newArch.utils.RazorPayPaymentRequest
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UpgradeViewModel
@Inject
constructor(
    private val userInfoRepository: UserInfoRepository,
    paymentProcessorFactory: RazorPayPaymentProcessorFactory,
) : BaseViewModel(),
    JoinProgrammeStateHolder,
    RazorPayViewModel {
    private val _getPublicPremium = MutableLiveData<Resource<PublicPremium>>()
    val getPublicPremium: LiveData<Resource<PublicPremium>> = _getPublicPremium

    // Filled only after a successful getPublicPremium; either stays null if the offer has no
    // package of that type.
    var monthlyPackage: Package? = null
    var yearlyPackage: Package? = null
    val selectedPackage = MutableLiveData<Package?>()
    override val joinProgrammeLiveData = MediatorLiveData<Resource<RazorChallengePaymentResponse>>()

    val invalidIdentification = MutableLiveData<Boolean>()

    private val validatePromocode = MediatorLiveData<Resource<PublicPremium>>()

    val validatePromocodeSuccess = validatePromocode.getSuccessEvent()
    val validatePromocodeLoading = validatePromocode.getLoadingEvent()

    // Uses the promo's priceAfterDiscount when the latest success event has one, else the selected
    // package cost, else 0.0; for example, cost 100 with no discount gives 100.0. The onStart
    // empty PublicPremium lets combine emit before any promo is validated, and Eagerly keeps it
    // computing from creation with 0.0 as the first value.
    val priceAfterDiscount = combine(
        selectedPackage.asFlow(),
        validatePromocodeSuccess.asFlow().onStart { emit(Event(PublicPremium())) },
    ) { selectedPackage, promocodeResponse ->
        promocodeResponse.peekContent().discount?.priceAfterDiscount ?: selectedPackage?.cost?.toDouble() ?: 0.0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    // Routes failed Resources from each stream to the shared generic error handling.
    init {
        addGenericErrorHandlerFromResource(_getPublicPremium)
        addGenericErrorHandlerFromResource(joinProgrammeLiveData)
        addGenericErrorHandlerFromResource(validatePromocode)
    }

    // Razor pay implementation

    override val paymentProcessor: RazorPayPaymentProcessor = paymentProcessorFactory.create()

    // Reads and writes the same paymentMethod property, so the state holder and the payment view
    // model share one value.
    override var stateHolderPaymentMethod: OtherPaymentMethodResponse?
        get() = paymentMethod
        set(value) {
            paymentMethod = value
        }

    // Drops nulls so observers only see real payment statuses.
    override val paymentStatusLiveData: LiveData<PaymentStatus> = paymentStatusFlow.filterNotNull().asLiveData()

    // Posts loading first, then the repository result; on success the yearly package becomes the
    // default selection, or null if the offer has none.
    fun getPublicPremium() {
        _getPublicPremium.postValue(Resource.loading())

        viewModelScope.launch {
            userInfoRepository.getPublicPremium().also {
                _getPublicPremium.postValue(it)
                if (it is Resource.Success) {
                    val package_ = it.data
                    yearlyPackage = package_?.packages?.find { it.name == PackageType.YEARLY_PACKAGE }
                    monthlyPackage = package_?.packages?.find { it.name == PackageType.MONTHLY_PACKAGE }
                    selectedPackage.value = yearlyPackage
                }
            }
        }
    }

    // True selects yearly, false monthly; either may be null before the offer loads.
    fun updateSelectedPackage(isOption1: Boolean) {
        selectedPackage.value = if (isOption1) yearlyPackage else monthlyPackage
    }

    // A blank id stops here and raises invalidIdentification; otherwise the selected package name,
    // id, promo code id and payment option go to joinProgramme, and each call adds another source
    // feeding joinProgrammeLiveData.
    override fun proceedPayment(
        id: String,
        paymentOptionId: Int?,
        promoCodeId: Int?,
        promoCode: String?,
    ) {
        if (isInvalidId(id)) return

        joinProgrammeLiveData.addSource(
            userInfoRepository.joinProgramme(
                selectedPackage.value!!.name!!.value,
                id,
                promoCodeId,
                paymentOptionId,
            ),
        ) {
            joinProgrammeLiveData.value = it
        }
    }

    // Same flow as proceedPayment, but joinPremiumPlus receives the promo code text instead of an
    // id.
    fun proceedPremiumPlusPayment(
        id: String,
        paymentOptionId: Int?,
        promoCode: String?,
    ) {
        if (isInvalidId(id)) return

        joinProgrammeLiveData.addSource(
            userInfoRepository.joinPremiumPlus(
                selectedPackage.value!!.name!!.value,
                id,
                promoCode,
                paymentOptionId,
            ),
        ) {
            joinProgrammeLiveData.value = it
        }
    }

    // Writes the flag on every call, so a valid id clears an earlier invalid state.
    private fun isInvalidId(id: String): Boolean {
        val isInvalid = id.isBlank()
        invalidIdentification.value = isInvalid
        return isInvalid
    }

    // Picks the premium-plus or premium validation call; both feed validatePromocode, from which
    // the success and loading events and the discounted price are derived.
    fun validatePromoCode(
        code: String,
        isPremiumPlus: Boolean,
    ) {
        if (isPremiumPlus) {
            validatePromocode.addSource(
                userInfoRepository.validatePremiumPlusPromoCode(
                    selectedPackage.value!!.name!!,
                    code,
                ),
            ) {
                validatePromocode.value = it
            }
            return
        }
        validatePromocode.addSource(
            userInfoRepository.validatePremiumPromoCode(
                selectedPackage.value!!.name!!,
                code,
            ),
        ) {
            validatePromocode.value = it
        }
    }

    // Delegates to the processor, which needs a Context to clear its state.
    override fun clearPaymentState(ctx: Context) = paymentProcessor.clearPaymentState(ctx)
}
