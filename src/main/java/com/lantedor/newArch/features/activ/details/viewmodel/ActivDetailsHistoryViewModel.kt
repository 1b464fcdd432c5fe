/*
 * Loads an activity history for a date range and exposes it through two state flows. Callers set
 * the range, measurement type, date grouping and challenge id with init before calling
 * fetchActivDetails; without init it uses the last 30 days and the point card. Each fetch emits
 * loading, then the repository result, to uiStatus, and on success derives a filled history list
 * for onFetchHistoryList.
 */
package com.lantedor.newArch.features.activ.details.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.base.BaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ActivDetailsHistoryViewModel @Inject constructor(
    private val activDetailsRepository: ActivDetailsRepository,
) : BaseViewModel() {

    private val localDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    private var dateType: ActivDetailsDateType = ActivDetailsDateType.Weekly
    /**
     * The default 4 has no case of its own below, so it maps to the point card.
     */
    private var measurementType: Int = 4

    private var endDate = LocalDate.now()
    /**
     * The default range ends today and starts 30 days earlier; it is used when init is never
     * called or is given empty strings.
     */
    private var startDate = LocalDate.now().minusDays(30)
    /**
     * Any value of zero or below selects the card endpoint instead of the challenge endpoint.
     */
    private var challengeId: Int = -1

    fun init(
        dateType: ActivDetailsDateType,
        measurementType: Int,
        startDate: String,
        endDate: String,
        challengeId: Int
    ) {
        this.dateType = dateType
        this.measurementType = measurementType
        if (startDate.isNotEmpty()) {
            // Expects yyyy-MM-dd text; malformed input makes parse throw a DateTimeParseException
            // here.
            this.startDate = LocalDate.parse(startDate, localDateFormatter)
        }
        if (endDate.isNotEmpty()) {
            this.endDate = LocalDate.parse(endDate, localDateFormatter)
        }
        this.challengeId = challengeId
    }

    private val _uiState = MutableStateFlow<Resource<ActivDetailHistoryResponse>?>(null)
    val uiStatus: StateFlow<Resource<ActivDetailHistoryResponse>?> = _uiState.asStateFlow()

    private val _onFetchHistoryList = MutableStateFlow<List<ActivDetailHistory>?>(null)
    val onFetchHistoryList: StateFlow<List<ActivDetailHistory>?> = _onFetchHistoryList.asStateFlow()

    fun fetchActivDetails() {
        viewModelScope.launch {
            _uiState.emit(Resource.loading())

            val startDateStr = localDateFormatter.format(startDate)
            val endDateStr = localDateFormatter.format(endDate)
            // The pair is taken before the repository call, so the fill below uses the same dates
            // that were sent.
            val requestDateRange = startDate to endDate
            val result = if (challengeId <= 0) {
                // Measurement type to the card id expected by the API
                val cardIdStr = when (measurementType) {
                    1 -> "distance"
                    2 -> "calories"
                    3 -> "time_in_bed"
                    5 -> "weight"
                    6 -> "bmi"
                    else -> "point"
                }

                activDetailsRepository.getActivDetails(
                    cardIdStr, startDateStr, endDateStr
                )
            } else {
                activDetailsRepository.getChallengeActivDetails(
                    challengeId, startDateStr, endDateStr
                ).map {
                    // Challenge data arrives as a list, which is wrapped together with its first
                    // entry (null when empty) as the third argument.
                    ActivDetailHistoryResponse( it, null, it.getOrNull(0) )
                }
            }
            _uiState.emit(result)

            // Errors leave the previous history list in place; only a success replaces it.
            if (result is Resource.Success) {
                _onFetchHistoryList.emit(
                    result.data?.getFilledHistoryList(
                        requestDateRange, dateType == ActivDetailsDateType.Yearly
                    )
                )
            }
        }
    }

}
