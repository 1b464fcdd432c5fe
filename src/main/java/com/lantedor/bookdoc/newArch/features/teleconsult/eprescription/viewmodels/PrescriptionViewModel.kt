/*
 * Holds the state of an e-prescription screen: prescription details, delivery options and fees,
 * the delivery address, phone-number checks, payment and a map pin picker. Details from the
 * repository enter one MediatorLiveData, pass through the Success filter into
 * prescriptionDetailsState, and are recombined with the chosen delivery type, quote fees, saved
 * addresses and a prefilled payment date into the StateFlows the UI reads. The class is also the
 * map's ready callback and a lifecycle observer. A pin requested before the map exists is queued
 * and replayed once the map is ready. Places autocomplete and place lookups move the pin, and the
 * pin alone decides whether the confirm button is enabled.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.LocationManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.address.AddressRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.CourierAvailability
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Courier
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.DeliveryAddress
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.DeliveryQuoteFeesResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GoogleMapsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PlacesPrediciton
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prediction
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionPaymentResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Result
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.StructuredFormatting
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.models.address.Address
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.PhoneNumberCode
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.filter
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructed by injection; the Places client, Geocoder and PhoneNumberUtil are supplied from
 * outside, so this class never builds or closes them.
 */
class PrescriptionViewModel @Inject constructor(
    private val prescriptionRepository: PrescriptionRepository,
    private val addressRepository: AddressRepository,
    private val locationManager: LocationManager,
    private val userManager: UserManager,
    private val placesClient: PlacesClient,
    private val geoCoder: Geocoder,
    private val phUtil: PhoneNumberUtil,

            ) : BaseViewModel(), DefaultLifecycleObserver, OnMapReadyCallback {

    /**
     * Set only in onMapReady and cleared in onPause and onCleared; every map call goes through a
     * safe call, so marker and camera work quietly does nothing while this is null.
     */
    private var _googleMap: GoogleMap? = null
    /**
     * Pin asked for by updatePinLocation while no map was attached; onMapReady places it once with
     * zoom and then resets this to null.
     */
    private var addMarkerRequest: LatLng? = null
    /**
     * Only ever set to true, in locationPermissionsAllowed; stopListeningToLocationUpdates checks
     * it so the location manager is not told to stop before permission was granted.
     */
    private var isLocationPermissionAllowed = false
    /**
     * One-shot flag: the first non-null location received while it is true is posted, and then it
     * is cleared.
     */
    private var isWaitingForLocation = false
    /**
     * Last pinned coordinate; checkToEnableConfirmButton enables confirm exactly when this is
     * non-null.
     */
    var markerPosition: LatLng? = null

    companion object {
        const val TAG = "PrescriptionViewModel"
    }

    /**
     * One-way flag: the setter is private and setPaxlovidDialogShown can only turn it on, so the
     * dialog is tracked as shown for the rest of this ViewModel's life.
     */
    var hasShownPaxlovidDialog: Boolean = false
        private set

    fun setPaxlovidDialogShown() {
        hasShownPaxlovidDialog = true
    }

    /**
     * Null until getDeliveryQuoteFees first runs; it feeds the next-day fee and both courier
     * availability flows.
     */
    private val _getDeliveryQuoteFees = MutableStateFlow<Resource<DeliveryQuoteFeesResponse>?>(null)
    val deliveryQuoteFees = _getDeliveryQuoteFees.asStateFlow()

    /**
     * Express quotation; its cash price is the fee when the express option is chosen.
     */
    private val _getLalamoveQuotation = MutableStateFlow<Resource<GetQuotationResponse>?>(null)
    val lalamoveQuotation = _getLalamoveQuotation.asStateFlow()

    /**
     * Next-day quotation; a successful result also replaces the prescription details (see
     * getPoslajuQuotation).
     */
    private val _getPoslajuQuotation = MutableStateFlow<Resource<GetQuotationResponse>?>(null)
    val poslajuQuotation = _getPoslajuQuotation.asStateFlow()

    // Track radio button state
    private val _rbState = MutableStateFlow<DeliveryType?>(null)
    /**
     * Null until setDeliveryType is called; while null the fee is 0.0 and the delivery fee row is
     * hidden.
     */
    val rbState = _rbState.asStateFlow()

    // Combine radio button state and quote data to dynamically compute delivery fee
    private val _deliveryFee: Flow<Double> = combine(
        _rbState, deliveryQuoteFees, lalamoveQuotation, poslajuQuotation
    ) { rbState, quoteFees, lalamoveQuote, poslajuQuote ->
        when (rbState) {
            // The next-day fee comes from the quote fees response, not from the next-day quotation
            // flow; for example, Success with price 8.5 gives 8.5, while Loading, Failure or a
            // null price give 0.0.
            DeliveryType.NEXT_DAY -> {
                (quoteFees as? Resource.Success)?.data?.poslaju?.price ?: 0.00
            }

            // The express fee is the cash amount of a successful express quotation; every other
            // state, or a missing cash value, gives 0.0.
            DeliveryType.EXPRESS -> {
                val cash = when (lalamoveQuote) {
                    is Resource.Failure -> 0.00
                    is Resource.Loading -> 0.00
                    is Resource.Success -> lalamoveQuote.data?.paymentMethod?.cash
                    null -> 0.00
                }

                cash ?: 0.00
            }

            else -> {
                // Reached only while no delivery type is chosen.
                0.00
            }
        }
    }

    /**
     * Receives repository LiveData through addSource in initViewModel and direct postValue calls
     * from requestDelivery and getPoslajuQuotation; the last write wins.
     */
    private val _prescriptionDetails: MediatorLiveData<Resource<PrescriptionDetails>> =
        MediatorLiveData()
    val prescriptionDetailsSuccess =
        _prescriptionDetails.getSuccessEvent()
    val prescriptionDetailsLoading =
        _prescriptionDetails.getLoadingEvent()

    // Payment date filled into a prescription awaiting payment that has none yet.
    private val _prefilledPaymentDate: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Only Success emissions reach this flow, so Loading and Failure leave the last details in
     * place. The fee value is discarded, and its emissions only force a new combined value.
     * Upstream runs only while collected, plus 5 seconds, so reads of .value elsewhere reflect the
     * latest data only while the UI collects this flow.
     */
    val prescriptionDetailsState: StateFlow<PrescriptionDetails?> = combine(
        _prescriptionDetails.asFlow()
            .filterIsInstance<Resource.Success<PrescriptionDetails?>>().map { it.data },
        _deliveryFee,
        _prefilledPaymentDate
    ) { prescriptionDetails, _, paymentDate ->
        val isPaymentRequired = prescriptionDetails?.prescription?.status?.isPayment() == true
        // Outside of payment, pass the fetched details through unchanged.
        if (!isPaymentRequired) {
            // Details are returned untouched when the status is not a payment status or when no
            // details were loaded.
            return@combine prescriptionDetails
        }

        // If a date was prefilled and paymentDate is null, update the paymentDate.
        val updatedPrescription =
            if (paymentDate != null && prescriptionDetails?.prescription?.paymentDate == null) {
                // The prefilled ISO date is used only when the server gave no payment date, so a
                // server value always wins over setPlaceholderPaymentDateAsToday.
                prescriptionDetails?.prescription?.copy(paymentDate = paymentDate)
            } else {
                prescriptionDetails?.prescription
            }

        prescriptionDetails?.copy(
            prescription = updatedPrescription,  // Use the updated prescription with paymentDate (if applicable)
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), null
    )

    // Observe the quote fees and prescription details to compute courier availability
    val expressDeliveryAvailability: StateFlow<CourierAvailability?> = combine(
        deliveryQuoteFees, prescriptionDetailsState
    ) { quoteFees, prescriptionDetails ->
        val availability = isCourierAvailable((quoteFees as? Resource.Success)?.data?.lalamove)
        // Availability is still computed outside the payment UI, but null is returned there so
        // callers can treat null as hidden.
        val isPaymentUi = prescriptionDetails?.prescription?.status?.isPayment() == true
        Logger.d(
            TAG,
            "expressDeliveryAvailability, availability = $availability, isPaymentUi = $isPaymentUi"
        )
        return@combine if (isPaymentUi) {
            availability
        } else {
            null
        }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), null
    )

    /**
     * Same rule as the express flow, applied to the next-day courier entry of the quote fees.
     */
    val nextDayDeliveryAvailability: StateFlow<CourierAvailability?> = combine(
        deliveryQuoteFees, prescriptionDetailsState
    ) { quoteFees, prescriptionDetails ->
        val availability = isCourierAvailable((quoteFees as? Resource.Success)?.data?.poslaju)
        val isPaymentUi = prescriptionDetails?.prescription?.status?.isPayment() == true
        Logger.d(
            TAG,
            "nextDayDeliveryAvailability, availability = $availability, isPaymentUi = $isPaymentUi"
        )
        return@combine if (isPaymentUi) {
            availability
        } else {
            null
        }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), null
    )

    // Combined state to determine grand total visibility dynamically
    val isGrandTotalVisible: StateFlow<Pair<Boolean, Boolean>> =
        combine(prescriptionDetailsState, _rbState) { prescriptionDetails, rbState ->
            val showGrandTotal =
                prescriptionDetails?.prescription?.paymentStatus in listOf("paid", "paid_external")
            // First flag: payment status is "paid" or "paid_external". Second flag: any delivery
            // type is chosen. For example, "paid_external" with no option chosen gives (true,
            // false); a null status gives false.
            val showDeliveryFee = rbState != null
            Pair(showGrandTotal, showDeliveryFee)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Pair(false, false))

    // Address chosen for delivery and the user's saved addresses
    private val _updatedAddress = MutableStateFlow<Address?>(null)
    /**
     * Null until a successful fetch; a failed fetch leaves it null.
     */
    private val _userAddresses = MutableStateFlow<List<Address>?>(null)
    /**
     * An explicit choice always wins. Otherwise a default is picked only when the prescription has
     * consumables (count > 0), has no delivery address yet and addresses are loaded: the address
     * flagged selected, else the first one, else null for an empty list.
     */
    val selectedAddress: StateFlow<Address?> = combine(
        _userAddresses, prescriptionDetailsState, _updatedAddress
    ) { addresses, prescriptionDetails, updatedAddress ->
        if (updatedAddress == null) {
            prescriptionDetails?.prescription?.let { prescription ->
                if (
                    prescription.erxConsumables > 0 &&
                    prescription.deliveryAddress == null &&
                    addresses != null
                ) {
                    addresses.find { it.selected } ?: addresses.firstOrNull()
                } else {
                    null
                }
            }
        } else {
            updatedAddress
        }
    }.stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )

    /**
     * Set by setPhoneNumberWarningSeen and never reset here, so a dismissed warning stays hidden.
     */
    private val _phoneNumberWarningSeen = MutableStateFlow(false)
    /**
     * Uses the selected address's contact number and falls back to the profile number; no number
     * at all counts as non-compliant. Replay is 0, so a collector that joins while sharing is
     * already active gets only later emissions.
     */
    val isPhoneNumberE164Compliant: SharedFlow<Boolean> =
        selectedAddress.map { address ->
            val phoneNumber = address?.contactNo ?: userManager.getUserProfile()?.contactNo
            phoneNumber?.isE164Compliant(locale = "MY", phUtil) ?: false
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    /**
     * The warning shows only in the payment UI, only when not yet dismissed, and only when the
     * number fails the check. For example, payment status with an unseen warning and a
     * non-compliant number gives true; any non-payment status gives false.
     */
    val shouldPhoneNumberWarningBeShown = combine(
        _phoneNumberWarningSeen,
        isPhoneNumberE164Compliant,
        prescriptionDetailsState
    ) { phoneNumberWarningSeen, isPhoneNumberE164Compliant, prescriptionDetails ->
        val isPaymentUi = prescriptionDetails?.prescription?.status?.isPayment() == true
        return@combine if (isPaymentUi) {
            !phoneNumberWarningSeen && !isPhoneNumberE164Compliant
        } else {
            false // Hide the warning screen if it's not the payment UI
        }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), false
    )

    private val _phoneCodes = MutableStateFlow<List<PhoneNumberCode>>(listOf())

    /**
     * onConfirmClicked writes only Failure results and Successes that carry a ref_no, so Loading
     * never reaches observers.
     */
    private val _prescriptionPayment: MediatorLiveData<Resource<PrescriptionPaymentResponse>> =
        MediatorLiveData()
    val prescriptionPaymentSuccess =
        _prescriptionPayment.getSuccessEvent()
    val prescriptionPaymentFailure =
        _prescriptionPayment.getFailureEvent()
    private val _paymentStatus: MutableLiveData<Event<PaymentStatus>> = MutableLiveData()
    /**
     * A PaymentInitiated status whose previous status is PaymentPending is shown as that pending
     * status; every other status passes as it is.
     */
    val paymentStatusLiveData = _paymentStatus.map {
        val status = it.peekContent()
        Event(
            if (status is PaymentStatus.PaymentInitiated && status.previousStatus is PaymentStatus.PaymentPending) {
                status.previousStatus
            } else {
                status
            }
        )
    }

    private val _addressUpdate: MediatorLiveData<Resource<DeliveryAddress>> = MediatorLiveData()
    val addressUpdateSuccess = _addressUpdate.getSuccessEvent()

    private val locationLiveData: MediatorLiveData<LatLng?> = MediatorLiveData()
    /**
     * Null locations are passed to toCoordinate too, so that extension decides what a missing
     * location maps to.
     */
    val locationUpdates = locationLiveData.map(LatLng::toCoordinate)

    // event used when the user choose "set location" but the location is not on
    private val _showLocationNotAvailableDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showLocationNotAvailableEvent: LiveData<Event<Boolean>>
        get() = _showLocationNotAvailableDialog
    /**
     * Resolution requests are forwarded only while no last known location exists; once one is
     * known they are dropped.
     */
    val resolutionRequiredEvent: LiveData<Event<ResolvableApiException>>
        get() = locationManager.resolutionRequiredEvent.filter {
            locationManager.lastKnownLocation.value == null
        }

    private val _placesResultLiveData: MediatorLiveData<Resource<PlacesPrediciton>> =
        MediatorLiveData()
    /**
     * Only successes reach observers; failures go through the generic error handler registered in
     * init.
     */
    val placesResultLiveData =
        _placesResultLiveData.getSuccessEvent()

    private val _selectedPlaceLiveData: MutableLiveData<Event<Place>> = MutableLiveData()
    /**
     * Re-wraps the peeked place in a new Event for observers.
     */
    val selectedPlaceLiveData = _selectedPlaceLiveData.map {
        Event(it.peekContent())
    }

    private val _placeResults: MutableLiveData<Event<List<Result>>> =
        MutableLiveData()
    val placeResults = _placeResults.map {
        Event(it.peekContent())
    }

    private val _currentAddress: MediatorLiveData<Resource<DeliveryAddress>> = MediatorLiveData()
    val currentAddressSuccess =
        _currentAddress.getSuccessEvent()

    /**
     * Only has the generic error handler attached in init and is not fed anywhere in this class.
     */
    private val _onPlaceByLatLongLiveData: MediatorLiveData<Resource<GoogleMapsResponse>> =
        MediatorLiveData()

    private val _enableConfirmButton: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val enableConfirmButton: LiveData<Event<Boolean>> = _enableConfirmButton

    /**
     * Each Resource source gets the shared error handling. The three quote StateFlows drop their
     * initial null and are converted to LiveData first, since they are not LiveData themselves.
     */
    init {
        addGenericErrorHandlerFromResource(_prescriptionDetails)
        addGenericErrorHandlerFromResource(_prescriptionPayment)
        addGenericErrorHandlerFromResource(_placesResultLiveData)
        addGenericErrorHandlerFromResource(_currentAddress)
        addGenericErrorHandlerFromResource(_addressUpdate)
        addGenericErrorHandlerFromResource(_onPlaceByLatLongLiveData)
        addGenericErrorHandlerFromResource(_getDeliveryQuoteFees.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_getPoslajuQuotation.filterNotNull().asLiveData())
        addGenericErrorHandlerFromResource(_getLalamoveQuotation.filterNotNull().asLiveData())
    }

    fun setDeliveryType(option: DeliveryType) {
        // Changing the option recomputes the delivery fee and the second flag of
        // isGrandTotalVisible.
        _rbState.update { option }
    }

    fun setPlaceholderPaymentDateAsToday() {
        // Stores today's date as ISO yyyy-MM-dd; prescriptionDetailsState applies it only to a
        // payment-status prescription that has no payment date.
        _prefilledPaymentDate.update { LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE) }
    }

    /**
     * Hours are checked before the available flag, so out-of-hours wins even for an unavailable
     * courier. With hours 09:00–18:00, 15:30 passes because 17:30 is before close, while 16:30 is
     * out of hours because 18:30 is not. Exactly 09:00 also fails, since isBefore is strict, and a
     * null open or close time always counts as out of hours. Without operating hours only the
     * available flag is used, and a null courier gives NotAvailable.
     */
    private fun isCourierAvailable(courier: Courier?): CourierAvailability {
        val isAvailable = courier?.isAvailable == true
        val operatingHour = courier?.operatingHour

        if (operatingHour != null) {
            val currentTime = LocalTime.now()
            val openTime = operatingHour.openTime
            val closeTime = operatingHour.closeTime

            // Check if the current time is within the range [openTime, closeTime - 2 hours]
            val isOutOfHours = openTime?.isBefore(currentTime) != true ||
                    closeTime?.isAfter(currentTime.plusHours(2)) != true

            if (isOutOfHours) {
                return CourierAvailability.OutOfHours(operatingHour)
            }
        }

        // Return availability based on whether the courier is available
        return if (isAvailable) {
            CourierAvailability.Available
        } else {
            CourierAvailability.NotAvailable
        }
    }

    fun setPhoneNumberWarningSeen() {
        _phoneNumberWarningSeen.update { true }
    }

    /**
     * Fetches only when nothing is cached; an empty cached list triggers a new fetch on every
     * call.
     */
    fun initUserAddresses() {
        val addresses = _userAddresses.value
        if (addresses.isNullOrEmpty()) {
            getUserAddresses()
        }
    }

    /**
     * A non-success result is ignored and the previous list is kept.
     */
    fun getUserAddresses() {
        viewModelScope.launch {
            val addresses = addressRepository.coGetAddresses()

            if (addresses is Resource.Success) {
                _userAddresses.update { addresses.data }
            }
        }
    }

    fun setPhoneCodes(codes: List<PhoneNumberCode>) {
        _phoneCodes.update { codes }
    }

    /**
     * The id comes from the argument or the current details; null and 0 skip loading. Without
     * isRefresh, loading happens only while no details exist yet, and each load attaches a new
     * repository LiveData as a source.
     */
    fun initViewModel(prescriptionId: Int? = null, isRefresh: Boolean = false) {
        val id = prescriptionId ?: prescriptionDetailsState.value?.prescription?.id
        if (id != null && id != 0 && (isRefresh || prescriptionDetailsState.value == null)) {
            _prescriptionDetails.addSource(
                prescriptionRepository.getPrescriptionDetails(id)
            ) { _prescriptionDetails.value = it }
        }
    }

    fun updateSelectedAddress(addressCallback: (Address?) -> Address?) {
        // The callback gets the current explicit choice (null before any) and returns the next
        // one; returning null falls back to the default picked in selectedAddress.
        _updatedAddress.update { addressCallback(it) }
    }

    fun onConfirmClicked() {

        // Does nothing until details are loaded; the prescription inside must be non-null, or the
        // !! below throws.
        val details = prescriptionDetailsState.value ?: return

        val grandTotal = details.prescription!!.grandTotal

        val prescriptionId = details.prescription!!.id

        // Saved card, if any, to pay with
        val paymentMethod = IPayHelper.getPaymentMethod()?.cardNo


        // Perform the payment request
        _prescriptionPayment.addSource(
            prescriptionRepository.createPrescriptionPayment(
                amountRaw = grandTotal,
                currency = "MYR",
                prescriptionId = prescriptionId,
                userCardId = if (!paymentMethod.isNullOrBlank()) IPayHelper.getPaymentMethod()?.id else null
            )
        ) { resource ->
            if (resource is Resource.Failure) {
                // Failures go straight to observers and the generic error handler.
                _prescriptionPayment.value = resource
            }
            (resource as? Resource.Success<PrescriptionPaymentResponse>)?.data?.apply {
                // The response amount is overwritten with the local grand total before it is
                // stored as the pending payment status.
                amount = grandTotal
            }?.let { response ->
                response.ref_no?.let {
                    // The pending status is recorded before observers see the success, so
                    // onPaymentResult can read it later; a success without ref_no reaches neither.
                    IPayHelper.setPaymentStatus(
                        PaymentStatus.PaymentPending(
                            ref_no = it,
                            amount = response.amount.toString()
                        )
                    )
                    _prescriptionPayment.value = resource
                }

            }
        }
    }


    fun onPaymentResult() {
        // Whatever status IPayHelper holds at this moment becomes a new event, and
        // paymentStatusLiveData maps it.
        _paymentStatus.value = Event(IPayHelper.getPaymentStatus())

    }


    fun onSearchTextUpdated(inputText: String, fromMapPin: Boolean) {
        if (fromMapPin) {
            // Text set by the map pin flow starts no search.
            return
        }
        // Create a new token for the autocomplete session.
        val token = AutocompleteSessionToken.newInstance()
        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setCountry("MY")
                .setSessionToken(token).setQuery(inputText).build()

        // Failures are only printed, so observers keep the previous prediction list.
        val exceptionTask =
            placesClient.findAutocompletePredictions(request)
                .addOnFailureListener { exception: Exception ->
                    exception.printStackTrace()
                }
        exceptionTask.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
            val autocompletePredictions = response.autocompletePredictions
            val size = autocompletePredictions.size
            // An empty result posts nothing, and the old predictions stay visible.
            if (size == 0) {
                return@addOnSuccessListener
            }
            val placesPredictionList: MutableList<Prediction> =
                ArrayList()
            // Copies each prediction's full, primary and secondary text and place id into the
            // app's Prediction model; the other fields stay null or empty.
            for (i in 0 until size) {
                val place = autocompletePredictions[i]
                val fullText = place.getFullText(null).toString()
                val primaryText = place.getPrimaryText(null).toString()
                val secondaryText = place.getSecondaryText(null).toString()
                placesPredictionList.add(
                    Prediction(
                        fullText,
                        null,
                        place.placeId,
                        null,
                        StructuredFormatting(
                            primaryText,
                            emptyList(),
                            secondaryText
                        ),
                        null
                    )
                )
            }

            val placesPrediciton =
                Resource.success(PlacesPrediciton(placesPredictionList, ""))
            _placesResultLiveData.postValue(
                placesPrediciton
            )
        }
        // Runs right away, before predictions arrive, and reports the current pin state.
        checkToEnableConfirmButton()
    }

    /**
     * Fetches id, address, name and coordinates for the chosen prediction. On success the place is
     * published and, when it has coordinates, pinned with zoom. On failure only an ApiException is
     * logged.
     */
    fun onAddressSelected(deliveryAddress: Prediction) {


        // Define a list of fields to specify the data you want to retrieve.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.ADDRESS,
            Place.Field.NAME,
            Place.Field.LAT_LNG
        )

        //Create a FetchPlaceRequest object with the desired fields and the selected prediction's ID.
        val request = FetchPlaceRequest.newInstance(deliveryAddress.place_id, placeFields)

        // Use the PlacesClient instance to fetch the place details.
        val placesTask = placesClient.fetchPlace(request)

        placesTask.addOnSuccessListener { response: FetchPlaceResponse ->
            // Handle the place details.
            val place = response.place
            _selectedPlaceLiveData.setValue(Event(place))
            if (place.latLng != null) {
                addMarkerToGoogleMap(place.latLng!!, true)
            }

        }.addOnFailureListener { exception: Exception ->
            if (exception is ApiException) {
                Log.e(TAG, "Place not found: " + exception.message)
                exception.statusCode
            }
        }
    }

    /**
     * Runs on the IO dispatcher. The address id comes only from an explicit choice, not from the
     * default in selectedAddress. Any result is posted to the details source, so a Failure goes
     * through the generic error handler and a Success replaces the details before the popup is
     * shown.
     */
    fun requestDelivery(prescriptionId: Int? = null) {
        val id = prescriptionId ?: prescriptionDetailsState.value?.prescription?.id
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val requestDeliveryResult =
                    prescriptionRepository.requestPrescriptionDelivery(
                        id, addressId = _updatedAddress.value?.id
                    )
                _prescriptionDetails.postValue(requestDeliveryResult)

                if (requestDeliveryResult is Resource.Success) {
                    _popUpEvent.postValue(
                        Event(
                            UiAction.ShowPopupAction(
                                message = "Thank you! Your request has been received." +
                                        " Additional details will be updated shortly.",
                                titleRes = R.string.teleconsult_erx_delivery_request_sent,
                                buttonTextRes = R.string.btn_okay
                            )
                        )
                    )
                }
            }
        }
    }

    fun getDeliveryQuoteFees(prescriptionId: Int? = null) {
        val id = prescriptionId ?: prescriptionDetailsState.value?.prescription?.id
        if (id != null) {
            // Loading is set before the coroutine starts, so observers see it right away.
            _getDeliveryQuoteFees.update { Resource.loading() }
            viewModelScope.launch(Dispatchers.IO) {
                val response = prescriptionRepository.getDeliveryQuoteFees(id)
                _getDeliveryQuoteFees.update { response }
            }
        } else {
            Logger.e(TAG, "getDeliveryQuoteFees: null id")
        }
    }

    /**
     * Unlike getDeliveryQuoteFees, Loading is emitted inside the IO coroutine, so it can appear
     * slightly after the call returns.
     */
    fun getLalamoveQuotation(prescriptionId: Int? = null) {
        val id = prescriptionId ?: prescriptionDetailsState.value?.prescription?.id
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                _getLalamoveQuotation.emit(Resource.loading())
                _getLalamoveQuotation.emit(prescriptionRepository.getLalamoveQuotation(id))
            }
        } else {
            Logger.e(TAG, "getLalamoveQuotation: null id")
        }
    }

    fun getPoslajuQuotation(prescriptionId: Int? = null) {
        val id = prescriptionId ?: prescriptionDetailsState.value?.prescription?.id
        if (id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                _getPoslajuQuotation.emit(Resource.loading())
                val poslajuQuotationResult =
                    prescriptionRepository.getPoslajuQuotation(id)
                _getPoslajuQuotation.emit(poslajuQuotationResult)

                // If quotation result is available, add it to the existing prescription details
                if (poslajuQuotationResult is Resource.Success) {
                    // A successful quotation that carries a prescription replaces the details with
                    // a PrescriptionDetails built from that prescription alone.
                    poslajuQuotationResult.data?.prescription?.let { updatedPrescription ->
                        val newDetails = PrescriptionDetails(updatedPrescription)
                        _prescriptionDetails.postValue(Resource.success(newDetails))
                    }
                }
            }
        } else {
            Logger.e(TAG, "getPoslajuQuotation: null id")
        }
    }

    /**
     * The camera starts at the last known location, or at (0.0, 0.0) when none is known, at zoom
     * 12. Map taps pin without moving the camera. A pin queued by updatePinLocation is then placed
     * at zoom 16 and the queue is cleared.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.isMyLocationEnabled = true
        googleMap.setOnMapClickListener { latLng: LatLng -> addMarkerToGoogleMap(latLng) }

        val lat = locationLiveData.value?.latitude ?: 0.0
        val lon = locationLiveData.value?.longitude ?: 0.0

        val newCameraPosition = CameraPosition.Builder().target(LatLng(lat, lon)).zoom(12f).build()

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
        _googleMap = googleMap
        val request = addMarkerRequest
        if (request != null) {
            addMarkerToGoogleMap(request, true)
            addMarkerRequest = null
        }
    }

    /**
     * Dropping the map here makes updatePinLocation queue pins until onMapReady runs again.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopListeningToLocationUpdates()

        _googleMap = null
    }

    /**
     * With location services off, the dialog event is sent. With no location yet, the dialog is
     * reset and a single location update is awaited. With a known location, that same value is
     * posted again so observers fire once more.
     */
    fun locationPermissionsAllowed() {
        isLocationPermissionAllowed = true
        isWaitingForLocation = true

        if (!locationManager.isLocationEnabled) {
            _showLocationNotAvailableDialog.postValue(Event(true))
        } else if (locationLiveData.value == null) {
            _showLocationNotAvailableDialog.postValue(Event(false)) // reset dialog
            startListeningToLocationUpdates()
        } else {
            _showLocationNotAvailableDialog.postValue(Event(false)) // reset dialog
            locationLiveData.postValue(locationLiveData.value)
        }
    }

    /**
     * Clearing the pin position also makes the next confirm-button check report false.
     */
    fun clearMapSelection() {
        _googleMap?.clear()
        markerPosition = null
    }

    private fun startListeningToLocationUpdates() {
        locationManager.startListeningToLocationUpdates()
        // The source stays attached until the first non-null location arrives while waiting; that
        // location is converted to LatLng and posted, and then listening stops.
        locationLiveData.addSource(locationManager.lastKnownLocation) { location ->
            if (isWaitingForLocation && location != null) {
                isWaitingForLocation = false
                locationLiveData.postValue(LatLng(location.latitude, location.longitude))

                stopListeningToLocationUpdates()
            }
        }
    }

    fun onUnitNumberUpdated(it: String) {
        // The text itself is not used; only the pin state decides the button.
        checkToEnableConfirmButton()
    }

    private fun stopListeningToLocationUpdates() {
        // Does nothing unless permission was granted, which is the only case in which listening
        // was started.
        if (isLocationPermissionAllowed) {
            locationManager.stopListeningToLocationUpdates()
            locationLiveData.removeSource(locationManager.lastKnownLocation)
        }
    }

    /**
     * Cancels a prescription with the given ID.
     *
     * @param prescriptionId The ID of the prescription to cancel. If null, the operation is aborted.
     */
    fun cancelPrescription(prescriptionId: Int?) {
        // Return early if the prescription ID is null
        prescriptionId ?: return

        // Proceed with the cancellation request
        prescriptionRepository.cancelPrescription(prescriptionId)
    }


    /**
     * Without a map the coordinate is queued for onMapReady, and a newer call replaces a queued
     * one; with a map it is pinned right away with zoom 16.
     */
    fun updatePinLocation(
        latitude: Double,
        longitude: Double
    ) {
        val latLng = LatLng(latitude, longitude)
        if (_googleMap == null) {
            addMarkerRequest = latLng
        } else {
            addMarkerToGoogleMap(latLng, true)
        }
    }

    private fun addMarkerToGoogleMap(latlng: LatLng, moveAndZoom: Boolean = false) {
        // Clearing the map first keeps at most one marker. markerPosition is updated even when no
        // map is attached.
        this._googleMap?.clear()
        this._googleMap?.addMarker(MarkerOptions().position(latlng))
        markerPosition = latlng
        if (moveAndZoom) {
            val newCameraPosition =
                CameraPosition.Builder().target(latlng).zoom(16f).build()

            this._googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
        }
        checkToEnableConfirmButton()
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the map reference when the ViewModel is destroyed.
        this._googleMap = null
    }

    private fun checkToEnableConfirmButton() {
        // A new event is posted on every call, even when the value has not changed.
        _enableConfirmButton.postValue(Event(markerPosition != null))
    }

}
