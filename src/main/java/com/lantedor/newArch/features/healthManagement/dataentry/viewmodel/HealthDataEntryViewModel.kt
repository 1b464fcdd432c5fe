/*
 * Collects health measurements for a picked day and sends them to HealthDataRepository, either as
 * new records or as updates of existing record ids, and optionally reports the same values to a
 * user challenge. The picked day lives in _selectedDate, and minDate, maxDate and shownDates bound
 * and present it; init must set the mode before an upload or a read of minDate. uploadHealthData
 * turns the picked day into a timestamp and builds cold flows for the record calls and the
 * challenge call. It marks uiState as loading, then collects those flows together and clears
 * loading. emitUploadResult then sends UploadSuccess on uiEvent only when every collected call
 * succeeded.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthManagement.dataentry.view.HealthDataEntryType
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the date picked for a health entry and sends new or edited records to
 * HealthDataRepository. Progress is reported through uiState and the outcome through uiEvent as an
 * UploadSuccess.
 */
class HealthDataEntryViewModel @Inject constructor(
    internal val healthDataRepository: HealthDataRepository
) : BaseViewModel() {
    /**
     * Chooses between updating existing records by id (true) and creating new ones (false). It
     * also narrows minDate, so init should set it before the date picker reads minDate.
     */
    internal var isUpdateMode = false

    /**
     * The default UiState() is the idle state. Each upload swaps in UiState(loading = true) before
     * its requests start and puts back UiState() once the results arrive, whether or not they
     * succeeded.
     */
    internal val _uiState = MutableStateFlow(UiState())
    /**
     * After filterNotNull this is a plain Flow, so collectors observe states but cannot read a
     * current value from it.
     */
    val uiState = _uiState
        .asStateFlow()
        .filterNotNull()

    /**
     * Has no replay and no buffer. An UploadSuccess emitted while nothing collects is dropped, and
     * while a collector is active, emit suspends until the event is delivered.
     */
    internal val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Set by init. A value of -1 means no challenge, which matches the default of
     * uploadHealthData's own challengeId parameter; that parameter is the value the upload
     * branches compare against -1.
     */
    internal var challengeId = -1

    /**
     * Starts at the device's current day when the view model is created. The selected value is
     * read once at the start of each upload.
     */
    private val _selectedDate: MutableStateFlow<LocalDate> = MutableStateFlow(LocalDate.now())

    val selectedDate = _selectedDate.asStateFlow()

    /**
     * A StateFlow ignores a value equal to the current one, so picking the same day again does not
     * notify selectedDate or shownDates collectors.
     */
    fun setSelectedDate(input: LocalDate) = _selectedDate.update { input }

    /**
     * Recomputed on every read, so it follows isUpdateMode at the moment of reading. For example,
     * read today in create mode it gives the same day five years back, and after init(true) it
     * gives seven days back.
     */
    val minDate: LocalDate
        get() = (if (isUpdateMode) {
            LocalDate.now().minusDays(7) // update mode only allows the last 7 days
        } else {
            LocalDate.now().minusYears(5)
        }) ?: LocalDate.now()

    /**
     * Captured once at construction, unlike minDate. A view model that lives past midnight keeps
     * offering the earlier day as its upper bound.
     */
    private val maxDate: LocalDate = LocalDate.now()

    /**
     * The days of the selected date's month; each new selection replaces the previous list.
     */
    val shownDates = selectedDayItems(_selectedDate)

    // Sets the entry mode and the challenge the entries belong to.
    fun init(isUpdateMode: Boolean, challengeId: Int = -1) {
        // Only stores the values; nothing is reloaded. Call it before uploadHealthData so the add
        // or update choice is the intended one.
        this.isUpdateMode = isUpdateMode
        this.challengeId = challengeId
    }

    /**
     * Returns the day captured at construction, not the current day.
     */
    fun getMaxDate() = maxDate

    /**
     * Starts one coroutine for the given type and returns at once; results arrive later through
     * uiState and uiEvent. recordIdTwo and valueTwo are read only by the blood pressure branch.
     * The record ids are read only in update mode.
     */
    fun uploadHealthData(
        healthDataEntryType: HealthDataEntryType,
        recordIdOne: Int,
        recordIdTwo: Int? = null,
        valueOne: String,
        valueTwo: String? = null,
        challengeId: Int = -1
    ) {
        // the record is dated on the selected day at the current time of day
        val currentTime = LocalTime.now()
        val localDate = _selectedDate.value
        val dateTime: LocalDateTime = localDate.atTime(currentTime)
        // Places the local date-time in the device's default zone, so the same picked day and
        // clock time give different instants in different zones.
        val zdt: ZonedDateTime = dateTime.atZone(ZoneId.systemDefault())
        // For example, if the picked day is three days ago and the clock reads 14:05, the record
        // carries the instant of 14:05 local time on that earlier day.
        val date: Date = java.sql.Date.from(zdt.toInstant())
        when (healthDataEntryType) {
            HealthDataEntryType.BLOOD_PRESSURE -> {
                // In update mode blood pressure edits the two existing records only; no challenge
                // metrics call is built or sent in this path.
                if (isUpdateMode) {
                    // update both records (systolic and diastolic), then show either success/failure.
                    viewModelScope.launch {
                        // The flow is cold, so updateHealthRecord runs only when the combine below
                        // collects it. flowOn moves that repository call onto the IO dispatcher.
                        var systResult =
                            flow {
                                emit(updateHealthRecord(SYSTOLIC, recordIdOne, valueOne, date))
                            }
                                .flowOn(Dispatchers.IO)
                                .addGenericErrorHandler()

                        var diastResult =
                            flow {
                                // A null recordIdTwo is sent as id 0 and a null valueTwo as 0.0 by
                                // updateHealthRecord.
                                emit(updateHealthRecord(DIASTOLIC, recordIdTwo, valueTwo, date))
                            }
                                .flowOn(Dispatchers.IO)
                                .addGenericErrorHandler()

                        // Emitted before collecting. Because the request flows are cold, the
                        // loading state is in place before either request starts.
                        _uiState.emit(UiState(loading = true))
                        // combine collects both flows concurrently, so the systolic and diastolic
                        // updates run in parallel. Since each flow block emits once, the pair is
                        // produced once both have answered.
                        systResult.combine(diastResult) { syst, dist -> Pair(syst, dist) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                // Both results go to emitUploadResult with no metrics, so only the
                                // two record results decide whether success is reported.
                                emitUploadResult(listOf(result.first, result.second))
                            }

                    }//end of scope
                } else {
                    // add both records (systolic and diastolic), with the challenge metrics when there is a challenge, then show either success/failure.
                    viewModelScope.launch {
                        // The systolic value is created under the SYSTOLIC name directly rather
                        // than through apiType.
                        val systolicSummaryResult =
                            flow {
                                emit(addHealthRecord(SYSTOLIC, valueOne, date))
                            }
                                .flowOn(Dispatchers.IO)
                                .addGenericErrorHandler()

                        val diastolicSummaryResult =
                            flow {
                                emit(addHealthRecord(DIASTOLIC, valueTwo, date))
                            }
                                .flowOn(Dispatchers.IO)
                                .addGenericErrorHandler()

                        // Built even when there is no challenge. Being cold, it makes no request
                        // unless the challenge branch below collects it.
                        val bloodPressureMetricsResult =
                            flow {
                                emit(
                                    updateChallengeHealthMetrics(
                                        challengeId,
                                        HealthDataEntryType.BLOOD_PRESSURE,
                                        valueOne,
                                        valueTwo,
                                        date
                                    )
                                )
                            }
                                .flowOn(Dispatchers.IO)
                                .addGenericErrorHandler()

                        _uiState.emit(UiState(loading = true))

                        // Any id from 0 upward counts as a challenge; only negative ids, such as
                        // the default -1, skip the metrics call.
                        if (challengeId > -1) {
                            // All three calls run concurrently, and the triple is produced only
                            // after each has emitted once. A missing or failed metrics result
                            // therefore withholds the success event for the whole entry.
                            combine(
                                systolicSummaryResult,
                                diastolicSummaryResult,
                                bloodPressureMetricsResult
                            ) { syst, dist, metrics -> Triple(syst, dist, metrics) }
                                .collect { result ->
                                    _uiState.emit(UiState())
                                    emitUploadResult(listOf(result.first, result.second), result.third)
                                }
                        } else {
                            // Without a challenge only the two record calls are collected, and the
                            // metrics flow is left uncollected.
                            systolicSummaryResult.combine(diastolicSummaryResult) { syst, dist -> Pair(syst, dist) }
                                .collect { result ->
                                    _uiState.emit(UiState())
                                    emitUploadResult(listOf(result.first, result.second))
                                }
                        }
                    }//end of scope
                }
                return
            }

            // The update path passes "blood_glucose" from apiType directly, while the add path
            // reaches the same name through the HealthDataEntryType overload of addHealthRecord.
            HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING -> {
                viewModelScope.launch {
                    val nonFastingGlucoseResult =
                        flow {
                            emit(
                                if (isUpdateMode) {
                                    updateHealthRecord(healthDataEntryType.apiType(), recordIdOne, valueOne, date)
                                } else {
                                    addHealthRecord(
                                        HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING,
                                        valueOne,
                                        date
                                    )
                                }
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()


                    // Sends only valueOne, with null for the second value, so the request holds a
                    // single HealthData entry.
                    val nonFastingMetricsResult =
                        flow {
                            emit(
                                updateChallengeHealthMetrics(
                                    challengeId,
                                    HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING,
                                    valueOne,
                                    null,
                                    date
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    _uiState.emit(UiState(loading = true))

                    // Unlike blood pressure, single-value types send the challenge metrics in
                    // update mode as well whenever challengeId is 0 or more.
                    if (challengeId > -1) {
                        nonFastingGlucoseResult.combine(nonFastingMetricsResult) { first, metrics -> Pair(first, metrics) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                emitUploadResult(listOf(result.first), result.second)
                            }
                    } else {
                        // Without a challenge there is nothing to combine, so the single record
                        // result goes straight to emitUploadResult.
                        nonFastingGlucoseResult.collect { summary ->
                            _uiState.emit(UiState())
                            emitUploadResult(listOf(summary))
                        }
                    }
                }
                return
            }

            // Same flow as the non-fasting case, with the record sent under
            // "blood_glucose_fasting".
            HealthDataEntryType.BLOOD_GLUCOSE_FASTING -> {
                viewModelScope.launch {
                    val fastingGlucoseResult =
                        flow {
                            emit(
                                if (isUpdateMode) {
                                    updateHealthRecord(healthDataEntryType.apiType(), recordIdOne, valueOne, date)
                                } else {
                                    addHealthRecord(
                                        HealthDataEntryType.BLOOD_GLUCOSE_FASTING,
                                        valueOne,
                                        date
                                    )
                                }
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()


                    // Cold like the record flow; it is collected only in the challenge branch
                    // below.
                    val fastingMetricsResult =
                        flow {
                            emit(
                                updateChallengeHealthMetrics(
                                    challengeId,
                                    HealthDataEntryType.BLOOD_GLUCOSE_FASTING,
                                    valueOne,
                                    null,
                                    date
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    _uiState.emit(UiState(loading = true))

                    if (challengeId > -1) {
                        // Success needs both the fasting record call and the challenge metrics
                        // call to return Resource.Success.
                        fastingGlucoseResult.combine(fastingMetricsResult) { first, metrics -> Pair(first, metrics) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                emitUploadResult(listOf(result.first), result.second)
                            }
                    } else {
                        fastingGlucoseResult.collect { summary ->
                            _uiState.emit(UiState())
                            emitUploadResult(listOf(summary))
                        }
                    }
                }
                return
            }

            // Cholesterol follows the same single-value pattern under the server name
            // "cholesterol".
            HealthDataEntryType.TOTAL_CHOLESTEROL -> {
                viewModelScope.launch {
                    val cholesterolResult =
                        flow {
                            emit(
                                if (isUpdateMode) {
                                    updateHealthRecord(healthDataEntryType.apiType(), recordIdOne, valueOne, date)
                                } else {
                                    addHealthRecord(
                                        HealthDataEntryType.TOTAL_CHOLESTEROL,
                                        valueOne,
                                        date
                                    )
                                }
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    val cholesterolMetricsResult =
                        flow {
                            emit(
                                updateChallengeHealthMetrics(
                                    challengeId,
                                    HealthDataEntryType.TOTAL_CHOLESTEROL,
                                    valueOne,
                                    null,
                                    date
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    _uiState.emit(UiState(loading = true))

                    // The record call and the metrics call run concurrently, and loading is
                    // cleared only after both have answered.
                    if (challengeId > -1) {
                        cholesterolResult.combine(cholesterolMetricsResult) { first, metrics -> Pair(first, metrics) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                emitUploadResult(listOf(result.first), result.second)
                            }
                    } else {
                        cholesterolResult.collect { summary ->
                            _uiState.emit(UiState())
                            emitUploadResult(listOf(summary))
                        }
                    }
                }
                return
            }

            // Muscle mass is sent under "muscle_percentage", so valueOne must parse as a number
            // for the record call and for the challenge call.
            HealthDataEntryType.MUSCLE_MASS -> {
                viewModelScope.launch {
                    val muscleMassResult =
                        flow {
                            emit(
                                if (isUpdateMode) {
                                    updateHealthRecord(healthDataEntryType.apiType(), recordIdOne, valueOne, date)
                                } else {
                                    addHealthRecord(
                                        HealthDataEntryType.MUSCLE_MASS,
                                        valueOne,
                                        date
                                    )
                                }
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    val muscleMassMetricsResult =
                        flow {
                            emit(
                                updateChallengeHealthMetrics(
                                    challengeId,
                                    HealthDataEntryType.MUSCLE_MASS,
                                    valueOne,
                                    null,
                                    date
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    _uiState.emit(UiState(loading = true))

                    if (challengeId > -1) {
                        // The pair holds the record result first and the metrics result second,
                        // matching the parameter order of emitUploadResult.
                        muscleMassResult.combine(muscleMassMetricsResult) { first, metrics -> Pair(first, metrics) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                emitUploadResult(listOf(result.first), result.second)
                            }
                    } else {
                        muscleMassResult.collect { summary ->
                            _uiState.emit(UiState())
                            emitUploadResult(listOf(summary))
                        }
                    }
                }
                return
            }

            // Body fat is sent under "body_fat_percentage" in the same single-value pattern.
            HealthDataEntryType.BODY_FAT -> {
                viewModelScope.launch {
                    val bodyFatResult =
                        flow {
                            emit(
                                if (isUpdateMode) {
                                    updateHealthRecord(healthDataEntryType.apiType(), recordIdOne, valueOne, date)
                                } else {
                                    addHealthRecord(
                                        HealthDataEntryType.BODY_FAT,
                                        valueOne,
                                        date
                                    )
                                }
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    val bodyFatMetricsResult =
                        flow {
                            emit(
                                updateChallengeHealthMetrics(
                                    challengeId,
                                    HealthDataEntryType.BODY_FAT,
                                    valueOne,
                                    null,
                                    date
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    _uiState.emit(UiState(loading = true))

                    if (challengeId > -1) {
                        bodyFatResult.combine(bodyFatMetricsResult) { first, metrics -> Pair(first, metrics) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                emitUploadResult(listOf(result.first), result.second)
                            }
                    } else {
                        // Loading is cleared before the result is checked, so a failed call leaves
                        // the screen idle with no event on uiEvent.
                        bodyFatResult.collect { summary ->
                            _uiState.emit(UiState())
                            emitUploadResult(listOf(summary))
                        }
                    }

                }
                return
            }

            // Visceral fat is sent under "visceral_fat".
            HealthDataEntryType.VISCERAL_FAT -> {
                viewModelScope.launch {
                    val visceralFatResult =
                        flow {
                            emit(
                                if (isUpdateMode) {
                                    updateHealthRecord(healthDataEntryType.apiType(), recordIdOne, valueOne, date)
                                } else {
                                    addHealthRecord(
                                        HealthDataEntryType.VISCERAL_FAT,
                                        valueOne,
                                        date
                                    )
                                }
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    val visceralFatMetricsResult =
                        flow {
                            emit(
                                updateChallengeHealthMetrics(
                                    challengeId,
                                    HealthDataEntryType.VISCERAL_FAT,
                                    valueOne,
                                    null,
                                    date
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    _uiState.emit(UiState(loading = true))

                    if (challengeId > -1) {
                        // The metrics call carries the same timestamp as the record, both taken
                        // from the date built at the top of the method.
                        visceralFatResult.combine(visceralFatMetricsResult) { first, metrics -> Pair(first, metrics) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                emitUploadResult(listOf(result.first), result.second)
                            }
                    } else {
                        visceralFatResult.collect { summary ->
                            _uiState.emit(UiState())
                            emitUploadResult(listOf(summary))
                        }
                    }
                }
                return
            }

            // HbA1c is sent under "blood_glucose_hba1c".
            HealthDataEntryType.BLOOD_GLUCOSE_HBA1C -> {
                viewModelScope.launch {
                    val hba1cResult =
                        flow {
                            emit(
                                if (isUpdateMode) {
                                    updateHealthRecord(healthDataEntryType.apiType(), recordIdOne, valueOne, date)
                                } else {
                                    addHealthRecord(
                                        HealthDataEntryType.BLOOD_GLUCOSE_HBA1C,
                                        valueOne,
                                        date
                                    )
                                }
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    val hba1cMetricsResult =
                        flow {
                            emit(
                                updateChallengeHealthMetrics(
                                    challengeId,
                                    HealthDataEntryType.BLOOD_GLUCOSE_HBA1C,
                                    valueOne,
                                    null,
                                    date
                                )
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .addGenericErrorHandler()

                    _uiState.emit(UiState(loading = true))

                    if (challengeId > -1) {
                        // Like the other single-value types, this branch reports to the challenge
                        // only when challengeId is 0 or more, in either mode.
                        hba1cResult.combine(hba1cMetricsResult) { first, metrics -> Pair(first, metrics) }
                            .collect { result ->
                                _uiState.emit(UiState())
                                emitUploadResult(listOf(result.first), result.second)
                            }
                    } else {
                        hba1cResult.collect { summary ->
                            _uiState.emit(UiState())
                            emitUploadResult(listOf(summary))
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Ends an upload: loading is cleared by the caller, and the success event is sent only when
     * every record call and, for a challenge, the metrics call succeeded. The first warning of the
     * records is shown.
     */
    private suspend fun emitUploadResult(
        records: List<Resource<HealthDataEntrySummaryResponse>>,
        metrics: Resource<UserChallengeHealthMetricsResponse>? = null
    ) {
        // A null metrics means no challenge call was collected, so it does not block success. Any
        // record that is not Resource.Success suppresses the event entirely.
        if (records.all { it is Resource.Success } && (metrics == null || metrics is Resource.Success)) {
            // Takes the first non-null warning in list order. For example, if the systolic
            // response has no warning and the diastolic one has, the diastolic warning is sent; if
            // none has one, UploadSuccess carries null.
            val warning = records.firstNotNullOfOrNull { if (it is Resource.Success) it.data?.meta?.warning else null }
            _uiEvent.emit(UiEvent.UploadSuccess(warning))
        }
    }

    /**
     * The server's name for the value each entry type records; blood pressure sends the systolic
     * and diastolic values under their own names.
     */
    private fun HealthDataEntryType.apiType(): String = when (this) {
        // Blood pressure maps to the systolic name here. The blood pressure upload paths use the
        // SYSTOLIC and DIASTOLIC constants directly instead.
        HealthDataEntryType.BLOOD_PRESSURE -> SYSTOLIC
        HealthDataEntryType.BLOOD_GLUCOSE_NON_FASTING -> "blood_glucose"
        HealthDataEntryType.BLOOD_GLUCOSE_FASTING -> "blood_glucose_fasting"
        HealthDataEntryType.BLOOD_GLUCOSE_HBA1C -> "blood_glucose_hba1c"
        HealthDataEntryType.TOTAL_CHOLESTEROL -> "cholesterol"
        HealthDataEntryType.MUSCLE_MASS -> "muscle_percentage"
        HealthDataEntryType.BODY_FAT -> "body_fat_percentage"
        HealthDataEntryType.VISCERAL_FAT -> "visceral_fat"
    }

    private suspend fun addHealthRecord(type: HealthDataEntryType, value: String?, date: Date) =
        addHealthRecord(type.apiType(), value, date)

    private suspend fun addHealthRecord(type: String, value: String?, date: Date): Resource<HealthDataEntrySummaryResponse> =
        healthDataRepository.createEntryFlow(type, value?.toDouble() ?: 0.0, date).toResource()

    /**
     * A null id is sent as 0 and a null value as 0.0. The repository result is turned into a
     * Resource the same way as for a new record.
     */
    private suspend fun updateHealthRecord(type: String, id: Int?, value: String?, date: Date): Resource<HealthDataEntrySummaryResponse> =
        healthDataRepository.updateEntryFlow(id ?: 0, type, value?.toDouble() ?: 0.0, date).toResource()

    /**
     * Sends the entered values to the user's challenge as health metrics, both blood pressure
     * values for a blood pressure entry.
     */
    private suspend fun updateChallengeHealthMetrics(
        challengeId: Int,
        type: HealthDataEntryType,
        valueOne: String,
        valueTwo: String?,
        date: Date
    ): Resource<UserChallengeHealthMetricsResponse> {
        // Blood pressure sends both readings in one request. A null valueTwo becomes 0.0, while
        // valueOne must always parse as a number.
        val healthData = if (type == HealthDataEntryType.BLOOD_PRESSURE) {
            listOf(
                HealthData(SYSTOLIC, valueOne.toDouble()),
                HealthData(DIASTOLIC, valueTwo?.toDouble() ?: 0.0)
            )
        } else {
            // Other types send one reading under the same server name the record call uses.
            listOf(HealthData(type.apiType(), valueOne.toDouble()))
        }
        // The timestamp is formatted with the pattern given here, which includes a zone
        // designator, so the server receives the same instant as the record.
        val request = UserChallengeHealthMetricsRequest(
            DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz"),
            healthData
        )
        // The repository already returns a Resource here, so no toResource conversion is applied,
        // unlike the record calls.
        return healthDataRepository.submitHealthMetricsForUserChallenges(challengeId, request)
    }

    companion object {
        /**
         * Server names for the two blood pressure readings. They are shared by the record calls
         * and the challenge metrics request.
         */
        private const val SYSTOLIC = "blood_pressure_systolic"
        private const val DIASTOLIC = "blood_pressure_diastolic"
    }
}
