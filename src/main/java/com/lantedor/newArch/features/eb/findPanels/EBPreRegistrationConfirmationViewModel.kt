/*
 * Drives cancelling a visit from the pre-registration confirmation screen. A button click emits a
 * one-off event telling the view to show a confirmation dialog. Confirming calls the repository
 * cancel, and its results flow into one mediator that feeds separate failure and success streams.
 */
package com.lantedor.newArch.features.eb.findPanels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.eb.VisitsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject
import okhttp3.ResponseBody

class EBPreRegistrationConfirmationViewModel @Inject constructor(
    var visitsRepository: VisitsRepository
): BaseViewModel() {

    private val _visitCancel = MediatorLiveData<Resource<ResponseBody>>()
    /**
     * Both public streams are derived from _visitCancel, so each cancel result reaches the view
     * only through them.
     */
    val visitCancelError: LiveData<Event<NetworkError?>> = _visitCancel.getFailureEvent()
    val visitCancel: LiveData<Event<ResponseBody>> = _visitCancel.getSuccessEvent()

    private val _showConfirmCancelVisitDialog = MutableLiveData<Event<Unit>>()
    /**
     * Only Event(Unit) is ever set on the source, so this non-null assertion does not fail.
     */
    val showConfirmCancelVisitDialog: LiveData<Event<Unit>> = _showConfirmCancelVisitDialog.map {
        it!!
    }

    fun onCancelVisitBtnClicked() {
        _showConfirmCancelVisitDialog.value = Event(Unit)
    }

    fun onConfirmCancelingVisit(visitId: Int) {
        _visitCancel.addSource(visitsRepository.cancelVisit(visitId)) { response ->
            _visitCancel.value = response
        }
    }
}
