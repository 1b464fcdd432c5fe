/*
 * Loads one step appeal by id through the repository and exposes it to the screen as a stream of
 * UiState values. init runs the load on the view model's coroutine scope and publishes a loading
 * state first. On failure it clears that state and passes the error to the shared error handler;
 * on success it stores the guide text and publishes the converted ViewData. toViewData builds a
 * header (date, deadline, requested steps) plus one item per appeal.
 */
package com.lantedor.newArch.features.stepappeal.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository
import com.lantedor.newArch.features.activ.details.constant.AppealStatus
import com.lantedor.newArch.features.activ.details.remote.StepAppealListByIdResponse
import com.lantedor.newArch.features.base.BaseViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class StepAppealDetailsViewModel @Inject constructor(private val repository: ActivDetailsRepository) : BaseViewModel() {
    private val _uiState = MutableStateFlow(UiState())
    /**
     * A StateFlow keeps only its latest value and skips one equal to the current value, so a
     * collector may never see the blank UiState emitted between loading and loaded.
     */
    val uiState = _uiState.asStateFlow().filterNotNull()

    var stepAppealGuide = ""
        private set

    fun init(stepAppealDetailId: Int) {
        viewModelScope.launch {
            _uiState.emit(UiState(loading = true))
            when (val result = repository.getStepAppealListById(stepAppealDetailId)) {
                is Resource.Loading -> _uiState.emit(UiState(loading = true))
                is Resource.Failure -> {
                    _uiState.emit(UiState())
                    handleGenericError(result.error)
                }
                is Resource.Success -> {
                    _uiState.emit(UiState())
                    // Set before the loaded state is emitted, so a collector reacting to that
                    // state can already read the guide; a missing guide is stored as empty text.
                    stepAppealGuide = result.data?.stepAppealGuide ?: ""
                    // With no data, loaded stays null and this value equals the blank UiState just
                    // emitted.
                    _uiState.emit(UiState(loaded = result.data?.let { toViewData(it) }))
                }
            }
        }
    }


    private fun toViewData(response: StepAppealListByIdResponse): ViewData {
        // Today is only the fallback, used when the list is null or empty or the first appeal has
        // no date.
        var date = LocalDate.now()
        val list = arrayListOf<ViewDataItem>()
        var beforeDate: LocalDate? = null
        var requestedSteps = 0
        response.list?.forEachIndexed { index, data ->
            // The first appeal supplies the header date, deadline and requested steps.
            if (index == 0) {
                data.localDate?.let { date = it }
                data.appealBeforeLocalDate?.let { beforeDate = it }
                requestedSteps = data.requested_value ?: 0
            }

            // A missing id becomes -1 rather than dropping the appeal, so each response entry
            // yields one item.
            val id = data.id ?: -1
            // Any action matching none of the listed values is shown as PENDING.
            val status = when (data.action) {
                AppealStatus.PENDING.value -> AppealStatus.PENDING
                AppealStatus.REVIEW.value -> AppealStatus.REVIEW
                AppealStatus.APPROVED.value -> AppealStatus.APPROVED
                AppealStatus.REJECTED.value -> AppealStatus.REJECTED
                AppealStatus.EXPIRED.value -> AppealStatus.EXPIRED
                AppealStatus.FINAL_REJECTED.value -> AppealStatus.FINAL_REJECTED
                else -> AppealStatus.PENDING
            }

            // For example, an appeal without created_at, when the first entry is dated 3 March, is
            // listed under 3 March.
            val appealDate = data.created_at?.toLocalDate() ?: date
            val rejectMessage = data.reject_reason
            list.add(ViewDataItem(id, status, appealDate, rejectMessage))
        }

        // With a null list the result is today's date, no deadline, 0 steps and an empty list.
        return ViewData(date, beforeDate, requestedSteps, list)
    }


    data class UiState(
        val loading: Boolean = false,
        val loaded: ViewData? = null
    )

    data class ViewData(
        val date: LocalDate,
        val appealBeforeDate: LocalDate?,
        val steps: Int,
        val list: ArrayList<ViewDataItem>
    )

    data class ViewDataItem(
        val id: Int,
        val appealStatus: AppealStatus,
        val itemDate: LocalDate,
        val rejectReason: String?
    )
}
