/*
 * Holds an ID type and number from the screen, checks them, and sends them to the repository as an
 * NRIC update. The setters write into one MutableStateFlow, and both idInfo and the validity flag
 * are read from it. updateId takes a snapshot of that state and observes the repository's result
 * through a MediatorLiveData. On success it writes the new ID onto the current user before
 * publishing the result. The failure, success and loading streams are all derived from that same
 * mediator.
 */
package com.lantedor.newArch.features.teleconsult.verifyId

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.eprescription.respositories.PrescriptionRepository
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getNetworkError
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.setCurrentUser
import com.lantedor.oldArch.common.CommonRegex
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class VerifyIdViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: PrescriptionRepository
) : BaseViewModel() {

    /**
     * The defaults give NRIC with "", which starts invalid because the regex and isNotBlank checks
     * get an empty value.
     */
    data class UiState(
        val idType: IdentificationType? = IdentificationType.NRIC,
        val idValue: String = ""
    )

    private val _idInfo = MutableStateFlow(UiState())

    val idInfo: StateFlow<UiState> = _idInfo.asStateFlow()

    // NRIC values must match the NRIC pattern; passports only need a non-blank value
    val isIdInfoValid: StateFlow<Boolean> = _idInfo.map { (type, value) ->
        when (type) {
            // A cleared type is never valid, whatever the value. The when has no else branch, so
            // these cases must cover every IdentificationType for it to compile.
            null -> false
            // isNotBlank also rejects a blank value even if the regex would accept it.
            IdentificationType.NRIC -> CommonRegex.nricRegex.matches(value) && value.isNotBlank()
            IdentificationType.PASSPORT -> value.isNotBlank()
        }
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * This is the single source behind the three streams below, and updateId feeds it.
     */
    private val _nricUpdate = MediatorLiveData<Resource<NricUpdateResponse>>()

    // Failure
    val nricUpdateFailure: LiveData<NetworkError> = _nricUpdate.getNetworkError()

    // Success
    val nricUpdateSuccess: LiveData<Event<NricUpdateResponse>> = _nricUpdate.getSuccessEvent()

    // Loading
    val nricUpdateLoading: LiveData<Event<Boolean>> = _nricUpdate.getLoadingEvent()

    init {
        // Passes the failure stream to the base class's addGenericErrorHandler at construction,
        // before any update can run.
        addGenericErrorHandler(nricUpdateFailure)
    }

    fun setIdInfo(state: UiState) {
        // Replaces type and value together in one emission.
        _idInfo.update { state }
    }

    fun setIdType(type: IdentificationType?) {
        // update applies copy to the latest value atomically, so a concurrent setIdValue is not
        // overwritten.
        _idInfo.update {
            it.copy(
                idType = type
            )
        }
    }

    fun setIdValue(value: String) {
        _idInfo.update {
            it.copy(
                idValue = value
            )
        }
    }

    fun updateId() {
        // Later edits to idInfo do not change what this request sends or what is stored on the
        // user.
        val (type, number) = _idInfo.value

        _nricUpdate.addSource(
            repository.updateNric(
                icType = type,
                icValue = number
            )
        ) { response ->
            userManager.currentUser?.let {
                // The user is changed only on Success and only when a current user exists. Other
                // responses just pass through to _nricUpdate.
                if (response is Resource.Success) {
                    it.idNumber = number
                    it.idType = type
                    // The user is saved before the response is published below.
                    setCurrentUser(it)
                }
            }

            _nricUpdate.value = response
        }
    }
}
