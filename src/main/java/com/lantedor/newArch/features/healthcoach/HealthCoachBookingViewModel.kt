/*
 * Holds the state for booking a video session with a health coach and submits the booking. The
 * setters push values into private flows. Coach details reload whenever a new coach id arrives.
 * The request parameters combine the chosen slot with a non-null chat session id.
 * requestHealthCoachSession reads those parameters and calls the repository. On failure it shows a
 * dialog with the first server error and emits null; on success it emits the returned appointment.
 * setChatSessionId has to run before a request, or the parameters still carry the initial -1
 * session id.
 */
package com.lantedor.newArch.features.healthcoach

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.NutritionCoachOngoingSessionDialog
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.models.TermsAndConditions
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.model.AppointmentResponseFailure
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import jakarta.inject.Inject
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class HealthCoachBookingViewModel @Inject constructor(
    private val coachBookingRepository: NutritionCoachBookingRepository
) : BaseViewModel() {

    companion object {
        private const val TAG = "HealthCoachBookingViewModel"
    }

    /**
     * replay = 1 keeps the latest id, so a collector that subscribes after setHealthCoachId still
     * triggers a load.
     */
    private val _healthCoachId = MutableSharedFlow<Int>(replay = 1)
    /**
     * flatMapLatest cancels an unfinished load when a new id arrives, and each load emits loading
     * and then the repository result. WhileSubscribed(5000L) keeps the upstream running for 5
     * seconds after the last collector leaves.
     */
    val healthCoachDetails: StateFlow<Resource<TeleconsultDoctor>> = _healthCoachId
        .flatMapLatest { healthCoachId ->
            flow {
                emit(Resource.loading())
                emit(coachBookingRepository.getDoctorDetails(healthCoachId))
            }
        }.addGenericErrorHandler()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            Resource.loading()
        )

    // Video credits remaining for this session
    private val _videoCreditRemaining = MutableStateFlow<Int?>(null)
    val videoCreditRemaining = _videoCreditRemaining.asStateFlow()

    // Nullable chat session ID state flow
    private val _chatSessionId = MutableStateFlow<Int?>(null)
    val chatSessionId = _chatSessionId.asStateFlow()

    // Appointment state flows
    private val _appointmentFlow = MutableSharedFlow<Appointment?>()
    /**
     * This flow has no replay, so an emission made while nothing collects is lost to later
     * subscribers.
     */
    val appointmentFlow: SharedFlow<Appointment?> = _appointmentFlow.asSharedFlow()
    /**
     * Collecting eagerly keeps the last emitted appointment, including null after a failed
     * booking, readable at any time.
     */
    val appointmentMade: StateFlow<Appointment?> = _appointmentFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Terms and conditions for the teleconsults
    val latestTerms: StateFlow<Resource<TermsAndConditions>> = flow {
        emit(Resource.loading())
        emit(coachBookingRepository.getTeleconsultTerms())
    }.addGenericErrorHandler()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            Resource.loading()
        )

    /**
     * The initial slot has start and end of 0, and those are the values the request parameters use
     * until setTimeslot is called.
     */
    private val _timeSlotStateFlow = MutableStateFlow(
        PreChatViewModel.AvailableSlot(
            0, 0, ZonedDateTime.now(),
            ZonedDateTime.now()
        )
    )

    /**
     * The fallback of +08:00 shows only until the first mapping runs, which yields the offset of
     * the initial slot's ZonedDateTime.now().
     */
    val selectedTimeZoneOffset: StateFlow<ZoneOffset> = _timeSlotStateFlow
        .map { selectedTimeSlot ->
            selectedTimeSlot.startTime.offset
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ZoneOffset.ofHours(8))

    /**
     * combine emits nothing until a chat session id is set, so the value stays Triple(-1, 0L, 0L)
     * until then. For example, session 42 with a slot from 1000 to 2800 gives Triple(42, 1000,
     * 2800).
     */
    private val _healthCoachRequestParams =
        combine(_timeSlotStateFlow, _chatSessionId.filterNotNull()) { timeslot, chatSessionId ->
            Triple(chatSessionId, timeslot.start, timeslot.end)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Triple(-1, 0L, 0L))

    fun setHealthCoachId(id: Int) {
        viewModelScope.launch {
            _healthCoachId.emit(id)
        }
    }

    fun setVideoCreditRemaining(remaining: Int) {
        _videoCreditRemaining.update { remaining }
    }

    fun setChatSessionId(id: Int) {
        _chatSessionId.update { id }
    }

    fun setTimeslot(slot: PreChatViewModel.AvailableSlot) {
        _timeSlotStateFlow.update { slot }
    }

    fun requestHealthCoachSession(
        fragmentManager: FragmentManager,
    ) {
        // The parameters are taken synchronously when the call is made, so slot or session changes
        // made after this point do not affect the request.
        val (chatSessionId, startSecond, stopSecond) = _healthCoachRequestParams.value
        viewModelScope.launch(Dispatchers.IO) {
                coachBookingRepository.createHealthCoachVideoSession(
                    chatSessionId,
                    startSecond,
                    stopSecond,
                    requestHandler = { response ->
                        if (!response.isSuccessful) {
                            // The error body is read fully into a string before the reader is
                            // closed.
                            val errorReader = response.errorBody()?.charStream()
                            val bodyString = errorReader?.readText()
                            errorReader?.close()
                            val errors = try {
                                // Gson returns null for a null body string, so errors becomes null
                                // and the fallback message is used.
                                Gson().fromJson(bodyString, AppointmentResponseFailure::class.java)?.errors
                            } catch (e: JsonSyntaxException) {
                                Logger.e(TAG, "Deserialization failed for error body:\n $bodyString", e)
                                emptyList()
                            }
                            val errMessage = (errors?.firstOrNull()) ?: "Unknown error. Contact support"
                            viewModelScope.launch(Dispatchers.Main) {
                                // The dialog is skipped once the fragment manager has saved its
                                // state or been destroyed.
                                if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                                    NutritionCoachOngoingSessionDialog.newInstance(errMessage).show(fragmentManager)
                                }
                            }
                            viewModelScope.launch {
                                // Emitting null tells observers of both appointment flows that the
                                // booking failed.
                                _appointmentFlow.emit(null)
                            }
                        } else {
                            val appointment = response.body()
                            // A successful response with no body emits nothing.
                            if (appointment != null) {
                                viewModelScope.launch(Dispatchers.IO) {
                                    _appointmentFlow.emit(appointment)
                                }
                            }
                        }
                    }
                )
        }
    }
}
