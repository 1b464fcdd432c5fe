/*
 * Backs a guarantee letter form by keeping one mutable GuaranteeLetter draft in LiveData and
 * updating it in place as the user picks a claimant, visit date, clinic address and panel. Each
 * update uses apply and then reassigns the same object so observers are notified. One-shot UI
 * actions go out as Event values. Network work comes from GLRepository LiveData sources attached
 * to MediatorLiveData, and the create response is exposed as glSuccess. A referral letter can only
 * be uploaded or deleted after the letter id has been copied from that response through
 * initGuaranteeLetterId.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.LocationManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.enhancement.gl.EbGLReviewActivity
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.DoctorList
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.GuaranteeLetter
import com.lantedor.bookdoc.newArch.utils.ImageUploadUtils
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import javax.inject.Inject

/**
 * Also a LifecycleObserver: the create request starts only when an observed lifecycle reaches
 * ON_CREATE, so the view must register this object as an observer.
 */
class GLViewModel @Inject constructor(
    private val GLRepository: GLRepository,
    private val placesClient: PlacesClient,
    private val locationManager: LocationManager,
    private val userManager: UserManager
): BaseViewModel(), LifecycleObserver {

    private val _guaranteeLetterLiveData: MutableLiveData<GuaranteeLetter> = MutableLiveData()
    /**
     * Each public LiveData is a map{it} view of its private mutable source, so observers can read
     * but not post values.
     */
    val guaranteeLetterLiveData: LiveData<GuaranteeLetter> = _guaranteeLetterLiveData.map{it}

    private val _claimantChooseClicked: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val claimantChooseClicked: LiveData<Event<Boolean>> = _claimantChooseClicked.map{it}

    private val _doctorChooseClicked: MutableLiveData<Event<ArrayList<DoctorList>>> = MutableLiveData()
    val doctorChooseClicked: LiveData<Event<ArrayList<DoctorList>>> = _doctorChooseClicked.map{it}

    private val _claimantListLiveData: MutableLiveData<Event<List<Claimant>>> = MutableLiveData()
    val claimantListLiveData: LiveData<Event<List<Claimant>>> = _claimantListLiveData.map{it}

    private val _visitDateLiveData: MutableLiveData<Event<Calendar>> = MutableLiveData()
    val visitDateLiveData: LiveData<Event<Calendar>> = _visitDateLiveData.map{it}

    /**
     * Holds the attachments uploaded so far; its size is the count checked against the cap of ten
     * in uploadReferralLetter.
     */
    private val _referralLetters: MutableLiveData<MutableList<AttachmentDocument>> = MutableLiveData()
    val referralLetters: LiveData<List<AttachmentDocument>> = _referralLetters.map{it}

    /**
     * Receives every Resource state of each upload; uploadSuccess and uploadFailure split it into
     * success and failure events.
     */
    private val _uploadMediator: MediatorLiveData<Resource<AttachmentDocument>> =
        MediatorLiveData()
    val uploadSuccess: LiveData<Event<AttachmentDocument>> =
        _uploadMediator.getSuccessEvent()
    val uploadFailure: LiveData<Event<NetworkError>> =
        _uploadMediator.getFailureEvent()

    private val _glMediator: MediatorLiveData<Resource<GuaranteeLetterResponse>> =
        MediatorLiveData()
    val glSuccess: LiveData<Event<GuaranteeLetterResponse>> =
        _glMediator.getSuccessEvent()

    private val _documentDeleted: MediatorLiveData<Event<Int>> = MediatorLiveData()
    val documentDeletedSuccess: LiveData<Event<Int>> = _documentDeleted.map{it}

    /**
     * Holds view ids of error labels; validateFields refills it and reassigns it on each missing
     * field so the form can show those labels.
     */
    private val _requestGlFieldsErrors: MutableLiveData<HashSet<Int>> = MutableLiveData()
    val requestGlFieldErrors: LiveData<HashSet<Int>> = _requestGlFieldsErrors.map{it}

    private val _maxFileCountReached: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val maxFileCountReached: LiveData<Event<Boolean>> = _maxFileCountReached.map{it}

    private val _locationReadyMediator = MediatorLiveData<Event<Boolean>>()
    val showLocationNotAvailableEvent: LiveData<Event<Boolean>> =
        locationManager.showLocationNotAvailableDialog.map{it}

    private val _placesResultLiveData: MutableLiveData<Event<List<AutocompletePrediction>>> = MutableLiveData()
    private val _placesErrorLiveData: MutableLiveData<NetworkError> = MutableLiveData()
    val placesResultLiveData: LiveData<Event<List<AutocompletePrediction>>> = _placesResultLiveData.map{it}

    /**
     * Seeds the draft, attachment list and error set with empty values, so the apply-and-reassign
     * updates below always find a value to mutate.
     */
    init {
        _guaranteeLetterLiveData.value = GuaranteeLetter()
        _referralLetters.value = ArrayList()
        _requestGlFieldsErrors.value = HashSet<Int>()
        addGenericErrorHandler(_placesErrorLiveData, snackBar = true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
       // The repository LiveData is attached once per ON_CREATE; every state it emits is forwarded
       // so glSuccess can derive its event.
       _glMediator.addSource(GLRepository.createGuaranteeLetter()) {
           _glMediator.value = it
       }
    }

    fun initGuaranteeLetterId(guaranteeLetterResponse: GuaranteeLetterResponse){
        // Copies glId onto the draft. onDocumentPicked and uploads do nothing while this id is
        // still null.
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            id = guaranteeLetterResponse.glId
        }
    }

    fun onDocumentPicked(referralLetter: File?) {
        // Drops the file silently when it is null, when no letter id exists yet, or when it fails
        // the size or type check.
        referralLetter?.let {
            _guaranteeLetterLiveData.value?.id?.let { requestId ->
                if(ImageUploadUtils.checkDocumentSize(referralLetter) && ImageUploadUtils.checkDocumentType(referralLetter))
                    uploadReferralLetter(_guaranteeLetterLiveData.value?.id, referralLetter)
            }
        }
    }

    fun onNextClicked(activity: Activity?) {
        // Stops here if any required field is missing; validateFields has already published the
        // error ids.
        if (validateFields()) {
            // The draft and attachments are passed to the review screen through static fields on
            // EbGLReviewActivity rather than intent extras.
            EbGLReviewActivity.elGLData = _guaranteeLetterLiveData.value
            EbGLReviewActivity.elGLAttachment = _referralLetters.value
            val intent = Intent(activity, EbGLReviewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.startActivity(intent)
            // Passing 0 for both animations turns off the screen transition. With a null activity
            // the intent is built but nothing starts.
            activity?.overridePendingTransition(
                0,
                0
            )
        }
    }

    fun onDocumentDeleted(documentId: Int) {
        // Removes the document from the local list first, so it leaves the UI before the server
        // call completes.
        val referralLettersList= _referralLetters.value?.filterNot { it.id ==  documentId }?.toMutableList()
        _referralLetters.value = referralLettersList

        // Emits the deleted id for each value the repository LiveData produces, whatever its
        // Resource state.
        _documentDeleted.addSource(GLRepository.deleteReferralLetter(_guaranteeLetterLiveData.value?.id, documentId)) {
            _documentDeleted.value = Event(documentId)
        }
    }

    fun onClaimantSelected(claimantName: String) {
        // peekContent reads the stored list without consuming the event. With duplicate names the
        // first match wins. With no list or no match, the id becomes null while the name is still
        // stored.
        val claimantId = _claimantListLiveData.value?.peekContent()?.firstOrNull { it.name == claimantName }?.id
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            this.claimantId = claimantId
            this.claimantName = claimantName
        }
    }

    fun onVisitDateClicked() {
        // Sends the current time as the start point for the date picker.
        _visitDateLiveData.value = Event(Calendar.getInstance())
    }

    fun onChooseClaimantClicked() {
        _claimantChooseClicked.value = Event(true)
    }

    fun onDoctorChooseClicked(doctorArray: ArrayList<String>) {
        // Wraps each name in a DoctorList, so ["A", "B"] becomes two entries in the chooser.
        val list = arrayListOf<DoctorList>()
        doctorArray.forEach {
            list.add(DoctorList(it))
        }
        _doctorChooseClicked.value = Event(list)
    }

    fun initClaimantList(claimantList: List<Claimant>){
        _claimantListLiveData.value = Event(claimantList)
    }

    fun onVisitDateSelected(time: Date) {
        // The draft keeps the date as text in "dd MMM yyyy" form, and validateFields only checks
        // that this text is not null.
        val visitDateText = DateTimeUtilsX.formatDateIntoString(time, "dd MMM yyyy")
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            visitDate = visitDateText
        }
    }

    fun onDoctorNameUpdated(doctorName: String) {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            panelName = doctorName
        }
    }

    fun onSearchTextUpdated(
        inputText: String
    ){
        // Builds an address prediction request centred on the last known location
        val token = AutocompleteSessionToken.newInstance()

        // With no known location the origin falls back to latitude 0.0 and longitude 0.0.
        val currentLatitude = locationManager.lastKnownLocation.value?.let { it.latitude } ?: 0.0
        val currentLongitude = locationManager.lastKnownLocation.value?.let { it.longitude } ?: 0.0
        val PLACES_TypeFilter = TypeFilter.ADDRESS
        val countryCode = userManager.getCountryCode()

        FindAutocompletePredictionsRequest.builder()
            .setOrigin(LatLng(currentLatitude, currentLongitude))
            .setCountry(countryCode)
            .setTypeFilter(PLACES_TypeFilter)
            .setSessionToken(token)
            .setQuery(inputText)
            .build()
    }

    fun onSearchTextUpdatedWithLatlang(
        inputText: String,
        lng: Double?,
        lat: Double?,
        countryCode: String
    ){
        // Builds an address prediction request centred on the given coordinates
        val token = AutocompleteSessionToken.newInstance()

        // A null coordinate falls back to 0.0, as in onSearchTextUpdated.
        val currentLatitude = lat ?: 0.0
        val currentLongitude = lng ?: 0.0
        val PLACES_TypeFilter = TypeFilter.ADDRESS

        FindAutocompletePredictionsRequest.builder()
            .setOrigin(LatLng(currentLatitude, currentLongitude))
            .setCountry(countryCode)
            .setTypeFilter(PLACES_TypeFilter)
            .setSessionToken(token)
            .setQuery(inputText)
            .build()
    }

    fun locationPermissionsAllowed(){
        locationManager.locationPermissionsAllowed()
        // Sources are removed before being added again because MediatorLiveData rejects adding the
        // same source with a different observer, so this method can run more than once.
        _locationReadyMediator.removeSource(locationManager.showLocationNotAvailableDialog)
        _locationReadyMediator.removeSource(locationManager.lastKnownLocation)
        // Either a location-unavailable signal or a new last known location marks location
        // handling as ready.
        _locationReadyMediator.addSource(locationManager.showLocationNotAvailableDialog) {
            _locationReadyMediator.value = Event(true)
        }
        _locationReadyMediator.addSource(locationManager.lastKnownLocation) {
            _locationReadyMediator.value = Event(true)
        }
    }

    fun initClinicAddress(selectedClinicAddress: AutocompletePrediction){
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            // Stores the full prediction text unstyled; passing null to getFullText applies no
            // highlight span.
            location = selectedClinicAddress.getFullText(null).toString()
        }
    }

    fun addClinicAddressID(locationId: Long) {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            location_id = locationId
        }
    }

    fun addClinicAddress(name: String) {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            location = name
        }
    }

    fun addPanelName(name: String) {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            panelName = name
        }
    }


    /**
     * Checks run in a fixed order and all of them run, so every missing field is reported at once,
     * not just the first.
     */
    private fun validateFields(): Boolean {

        var allFieldsValid = true

        // Clears last round's errors in place so fixed fields do not keep their labels.
        _requestGlFieldsErrors.value?.clear()

        if (_guaranteeLetterLiveData.value?.claimantName == null) {
            allFieldsValid = false
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvClaimantError)
            }
        }

        if (_guaranteeLetterLiveData.value?.visitDate == null) {
            allFieldsValid = false
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvVisitDateError)
            }
        }

        if (_guaranteeLetterLiveData.value?.location == null) {
            allFieldsValid = false
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvClinicAddressError)
            }
        }

        // The panel is required only once a clinic address exists, and an empty string counts as
        // missing. With location set and panelName "", tvPanelError is added and the method
        // returns false.
        if (_guaranteeLetterLiveData.value?.location != null && (_guaranteeLetterLiveData.value?.panelName == null || _guaranteeLetterLiveData.value?.panelName == "")) {
            allFieldsValid = false
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvPanelError)
            }
        }

        return allFieldsValid
    }

    private fun uploadReferralLetter(requestId: Int?, referralLetter: File?) {
        if (requestId != null && referralLetter != null) {
            // The cap is ten: with ten attachments already stored, only the max-count event fires
            // and no upload starts.
            if (_referralLetters.value?.size == 10) {
                _maxFileCountReached.value = Event(true)
            } else {
                _uploadMediator.addSource(GLRepository.uploadDocument(requestId, referralLetter)) {
                    // Only a successful result with data is appended; loading and error states
                    // just pass through to the mediator.
                    if (it is Resource.Success && it.data != null) {
                        _referralLetters.value =
                            _referralLetters.value?.apply {
                                // The displayed size comes from the local file length, not from
                                // the server response.
                                it.data.fileSize =
                                    ImageUploadUtils.getFileSize(referralLetter.length())
                                this.add(it.data)
                            }
                    }
                    // Forwarded after the list update, so the attachment is already in
                    // referralLetters when uploadSuccess fires.
                    _uploadMediator.value = it
                }
            }
        }
    }

}
