/*
 * Holds the identity type and number the user enters, sends them to the repository, and reports
 * the update's outcome as separate failure, success and loading streams. The setters change only
 * the StateFlow state. updateId reads its current value, watches the repository result through the
 * mediator and, on success, saves the new type and number onto the current user before passing the
 * result on. Failures also reach the base class's generic error handler, which is registered at
 * construction.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.verifyId

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getNetworkError
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.setCurrentUser
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VerifyIdViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: PrescriptionRepository
) : BaseViewModel() {

    /**
     * Starts as NRIC with an empty value until the screen sets either field.
     */
    data class UiState(
        val idType: IdentificationType = IdentificationType.NRIC,
        val idValue: String = ""
    )

    private val _idInfo = MutableStateFlow(UiState())
    val idInfo: StateFlow<UiState> = _idInfo.asStateFlow()

    /**
     * Every repository result passes through this mediator, and the three public streams below are
     * built from it.
     */
    private val _nricUpdate = MediatorLiveData<Resource<NricUpdateResponse>>()
    val nricUpdateFailure: LiveData<NetworkError> = getNetworkError(_nricUpdate)
    val nricUpdateSuccess: LiveData<Event<NricUpdateResponse>> = getSuccessEvent(_nricUpdate)
    val nricUpdateLoading: LiveData<Event<Boolean>> = getLoadingEvent(_nricUpdate)

    init {
        addGenericErrorHandler(nricUpdateFailure)
    }

    fun setIdInfo(state: UiState) {
        _idInfo.update { state }
    }

    fun setIdType(type: IdentificationType) {
        _idInfo.update { it.copy(idType = type) }
    }

    fun setIdValue(value: String) {
        _idInfo.update { it.copy(idValue = value) }
    }

    fun updateId() {
        // The state is read once here, so edits made while the request runs don't change what gets
        // saved on success.
        val (type, value) = _idInfo.value
        _nricUpdate.addSource(repository.updateNric(type, value)) {
            val user = userManager.getCurrentUser()
            // With no current user the result is still passed on, but nothing is saved locally.
            if (user != null) {
                if (it is Resource.Success) {
                    user.idNumber = value
                    user.idType = type
                    user.setCurrentUser()
                }
            }
            _nricUpdate.value = it
        }
    }

}
