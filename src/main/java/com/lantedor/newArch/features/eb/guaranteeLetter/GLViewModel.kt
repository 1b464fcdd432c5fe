/*
 * Keeps one draft guarantee letter that a form screen edits, and turns each user action into
 * either a change to that draft or a one-shot Event for the screen to observe. Each setter changes
 * the draft in place with apply and then assigns it back, which makes LiveData notify observers.
 * The letter id comes from the create call that onCreate subscribes to. Picked documents can only
 * be uploaded once initGuaranteeLetterId has stored that id, and deletions send it as well.
 * onNextClicked runs validateFields, which publishes a set of error view ids; if every check
 * passes, it passes the draft and the attachments to the review screen through static fields.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import com.lantedor.R
import com.lantedor.newArch.data.managers.LocationManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.enhancement.gl.EbGLReviewActivity
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.DoctorList
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.GuaranteeLetter
import com.lantedor.newArch.utils.ImageUploadUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class GLViewModel @Inject constructor(
    private val GLRepository: GLRepository,
    private val placesClient: PlacesClient,
    private val locationManager: LocationManager,
    private val userManager: UserManager

) : BaseViewModel(), LifecycleObserver {

    private val _guaranteeLetterLiveData = MutableLiveData<GuaranteeLetter>()
    /**
     * Each public property maps its private source with map { it }, so screens get a read-only
     * LiveData that repeats every emission of the mutable backing field.
     */
    val guaranteeLetterLiveData: LiveData<GuaranteeLetter> = _guaranteeLetterLiveData.map { it }

    private val _claimantChooseClicked = MutableLiveData<Event<Boolean>>()
    val claimantChooseClicked: LiveData<Event<Boolean>> = _claimantChooseClicked.map { it }

    private val _doctorChooseClicked = MutableLiveData<Event<ArrayList<DoctorList>>>()
    val doctorChooseClicked: LiveData<Event<ArrayList<DoctorList>>> = _doctorChooseClicked.map { it }

    private val _claimantListLiveData = MutableLiveData<Event<List<Claimant>>>()
    val claimantListLiveData: LiveData<Event<List<Claimant>>> = _claimantListLiveData.map { it }

    private val _visitDateLiveData = MutableLiveData<Event<Calendar>>()
    val visitDateLiveData: LiveData<Event<Calendar>> = _visitDateLiveData.map { it }

    private val _referralLetters = MutableLiveData<MutableList<AttachmentDocument?>?>()
    /**
     * init sets the backing list to an empty list, and no code here sets it to null, so the
     * non-null assertion in map holds; a null value would throw when emitted.
     */
    val referralLetters: LiveData<List<AttachmentDocument?>> = _referralLetters.map { it!! }

    private val _uploadMediator = MediatorLiveData<Resource<AttachmentDocument>>()
    /**
     * Both streams come from the single mediator that every upload result is posted to, so each
     * success and each failure of any upload arrives here.
     */
    val uploadSuccess = _uploadMediator.getSuccessEvent()
    val uploadFailure = _uploadMediator.getFailureEvent()

    private val _glMediator = MediatorLiveData<Resource<GuaranteeLetterResponse>>()
    val glSuccess = _glMediator.getSuccessEvent()

    /**
     * Emits the deleted document's id when the repository's delete LiveData emits, whatever result
     * that emission carries.
     */
    private val _documentDeleted = MediatorLiveData<Event<Int>?>()
    val documentDeletedSuccess: LiveData<Event<Int>> = _documentDeleted.map { it!! }

    /**
     * Holds R.id values of the error views the screen should show. validateFields clears and
     * refills it on every run.
     */
    private val _requestGlFieldsErrors = MutableLiveData<HashSet<Int>?>()
    val requestGlFieldErrors: LiveData<HashSet<Int>> = _requestGlFieldsErrors.map { it!! }

    private val _maxFileCountReached = MutableLiveData<Event<Boolean>>()
    val maxFileCountReached: LiveData<Event<Boolean>> = _maxFileCountReached.map { it }

    private val _locationReadyMediator = MediatorLiveData<Event<Boolean>>()
    val showLocationNotAvailableEvent = locationManager.showLocationNotAvailableDialog.map { it }

    private val _placesResultLiveData = MutableLiveData<Event<List<AutocompletePrediction>?>>()
    private val _placesErrorLiveData = MutableLiveData<NetworkError>()
    val placesResultLiveData: LiveData<Event<List<AutocompletePrediction>?>> =
        _placesResultLiveData.map { it }

    /**
     * Seeding a non-null draft is required because every setter uses ?.apply; with a null draft
     * each update would be skipped and the value would stay null.
     */
    init {
        _guaranteeLetterLiveData.value = GuaranteeLetter()
        _referralLetters.value = arrayListOf()
        _requestGlFieldsErrors.value = hashSetOf()
        addGenericErrorHandler(_placesErrorLiveData, true)
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. Every result of createGuaranteeLetter is
     * forwarded to _glMediator, and glSuccess is derived from that mediator.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        _glMediator.addSource(
            GLRepository.createGuaranteeLetter(),
        ) { _glMediator.value = it }
    }

    /**
     * Stores the server id on the existing draft. If the draft were null, the id would be lost and
     * onDocumentPicked would never upload.
     */
    fun initGuaranteeLetterId(guaranteeLetterResponse: GuaranteeLetterResponse) {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.
            value?.apply { id = guaranteeLetterResponse.glId }
    }

    /**
     * Uploads only when a file is given, the draft already has an id, and both the size check and
     * the type check pass. Otherwise the file is dropped without any event.
     */
    fun onDocumentPicked(referralLetter: File?) {
        if (referralLetter != null && _guaranteeLetterLiveData.value?.id != null &&
            ImageUploadUtils.checkDocumentSize(referralLetter) &&
            ImageUploadUtils.checkDocumentType(referralLetter)) {
            uploadReferralLetter(_guaranteeLetterLiveData.value?.id, referralLetter)
        }
    }

    /**
     * Nothing happens unless validation passes. The draft is handed over through static fields on
     * the review activity, not through the Intent.
     */
    fun onNextClicked(activity: Activity?) {

        if (validateFields()) {
            EbGLReviewActivity.elGLData = _guaranteeLetterLiveData.value
            // filterNotNull removes null entries, so the review screen receives only real
            // attachment objects.
            EbGLReviewActivity.elGLAttachment = _referralLetters.value?.filterNotNull()
            val nextIntent = Intent(activity, EbGLReviewActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing review activity in the task and closes
            // the ones above it, and overridePendingTransition(0, 0) turns off the transition
            // animation.
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.startActivity(nextIntent)
            activity?.overridePendingTransition(0, 0)
        }

    }

    /**
     * The document is removed from the local list first, so the list updates immediately. For
     * example, ids [3, 7] with documentId 7 become [3]. The id is emitted only when the
     * repository's delete call emits.
     */
    fun onDocumentDeleted(documentId: Int) {
        _referralLetters.value =
            _referralLetters.value?.filterNot { it?.id == documentId }?.toMutableList()
        _documentDeleted.addSource(
            GLRepository.deleteReferralLetter(_guaranteeLetterLiveData.value?.id, documentId),
        ) { _documentDeleted.value = Event(documentId) }
    }

    /**
     * Finds the id by matching the name against the last published claimant list. If no claimant
     * matches, or no list was set, claimantId becomes null while the name is still stored;
     * validation checks only the name.
     */
    fun onClaimantSelected(claimantName: String) {
        val claimantId = _claimantListLiveData.value?.peekContent()
            ?.firstOrNull { it.name == claimantName }?.id
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            this.claimantId = claimantId
            this.claimantName = claimantName
        }
    }

    fun onVisitDateClicked() {
        // The current time is emitted as the starting value for the date picker.
        val calendar = Calendar.getInstance()
        _visitDateLiveData.value = Event(calendar)
    }

    fun onChooseClaimantClicked() {
        _claimantChooseClicked.value = Event(true)
    }

    /**
     * Wraps each string in a DoctorList, keeping the input order.
     */
    fun onDoctorChooseClicked(doctorArray: ArrayList<String>) {
        var doctorLists: ArrayList<DoctorList> = ArrayList()
        for (array in doctorArray) {
            val doctorList = DoctorList(array)
            doctorLists.add(doctorList)
        }
        _doctorChooseClicked.value = Event(doctorLists)
    }

    fun initClaimantList(claimantList : List<Claimant>) {
        _claimantListLiveData.value = Event(claimantList)
    }

    /**
     * The visit date is stored as a formatted string. Validation only checks that it is non-null.
     */
    fun onVisitDateSelected(time: Date) {
        val visitDate = DateTimeUtilsX.formatDateIntoString(
            time,
            "dd MMM yyyy",
        )
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            this.visitDate = visitDate
        }
    }

    fun onDoctorNameUpdated(doctorName: String){
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            panelName = doctorName
        }
    }

    fun onSearchTextUpdated(inputText: String) {
        val newInstance = AutocompleteSessionToken.newInstance()

        FindAutocompletePredictionsRequest.builder()
            .setOrigin(
                com.google.android.gms.maps.model.LatLng(
                    locationManager.lastKnownLocation.value?.latitude ?: 0.0,
                    locationManager.lastKnownLocation.value?.longitude ?: 0.0,

                    ),
            )
            .setCountry(userManager.countryCode)
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(newInstance)
            .setQuery(inputText)
            .build()
    }

    /**
     * lat becomes the latitude and lang the longitude of the origin; each null falls back to 0.0.
     */
    fun onSearchTextUpdatedWithLatlang(inputText: String,  lang :  Double? , lat : Double? , countryCode :String) {
        val newInstance = AutocompleteSessionToken.newInstance()
        FindAutocompletePredictionsRequest.builder()
            .setOrigin(
                com.google.android.gms.maps.model.LatLng(
                    lat ?: 0.0,
                    lang ?: 0.0,

                    ),
            )
            .setCountry(countryCode)
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(newInstance)
            .setQuery(inputText)
            .build()
    }

    fun locationPermissionsAllowed() {
        locationManager.locationPermissionsAllowed()
        // The mediator emits a ready event both when the location is unavailable and when a
        // location arrives, so the caller proceeds either way. Each call adds the sources anew.
        _locationReadyMediator.removeSource(locationManager.showLocationNotAvailableDialog)
        _locationReadyMediator.removeSource(locationManager.lastKnownLocation)
        _locationReadyMediator.addSource(
            locationManager.showLocationNotAvailableDialog,
        ) {
            _locationReadyMediator.value = Event(true)
        }
        _locationReadyMediator.addSource(locationManager.lastKnownLocation) {
            _locationReadyMediator.value = Event(true)
        }
    }

    fun initClinicAddress(selectedClinicAddress: AutocompletePrediction) {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            // getFullText(null) returns the full prediction text with no style spans, and toString
            // turns it into a plain String.
            location = selectedClinicAddress.getFullText(null).toString()
        }
    }



    fun addClinicAddressID(name: Long) {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            location_id = name
        }
    }
    fun addClinicAddress(name: String)
    {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            location = name
        }
    }
    fun addPanelName(name: String)
    {
        _guaranteeLetterLiveData.value = _guaranteeLetterLiveData.value?.apply {
            panelName = name
        }
    }

    /**
     * Clears the set in place so ids from the previous run do not remain. Each failing check adds
     * its error view id and assigns the set back so observers see it. Example: claimant set, visit
     * date null, location set, panel name "" gives {tvVisitDateError, tvPanelError} and returns
     * false.
     */
    private fun validateFields(): Boolean {
        var isValid = true

        _requestGlFieldsErrors.value?.clear()
        if (_guaranteeLetterLiveData.value?.claimantName == null) {
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvClaimantError)
            }
            isValid = false
        }

        if (_guaranteeLetterLiveData.value?.visitDate == null) {
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvVisitDateError)
            }
            isValid = false
        }


        if (_guaranteeLetterLiveData.value?.location == null) {
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvClinicAddressError)
            }
            isValid = false
        }

        // The panel is checked only when a location is present. Unlike the other fields, an empty
        // string also counts as missing here.
        if (_guaranteeLetterLiveData.value?.location != null && (_guaranteeLetterLiveData.value?.panelName == null ||_guaranteeLetterLiveData.value?.panelName == "") ) {
            _requestGlFieldsErrors.value = _requestGlFieldsErrors.value?.apply {
                add(R.id.tvPanelError)
            }
            isValid = false
        }


        return isValid
    }

    private fun uploadReferralLetter(requestId: Int?, referralLetter: File?) {

        if (requestId != null && referralLetter != null) {
            // Allows up to ten attachments. At exactly ten, a further pick emits
            // maxFileCountReached and nothing is uploaded. Null entries count toward the total.
            if (_referralLetters.value?.size == 10) {
                _maxFileCountReached.value = Event(true)
                return
            } else {
                // Each upload adds its own source to the shared mediator. A success with data
                // appends the document to the list.
                _uploadMediator.addSource(
                    GLRepository.uploadDocument(requestId, referralLetter),
                ) {
                    if (it is Resource.Success && it.data != null) {
                        _referralLetters.value = _referralLetters.value.apply {
                            this?.add(
                                it.data?.apply {
                                    // Before the document is appended, its fileSize is taken from
                                    // the local file's length through getFileSize.
                                    fileSize = ImageUploadUtils.getFileSize(referralLetter.length())
                                },
                            )
                        }
                    }
                    // The result is posted after the list is updated, so observers of
                    // uploadSuccess already see the new document in referralLetters.
                    _uploadMediator.value = it
                }
            }
        }
    }
}
