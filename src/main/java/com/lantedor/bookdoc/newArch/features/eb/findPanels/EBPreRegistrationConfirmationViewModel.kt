/*
 * Drives a visit-cancel flow in two steps: a cancel-button click posts a one-shot Event that asks
 * the screen to show a confirmation dialog, and confirming sends the visit id to the repository.
 * The repository's cancel result feeds a single mediator, and the public success and failure
 * streams are both derived from that one mediator.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent

import javax.inject.Inject

import okhttp3.ResponseBody

class EBPreRegistrationConfirmationViewModel @Inject constructor(var visitsRepository: VisitsRepository) :
    BaseViewModel() {

    private val _visitCancel = MediatorLiveData<Resource<ResponseBody>>()
    val visitCancelError: LiveData<Event<NetworkError>> =
        getFailureEvent(_visitCancel)
    val visitCancel: LiveData<Event<ResponseBody>> =
        getSuccessEvent(_visitCancel)

    private val _showConfirmCancelVisitDialog = MutableLiveData<Event<Unit>>()
    val showConfirmCancelVisitDialog: LiveData<Event<Unit>> = _showConfirmCancelVisitDialog.map { it!! }

    fun onCancelVisitBtnClicked() {
        _showConfirmCancelVisitDialog.value = Event(Unit)
    }

    fun onConfirmCancelingVisit(visitId: Int) {
        // Each call attaches the repository's cancel LiveData as another source and copies every
        // Resource it emits into _visitCancel unchanged. Sources are never removed here, and the
        // mediator only receives their values while something observes it.
        _visitCancel.addSource(visitsRepository.cancelVisit(visitId)) {
            _visitCancel.value = it
        }
    }
}
