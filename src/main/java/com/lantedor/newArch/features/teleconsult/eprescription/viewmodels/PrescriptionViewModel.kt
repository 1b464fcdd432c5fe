/*
 * Loads a prescription and drives its payment and delivery screen. It fetches courier quotes,
 * derives the delivery fee and courier availability, picks the delivery address, checks the phone
 * number, starts payment and handles map marker and location selection. Repository results are
 * pushed into the `_prescriptionDetails` mediator. That mediator is turned into a flow and
 * combined with the fee and the prefilled payment date. `prescriptionDetailsState` keeps only
 * successful details, and most other state is derived from it. Methods whose id argument is
 * optional fall back to the loaded prescription's id, so they do nothing until `initViewModel` has
 * produced a successful load.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.newArch.data.managers.LocationManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.address.AddressRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.newArch.features.teleconsult.eprescription.models.Courier
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryAddress
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryQuoteFeesResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.address.Address
import com.lantedor.newArch.utils.PhoneNumberCode
import com.lantedor.newArch.utils.RazorPayPaymentProcessor
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.filter
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.common.ResolvableApiException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Implements three roles beyond a plain view model. As a lifecycle observer, `onPause` stops
 * location updates and drops the map. As the map callback, `onMapReady` configures the map. As the
 * payment view model, it exposes `paymentProcessor`, whose metadata `getPaymentIntent` fills
 * before starting a payment.
 */
class PrescriptionViewModel @Inject constructor(
    private val prescriptionRepository: PrescriptionRepository,
    private val addressRepository: AddressRepository,
    private val locationManager: LocationManager,
    internal val phUtil: PhoneNumberUtil,
    paymentProcessorFactory: RazorPayPaymentProcessorFactory,
) : BaseViewModel(),
    DefaultLifecycleObserver,
    OnMapReadyCallback,
    RazorPayViewModel {

    companion object {
        const val TAG = "PrescriptionViewModel"
    }

    // region Razor Payment Processor
    override val paymentProcessor: RazorPayPaymentProcessor = paymentProcessorFactory.create()
    // endregion

    // region Screen State
    var hasShownPaxlovidDialog = false
        /**
         * Only `setPaxlovidDialogShown` changes this, and nothing in this class sets it back to
         * false.
         */
        private set
    // endregion

    // region Delivery Type State
    private val _rbState = MutableStateFlow<DeliveryType?>(null)
    /**
     * Stays null until `setDeliveryType` is called, so the fee and grand-total combinations
     * receive a null delivery type until then.
     */
    val rbState = _rbState.asStateFlow()
    fun setDeliveryType(option: DeliveryType) {
        _rbState.update { option }
    }
    // endregion

    // region Delivery
    private val _getDeliveryQuoteFees = MutableStateFlow<Resource<DeliveryQuoteFeesResponse>?>(null)
    /**
     * Null means quote fees were never requested. `getDeliveryQuoteFees` moves it to loading, then
     * to the repository result.
     */
    val deliveryQuoteFees = _getDeliveryQuoteFees.asStateFlow()

    private val _getLalamoveQuotation = MutableStateFlow<Resource<GetQuotationResponse>?>(null)
    /**
     * Written only by `getLalamoveQuotation`, as loading and then the result.
     */
    val lalamoveQuotation = _getLalamoveQuotation.asStateFlow()

    private val _getPoslajuQuotation = MutableStateFlow<Resource<GetQuotationResponse>?>(null)
    /**
     * Written only by `getPoslajuQuotation`. Its success can also replace the prescription
     * details.
     */
    val poslajuQuotation = _getPoslajuQuotation.asStateFlow()

    /**
     * All four inputs are state flows that always hold a value, so this emits at once. It
     * recomputes the fee each time the delivery type or any of the three quote states changes.
     */
    private val _deliveryFee: Flow<Double?> = combine(
        _rbState,
        deliveryQuoteFees,
        lalamoveQuotation,
        poslajuQuotation
    ) { deliveryType, deliveryQuoteFees, lalamoveQuotation, poslajuQuotation ->
        deliveryType.deliveryFee(deliveryQuoteFees, lalamoveQuotation, poslajuQuotation)
    }
    // endregion

    // region Prescription Details
    private val _prescriptionDetails = MediatorLiveData<Resource<PrescriptionDetails>>()
    /**
     * Null until `setPlaceholderPaymentDateAsToday` is called. It is combined into the details
     * resource below.
     */
    private val _prefilledPaymentDate = MutableStateFlow<String?>(null)

    /**
     * The LiveData-as-flow emits nothing until the mediator has a value, so this stays at the
     * initial loading resource until details arrive. `WhileSubscribed(5_000)` keeps the upstream
     * running for five seconds after the last collector leaves.
     */
    private val _prescriptionDetailsResourceFlow = combine(
        _prescriptionDetails.asFlow(),
        _deliveryFee,
        _prefilledPaymentDate,
    ) { prescriptionDetailsResource, deliveryFee, paymentDate ->
        prescriptionDetailsResource.prescriptionDetailsResource(deliveryFee, paymentDate)
    } .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    /**
     * Loading and error resources are dropped, so the value stays at the last successful details,
     * or null. Methods that read `.value` see whatever was last collected.
     */
    val prescriptionDetailsState: StateFlow<PrescriptionDetails?> = _prescriptionDetailsResourceFlow
        .filterIsInstance<Resource.Success<PrescriptionDetails>>()
        .map { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val prescriptionDetailsSuccess = _prescriptionDetails.getSuccessEvent()
    val prescriptionDetailsLoading = _prescriptionDetails.getLoadingEvent()

    /**
     * The id comes from the argument, or else from the loaded details. For example,
     * `initViewModel(42)` loads only if nothing is loaded yet. `initViewModel(isRefresh = true)`
     * reloads the stored id. An id of 0 or null does nothing. Each accepted call adds another
     * source to the mediator, and earlier sources stay attached.
     */
    fun initViewModel(prescriptionId: Int? = null, isRefresh: Boolean = false) {
        val id = prescriptionId ?: prescriptionDetailsState.value?.prescription?.id
        if (id != null && id != 0 && (isRefresh || prescriptionDetailsState.value == null)) {
            _prescriptionDetails.addSource(
                prescriptionRepository.getPrescriptionDetails(id)
            ) { _prescriptionDetails.value = it }
        }
    }

    fun setPlaceholderPaymentDateAsToday() {
        // `ISO_LOCAL_DATE` yields a year-month-day string with dashes, using the device's current
        // date.
        _prefilledPaymentDate.update {
            LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }

    fun setPaxlovidDialogShown() {
        hasShownPaxlovidDialog = true
    }

    // region Courier Min/Max
    private fun isCourierAvailable(courier: Courier?): CourierAvailability {
        // False when there is no courier or when its flag is not exactly true.
        val isAvailable = courier?.isAvailable == true
        // Without operating hours there is no time window to check, so the flag alone decides.
        if (
            courier == null ||
            courier.operatingHour == null
        ) {
            return if (isAvailable) CourierAvailability.Available
            else CourierAvailability.NotAvailable
        }
        val currentTime = LocalTime.now()
        // The courier must have opened before now and must close after now plus two hours. With
        // hours 09:00–18:00, a time of 15:30 passes (17:30 is before 18:00), but 16:30 fails
        // (18:30). The middle test is false when two hours wrap past midnight: 22:30 gives 00:30,
        // which is not after 22:30.
        val withinAvailabilityHours =
            courier.operatingHour?.openTime?.isBefore(currentTime) == true &&
                    currentTime.plusHours(2).isAfter(currentTime) &&
                    courier.operatingHour?.closeTime?.isAfter(currentTime.plusHours(2)) == true
        // Being outside hours wins over the flag, and `OutOfHours` carries the hours so they can
        // be shown.
        return if (!withinAvailabilityHours) {
            CourierAvailability.OutOfHours(courier.operatingHour)
        } else if (isAvailable) {
            CourierAvailability.Available
        } else {
            CourierAvailability.NotAvailable
        }
    }

    /**
     * Uses the `lalamove` entry of a successful quote-fee response; anything else is treated as no
     * courier. It emits null unless the prescription status's `isPayment()` is true, so the option
     * is hidden outside the payment stage.
     */
    val expressDeliveryAvailability: StateFlow<CourierAvailability?> = combine(
        deliveryQuoteFees, prescriptionDetailsState
    ) { deliveryQuoteFees, prescriptionDetails ->
        val courier = if (deliveryQuoteFees is Resource.Success) deliveryQuoteFees.data?.lalamove else null
        val isAvailable = isCourierAvailable(courier)
        val isConsultationDetails = prescriptionDetails?.prescription?.status?.isPayment() == true
        Logger.d(TAG, "expressDeliveryAvailability, availability = $isAvailable, isPaymentUi = $isConsultationDetails")
        return@combine if (isConsultationDetails) isAvailable else null
    } .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Same rule as express delivery, but it reads the `poslaju` entry of the quote fees.
     */
    val nextDayDeliveryAvailability: StateFlow<CourierAvailability?> = combine(
        deliveryQuoteFees, prescriptionDetailsState
    ) { deliveryQuoteFees, prescriptionDetails ->
        val courier = if (deliveryQuoteFees is Resource.Success) deliveryQuoteFees.data?.poslaju else null
        val isAvailable = isCourierAvailable(courier)
        val isConsultationDetails = prescriptionDetails?.prescription?.status?.isPayment() == true
        Logger.d(TAG,"nextDayDeliveryAvailability, availability = $isAvailable, isPaymentUi = $isConsultationDetails")
        return@combine if (isConsultationDetails) isAvailable else null
    } .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    // endregion

    // endregion

    // region Grand Total Visibility
    val isGrandTotalVisible: StateFlow<Pair<Boolean, Boolean>> = combine(
        prescriptionDetailsState,
        _rbState
    ) { prescription, delivery ->
        filtersIsGrandTotalVisible(prescription, delivery)
    } .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(false, false))
    // endregion

    // region Address

    private val _updatedAddress = MutableStateFlow<Address?>(null)
    /**
     * Combines the address list (null while loading or on failure), the full details resource and
     * the user's override. The extension `selectedAddress` chooses among them. `Eagerly` starts
     * collection when the view model is created, so the address fetch runs at once.
     */
    val selectedAddress: StateFlow<Resource<Address>> = combine(
        flow {
            // Loading is emitted first and maps to null, so the list is null until the addresses
            // arrive.
            emit(Resource.loading())
            // A single suspending fetch. The list is not fetched again for the life of this flow.
            emit(addressRepository.coGetAddresses())
        }.map { if (it is Resource.Success) it.data else null },
        _prescriptionDetailsResourceFlow,
        _updatedAddress
    ) { addresses, prescriptionDetailsResource, updatedAddress ->
        addresses.selectedAddress(prescriptionDetailsResource, updatedAddress)
    }.addGenericErrorHandler().stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    /**
     * False until `setPhoneNumberWarningSeen`. Once true, nothing in this class resets it.
     */
    internal val _phoneNumberWarningSeen = MutableStateFlow(false)

    /**
     * `shareIn` here has no replay, so a collector that subscribes after an emission waits for the
     * next one. Until the first compliance value arrives, `shouldPhoneNumberWarningBeShown` stays
     * at its initial false.
     */
    val isPhoneNumberE164Compliant: SharedFlow<Boolean> = PhoneValidFlow(selectedAddress.filterNotNull(), this)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000))
    val shouldPhoneNumberWarningBeShown = combine(
        _phoneNumberWarningSeen, isPhoneNumberE164Compliant, prescriptionDetailsState
    ) { warningSeen, isCompliant, prescriptionDetails ->
        // The warning is shown for a non-compliant number until it is seen, and only before the
        // prescription reaches processing.
        ShouldPhoneNumberWarningBeShown(warningSeen, isCompliant, prescriptionDetails)
    } .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    internal val _phoneCodes = MutableStateFlow<List<PhoneNumberCode>>(emptyList())
    /**
     * Empty until `setPhoneCodes` supplies the list.
     */
    val phoneCodes = _phoneCodes.asStateFlow()

    fun setPhoneNumberWarningSeen() {
        _phoneNumberWarningSeen.update { true }
    }

    fun setPhoneCodes(codes: List<PhoneNumberCode>) {
        _phoneCodes.update { codes }
    }

    fun updateSelectedAddress(addressCallback: (Address?) -> Address?) {
        // The callback receives the current override (null if none), and its return value replaces
        // it. Returning null clears the override.
        _updatedAddress.update { addressCallback(it) }
    }
    // endregion

    // region Prescription Payment
    private val _prescriptionPayment = MediatorLiveData<Resource<RazorChallengePaymentResponse>>()
    /**
     * Fed by the mediator that `onConfirmClicked` populates.
     */
    val prescriptionPaymentSuccess: LiveData<Event<RazorChallengePaymentResponse>> =
        _prescriptionPayment.getSuccessEvent()
    val prescriptionPaymentFailure: LiveData<Event<NetworkError?>> =
        _prescriptionPayment.getFailureEvent()

    fun onConfirmClicked() {
        // Returns silently when no successful details have been loaded.
        val prescriptionDetails = prescriptionDetailsState.value ?: return

        val price = prescriptionDetails.prescription.grandTotal

        // The payment method's id is sent only when its `cardNo` is not blank; otherwise null is
        // passed.
        val userPaymentId = paymentMethod?.id?.takeIf { paymentMethod?.cardNo.isNullOrBlank().not() }
        // The amount is the prescription's grand total, always sent in MYR.
        val source = prescriptionRepository.createPrescriptionPaymentV2(
            price,
            "MYR",
            prescriptionDetails.prescription.id,
            userPaymentId
        )
        // Each click attaches a new source. Every result it emits reaches the success and failure
        // events and the generic error handler.
        _prescriptionPayment.addSource(source) {
            Logger.d(TAG, "PrescriptionViewModel: ")

            _prescriptionPayment.value = it
        }
    }
    // endregion


    // region Address & Delivery
    private val _addressUpdate = MediatorLiveData<Resource<DeliveryAddress>>()
    val addressUpdateSuccess: LiveData<Event<DeliveryAddress>> = _addressUpdate.getSuccessEvent()
    /**
     * Only a user-chosen override address id is sent. Without an override, `addressId` is null.
     */
    fun requestDelivery(id: Int? = null) {
        val prescriptionId = id ?: prescriptionDetailsState.value?.prescription?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {

            val userAddressId = _updatedAddress.value?.id
            val requestPrescriptionDelivery = prescriptionRepository.requestPrescriptionDelivery(
                prescriptionId = prescriptionId,
                addressId = userAddressId,
            )
            // `postValue` is used because this runs on the IO dispatcher. The response replaces
            // the details, so the success-only state and the derived flows update from it.
            _prescriptionDetails.postValue(requestPrescriptionDelivery)
            // The confirmation popup is posted only on success. Errors reach the generic handler
            // through `_prescriptionDetails`.
            if (requestPrescriptionDelivery is Resource.Success) {
                _popUpEvent.postValue(
                    Event(
                        UiAction.ShowPopupAction(
                            messageRes = R.string.teleconsult_erx_delivery_request_sent,
                            btnRes = R.string.btn_okay,
                        )
                    )
                )
            }

        }
    }

    fun getDeliveryQuoteFees(id: Int? = null) {
        val prescriptionId = id ?: prescriptionDetailsState.value?.prescription?.id
        if (prescriptionId == null) {
            Logger.e(TAG, "getDeliveryQuoteFees: null id")
            return
        }
        // Loading is set before the coroutine starts, so collectors see it at once, even before
        // the request is dispatched.
        _getDeliveryQuoteFees.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            val result = prescriptionRepository.getDeliveryQuoteFees(
                prescriptionId = prescriptionId,
            )
            _getDeliveryQuoteFees.update { result }

        }
    }

    fun getLalamoveQuotation(id: Int? = null) {
        val prescriptionId = id ?: prescriptionDetailsState.value?.prescription?.id
        if (prescriptionId == null) {
            Logger.e(TAG, "getLalamoveQuotation: null id")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike quote fees, loading is emitted inside the coroutine.
            _getLalamoveQuotation.emit(Resource.loading())
            val result = prescriptionRepository.getLalamoveQuotation(prescriptionId)
            _getLalamoveQuotation.emit(result)
        }
    }

    fun getPoslajuQuotation(id: Int? = null) {
        val prescriptionId = id ?: prescriptionDetailsState.value?.prescription?.id
        if (prescriptionId == null) {
            Logger.e(TAG, "getPoslajuQuotation: null id")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _getPoslajuQuotation.emit(Resource.loading())
            val result = prescriptionRepository.getPoslajuQuotation(prescriptionId)
            _getPoslajuQuotation.emit(result)
            // A successful Poslaju quotation that includes a prescription replaces the details
            // with a `PrescriptionDetails` built from that prescription alone.
            if (result is Resource.Success) {
                val prescription = result.data?.prescription ?: return@launch
                _prescriptionDetails.postValue(Resource.success(PrescriptionDetails(prescription = prescription)))
            }

        }
    }
    // endregion

    // region Google Map
    private var _googleMap: GoogleMap? = null
    /**
     * Last marker position chosen by a tap or a pending request. It is updated even when no map is
     * attached, and `clearMapSelection` resets it.
     */
    var markerPosition: LatLng? = null
    /**
     * If this is set when `onMapReady` runs, the marker is placed and zoomed to, and then the
     * request is cleared.
     */
    private var addMarkerRequest: LatLng? = null

    /**
     * True from `locationPermissionsAllowed` until the first non-null location is taken.
     */
    private var isWaitingForLocation = false


    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isZoomGesturesEnabled = true
        // The Maps SDK requires location permission to be granted before this is enabled.
        googleMap.isMyLocationEnabled = true
        googleMap.setOnMapClickListener { latLng -> addMarkerToGoogleMap(latLng) }

        // With no known location, the camera starts at 0,0 at zoom 12.
        val lastKnownLocation = locationLiveData.value
        val currentPosition = CameraPosition.Builder()
            .target(LatLng(lastKnownLocation?.latitude ?: 0.0, lastKnownLocation?.longitude ?: 0.0))
            .zoom(12f)
            .build()
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(currentPosition))

        // The map is stored only after setup, because `addMarkerToGoogleMap` works through
        // `_googleMap`.
        _googleMap = googleMap
        addMarkerRequest?.let {
            addMarkerToGoogleMap(latlng = it, moveAndZoom = true)
            addMarkerRequest = null
        }
    }

    /**
     * Dropping the map makes later marker and clear calls no-ops until `onMapReady` runs again.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopListeningToLocationUpdates()
        _googleMap = null
    }
    // endregion

    private val locationLiveData = MediatorLiveData<LatLng>()
    /**
     * A read-only view of the location mediator.
     */
    val locationUpdates = locationLiveData.map { it }

    private val _showLocationNotAvailableDialog = MutableLiveData<Event<Boolean>>()
    val showLocationNotAvailableEvent: LiveData<Event<Boolean>> get() = _showLocationNotAvailableDialog

    // Route resource errors to the generic error handler
    init {
        addGenericErrorHandlerFromResource(_prescriptionDetails)
        addGenericErrorHandlerFromResource(_prescriptionPayment)
        addGenericErrorHandlerFromResource(_addressUpdate)
        // The quote state flows start at null, so `filterNotNull` keeps that initial value away
        // from the error handler.
        addGenericErrorHandlerFromResource(_getDeliveryQuoteFees.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_getPoslajuQuotation.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_getLalamoveQuotation.filterNotNull().asLiveData())
    }

    /**
     * Guards `stopListeningToLocationUpdates`, so `onPause` doesn't stop updates before permission
     * was granted.
     */
    private var isLocationPermissionAllowed = false

    /**
     * Each access builds a new filtered LiveData. Resolution requests pass only while there is
     * still no last known location.
     */
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter {
            locationManager.lastKnownLocation.value == null
        }
    fun locationPermissionsAllowed() {
        isLocationPermissionAllowed = true
        isWaitingForLocation = true
        // With location services off, the dialog is requested and no updates are started.
        if (!locationManager.isLocationEnabled()) {
            _showLocationNotAvailableDialog.postValue(Event(true))
            return
        }
        // A cached location is posted again so that observers receive it, without starting
        // updates.
        if (locationLiveData.value != null) {
            _showLocationNotAvailableDialog.postValue(Event(false))
            locationLiveData.postValue(locationLiveData.value)
        }
        else {
            _showLocationNotAvailableDialog.postValue(Event(false))
            startListeningToLocationUpdates()
        }
    }


    fun clearMapSelection() {
        _googleMap?.clear()
        markerPosition = null
    }

    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        // Works as a one-shot: the first non-null location while waiting is published, and then
        // listening stops.
        locationLiveData.addSource(locationManager.lastKnownLocation) { location ->
            if (isWaitingForLocation && location != null) {
                isWaitingForLocation = false
                locationLiveData.postValue(LatLng(location.latitude, location.longitude))
                stopListeningToLocationUpdates()
            }
        }
    }

    private fun stopListeningToLocationUpdates() {
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    fun cancelPrescription(prescriptionId: Int?) {
        // A null id does nothing. The repository call's return value is not used.
        if (prescriptionId == null) return
        prescriptionRepository.cancelPrescription(prescriptionId)
    }

    private fun addMarkerToGoogleMap(latlng: LatLng, moveAndZoom: Boolean = false) {
        // The map is cleared first, so there is never more than one marker. On a detached map,
        // only `markerPosition` changes.
        _googleMap?.clear()
        _googleMap?.addMarker(
            MarkerOptions()
                .position(latlng)
        )
        markerPosition = latlng
        if (moveAndZoom) {
            // Requested markers get a closer zoom of 16, compared with 12 for the initial camera.
            val currentPosition = CameraPosition.Builder()
                .target(latlng)
                .zoom(16f)
                .build()
            _googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(currentPosition))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the map reference so the cleared view model no longer holds the map.
        _googleMap = null
    }

    fun getPaymentIntent(paymentResponse: RazorChallengePaymentResponse) {
        // The metadata is stored before the user check, so it stays set even when there is no
        // signed-in user and the method returns early.
        paymentProcessor.paymentMetadata = paymentResponse

        val paymentUser = BookDocApp.user ?: return
        // `!!` throws if `payment_order` or its amount is null. The amount is divided by 100
        // before it becomes a Float.
        startPaymentRequest(
            (paymentResponse.payment_order?.amount!! / 100).toFloat(),
            paymentUser.fullName,
            paymentUser.email,
            paymentUser.phone,
            paymentUser.friendlyId,
            Deeplink.TELECONSULT_PAYMENT.generateUri().toString(),
            true
        )
    }
}
