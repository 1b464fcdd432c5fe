/*
 * Backs a BMI reporting screen: the selected date, edit mode, date bounds and challenge id are
 * kept as StateFlows, and from them it derives the month's day list, the existing record for the
 * chosen day, the view state, the past-seven-days records and the photo-verification UI. Weight,
 * height and staged photos are held as user input until a save call checks them and emits an event
 * on userEvents for the screen to act on. onSubmitNewWeightAndHeight builds the request and hands
 * it to a background submission, whose result also feeds existingBmiRecord. Photo picking takes
 * two steps: queuePhotoUpload records a slot sequence first, and savePhotoFromPicker then consumes
 * it.
 */
package com.lantedor.newArch.features.activ.bmi

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.DefaultImageUriHandler
import com.lantedor.newArch.utils.ImageUriHandler
import com.lantedor.newArch.utils.getWearableAppId
import com.lantedor.newArch.utils.getWearableAppSecret
import com.lantedor.newArch.utils.getWearableUuid
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.SetBmiResponse
import com.lantedor.oldArch.common.utils.Logger
import jakarta.inject.Inject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*

class ActivBmiViewModel @Inject constructor(
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository,
    internal val bmiRepo: BmiRepository,
    internal val healthDataRepository: HealthDataRepository
) : BaseViewModel(),
    ImageUriHandler by DefaultImageUriHandler() {

    // Each change rebuilds shownDates, re-runs the record lookup and restarts
    // pastSevenDaysOfRecords; transformLatest cancels any lookup still in progress.
    private val _selectedDate: MutableStateFlow<LocalDate> = MutableStateFlow(LocalDate.now())
    val selectedDate: StateFlow<LocalDate> = _selectedDate.asStateFlow()

    private val _isEditMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isEditMode: StateFlow<Boolean> = _isEditMode.asStateFlow()

    private val _maxDate: MutableStateFlow<LocalDate> = MutableStateFlow(LocalDate.now())
    @Suppress("unused")
    val maxDate: StateFlow<LocalDate> = _maxDate.asStateFlow()

    // Only honoured while in edit mode, and it starts at seven days before the day the ViewModel
    // was created.
    private val _editableMinDate: MutableStateFlow<LocalDate> = MutableStateFlow(
        LocalDate.now().minusDays(7L)
    )
    // Outside edit mode, setMinDate is ignored and the bound is recomputed from today. It is
    // shared Eagerly, so the value stays current even with no collector.
    val minDate: StateFlow<LocalDate> = combine(_editableMinDate, _isEditMode) { minDate, isEditMode ->
        if (isEditMode) minDate else LocalDate.now().minusDays(7L)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LocalDate.now().minusDays(7L)
    )

    // Hidden only when edit mode is on and both the min date and the selected date are today; in
    // edit mode with a min date of yesterday the button stays visible. It reads false until the
    // first combine.
    val isEditButtonVisible: StateFlow<Boolean> = combine(_isEditMode, _editableMinDate, _selectedDate) {
            isEditMode, minDate, selectedDate ->
        !isEditMode || !(minDate == LocalDate.now() && selectedDate == LocalDate.now())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // -1 means no challenge; shownDates treats any value above -1 as an active challenge.
    private val _challengeId: MutableStateFlow<Int> = MutableStateFlow(-1)

    // The whole month is rebuilt whenever any of the five inputs change. maxDate re-triggers
    // emission but does not trim the list.
    val shownDates: Flow<List<DayItem>> = combine(_selectedDate, _editableMinDate, _maxDate, _isEditMode, _challengeId) {
            selectedDate, minDate, maxDate, isEditMode, challengeId ->
        val yearMonth = YearMonth.from(selectedDate)
        // In edit mode with a min date on the 20th of the selected month, the list covers day 20
        // to the month's end; a min date in another month starts it at day 1.
        val firstDayOfMonth = if (isEditMode) firstDayOfMonthForGivenYearMonth(yearMonth, minDate) else 1
        val lastDayOfMonth = yearMonth.lengthOfMonth()
        (firstDayOfMonth..lastDayOfMonth).map {
            val date = LocalDate.of(yearMonth.year, yearMonth.month, it)
            // with an active challenge only today can be reported
            val isReportable = if (challengeId > -1) {
                date == LocalDate.now()
            } else {
                // With no challenge, every day up to and including today is reportable.
                !date.isAfter(LocalDate.now())
            }
            val isSelected = date == selectedDate

            DayItem(date, isSelected, isReportable)
        }
    }

    companion object {
        private const val TAG = "ActivBmiViewModel"
        private const val UPDATE_BMI_PHOTO_QUALITY = 35
    }

    // A replay of 1 keeps the init emission for combine, which emits nothing until both of its
    // sources have a value.
    private val _refreshExistingBmiRecord = MutableSharedFlow<Unit>(1)
    internal val _updateWeightAndHeight =
        MutableStateFlow<Resource<SetBmiResponse>?>(null)
    val updateWeightAndHeight: StateFlow<Resource<SetBmiResponse>?> =
        _updateWeightAndHeight.asStateFlow()
    internal val _updateWeightAndHeightUserChallenge =
        MutableStateFlow<Resource<UserChallengeHealthMetricsResponse>?>(null)

    // Each refresh or date change re-runs the lookup for the current date.
    private val _uiDrivenBmiRecord = combine(_refreshExistingBmiRecord, _selectedDate) { _, date ->
        date
    }.transformLatest {
        uiDrivenRecordTransform(it, this@ActivBmiViewModel)
    }
    // Submission results are merged in, so a save updates the shown record without a new lookup.
    // It starts at loading.
    val existingBmiRecord: StateFlow<Resource<BmiDetailsResponse>> = merge(
        _uiDrivenBmiRecord,
        _updateWeightAndHeight.filterNotNull().existingRecordMapper()
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        Resource.loading()
    )

    private val _userInputWeight = MutableStateFlow<Float?>(null)
    val userInputWeight: StateFlow<Float?> = _userInputWeight.asStateFlow()

    private val _userInputHeight = MutableStateFlow<Float?>(null)
    val userInputHeight: StateFlow<Float?> = _userInputHeight.asStateFlow()

    // Pairs edit mode with the mapped record state before combining; it stays null until the first
    // pair.
    val bmiRecordViewState = combine(_isEditMode, existingBmiRecord.bmiRecordViewStateMapper()) {
            isEditMode, state ->
        isEditMode to state
    }.bmiRecordViewStateCombiner()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    @Suppress("OPT_IN_USAGE")
    val pastSevenDaysOfRecords = _selectedDate.transformLatest {
        pastSevenDaysTransform(it, this@ActivBmiViewModel)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        com.lantedor.newArch.models.Event(listOf(Resource.loading()))
    )

    private val _userEvents = MutableSharedFlow<ActivBmiEvent>()
    val userEvents: SharedFlow<ActivBmiEvent> = _userEvents.asSharedFlow()

    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    // A cold flow: each new collection emits loading again and calls the repository again. The
    // employer id falls back to 0 when there is no user or employer.
    private val _landingPage: Flow<Resource<LandingPage>> = flow {
        emit(Resource.loading())
        val landingPage = userInfoRepository.coGetLandingPage(
            userManager.currentUser?.employer?.id ?: 0, false
        )
        emit(landingPage)
    }

    private val _bmiPhotoConfig: Flow<Pair<Boolean, BmiPhotoSettings>?> = _landingPage.bmiPhotoConfigMapper()

    // Staged photos are told apart by sequence. deletePhoto drops every entry with that sequence,
    // and addPhoto appends as given.
    internal val _stagedPhotos = MutableStateFlow(emptyList<BmiPhoto.Staged>())
    val verifyBmiPhotoUi =
        combine(_bmiPhotoConfig.filterNotNull(), _stagedPhotos) { maxAndMinPhotos, photos ->
            maxAndMinPhotos to photos
        }.verifyBmiPhotoUiMapper().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            VerifyBmiPhotoUi()
        )

    // Holds the slot sequence awaiting a picker result, so queuePhotoUpload must run before the
    // picker returns.
    private val _photoUploadFlow = MutableStateFlow<com.lantedor.newArch.models.Event<Int>?>(null)
    val photoUploadFlow = _photoUploadFlow.asStateFlow()

    // Set true for the duration of a picker copy and false afterwards.
    private val _manualLoadingState = MutableStateFlow(false)

    // Starts the initial record lookup for today's date.
    init {
        viewModelScope.launch {
            _refreshExistingBmiRecord.emit(Unit)
        }
    }

    @Suppress("unused")
    fun setSelectedDate(input: LocalDate) {
        _selectedDate.update { input }
    }

    fun setEditableUi(isEditable: Boolean) {
        _isEditMode.update { isEditable }
    }

    @Suppress("unused")
    fun setMaxDate(date: LocalDate) {
        _maxDate.update { date }
    }

    fun setMinDate(date: LocalDate) {
        _editableMinDate.update { date }
    }

    fun firstDayOfMonthForGivenYearMonth(
        yearMonth: YearMonth,
        inputMin: LocalDate = _editableMinDate.value
    ): Int {
        // If the min date lies in the given month, its day is returned; otherwise 1.
        return if (YearMonth.from(inputMin) == yearMonth) inputMin.dayOfMonth else 1
    }

    @Suppress("unused")
    fun lastDayOfMonthForGivenYearMonth(
        yearMonth: YearMonth,
        inputMax: LocalDate = _maxDate.value
    ): Int {
        // Mirrors the min-date rule: the max date's day if it is in that month, otherwise the
        // month's length.
        return if (YearMonth.from(inputMax) == yearMonth) {
            inputMax.dayOfMonth
        } else {
            yearMonth.lengthOfMonth()
        }
    }

    fun setChallengeId(challengeId: Int) {
        _challengeId.update { challengeId }
    }

    @Suppress("unused")
    fun refreshBmiRecord() {
        viewModelScope.launch {
            _refreshExistingBmiRecord.emit(Unit)
        }
    }

    @Suppress("unused")
    fun setWeight(weight: Float?) {
        _userInputWeight.update { weight }
    }

    @Suppress("unused")
    fun setHeight(height: Float?) {
        _userInputHeight.update { height }
    }

    // The defaults read the current input when the call is made.
    fun saveBmiMeasurements(
        weight: Float? = _userInputWeight.value,
        height: Float? = _userInputHeight.value,
        date: LocalDate = _selectedDate.value
    ) {
        // Nothing is emitted when either value is missing; only a log entry is written.
        if (weight == null || height == null) {
            Logger.e(
                TAG,
                "saveBmiMeasurements - null weight or height. weight = $weight, height = $height"
            )
            return
        }

        // The date comes from the selection and the time of day from now.
        val localDateTime = date.atTime(LocalTime.now())

        viewModelScope.launch {
            // _userEvents has no replay, so only a subscriber collecting at that moment receives
            // the event.
            _userEvents.emit(
                ActivBmiEvent.SaveMeasurements(
                    weight = weight,
                    height = height,
                    date = localDateTime
                )
            )
        }
    }

    @Suppress("unused")
    fun saveMeasurementsWithPhotos(
        weight: Float? = _userInputWeight.value,
        height: Float? = _userInputHeight.value,
        date: LocalDate = _selectedDate.value,
        photoUris: List<Uri> = _stagedPhotos.value.map { it.photo.toUri() }
    ) {
        if (weight == null || height == null) {
            Logger.e(
                TAG,
                "saveMeasurementsWithPhotos - null weight or height. weight = $weight, height = $height"
            )
            return
        }

        val localDateTime = date.atTime(LocalTime.now())

        viewModelScope.launch {
            _userEvents.emit(
                ActivBmiEvent.SaveMeasurementsWithPhotos(
                    weight = weight,
                    height = height,
                    date = localDateTime,
                    photoUris = photoUris
                )
            )
        }
    }

    fun setProgress(progress: Int) {
        _progress.update { progress }
    }

    @Suppress("unused")
    fun addPhoto(photo: BmiPhoto.Staged) {
        _stagedPhotos.update { it + photo }
    }

    fun deletePhoto(sequence: Int) {
        _stagedPhotos.update { it.filter { it.sequence != sequence } }
    }

    fun queuePhotoUpload(photoSequence: Int) {
        _photoUploadFlow.update { com.lantedor.newArch.models.Event(photoSequence) }
    }

    fun savePhotoFromPicker(uri: Uri) {
        // The sequence is read before launching, so a later queue call does not change which slot
        // this result fills.
        val sequence = _photoUploadFlow.value?.peekContent()
        viewModelScope.launch {
            _manualLoadingState.update { true }
            val localFile = withContext(Dispatchers.IO) {
                copyPhotoToFile(uri)
            }
            withContext(Dispatchers.IO) {
                markPhotoUploading(sequence)
            }

            // A copied file is staged under the sequence. A failed copy removes that slot. With no
            // sequence, nothing is staged or removed.
            localFile?.let {
                sequence?.let {
                    addPhoto(BmiPhoto.Staged(it, localFile))
                }
            } ?: run {
                sequence?.let { deletePhoto(it) }
            }

            _manualLoadingState.update { false }
            // Clearing means a further picker result without a new queue call has no slot.
            _photoUploadFlow.update { null }
        }
    }

    fun onSubmitNewWeightAndHeight(
        context: Context,
        weight: Float,
        height: Float,
        date: LocalDateTime = LocalDateTime.now(),
        photos: List<Uri> = emptyList(),
        challengeId: Int = -1
    ) {
        // Returns silently when there is no user or any wearable credential is null or empty, and
        // no loading state is set then.
        val user = userManager.currentUser ?: return
        val healthClubAppId = context.getWearableAppId(user)
        val healthClubSecret = context.getWearableAppSecret(user)
        val userWearableUuid = getWearableUuid(user)
        if (healthClubAppId.isNullOrEmpty() || healthClubSecret.isNullOrEmpty() || userWearableUuid.isNullOrEmpty()) return
        // androidx toFile accepts only file-scheme Uris and throws for any other scheme.
        val photoFiles = photos.map { it.toFile() }
        val formattedDate = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(date)
        val request = SaveHeightAndWeightRequestBody(
            appId = healthClubAppId,
            appSecret = healthClubSecret,
            uuid = userWearableUuid,
            date = formattedDate,
            weight = weight,
            height = height.toDouble().div(100)
        )

        // Both results are set to loading on the calling thread before the launch, so observers
        // see loading at once.
        _updateWeightAndHeight.update { Resource.loading() }
        _updateWeightAndHeightUserChallenge.update { Resource.loading() }
        // The background call gets the files, the challenge id, the request and the raw values,
        // and runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            submitWeightAndHeightInBackground(
                photoFiles,
                challengeId,
                request,
                weight,
                height,
                date
            )
        }
    }
}
