/*
 * Confirms a pre-registered visit and decides what the confirmation screen shows from the
 * dashboard metadata. The caller sets the three ids and passes metadata through
 * setDashboardMetaData. The mapped LiveData then derive the claimant list and whether the
 * change-owner button is visible. confirmVisit sends the repository's LiveData into the mediator,
 * whose results come out as the success and failure event streams.
 */
package com.lantedor.newArch.features.eb.findPanels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.newArch.data.repository.eb.VisitsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.EBDashboardMetaData
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject

class EBPreRegisterVisitConfirmViewModel @Inject constructor(
    var visitsRepository: VisitsRepository,
    var userManager: UserManager
) : BaseViewModel() {

    private val _createPreRegisterVisitMediator =
        MediatorLiveData<Resource<CreatePreRegisterVisitResponse>>()
    val createPreRegisterSuccess: LiveData<Event<CreatePreRegisterVisitResponse>> =
        _createPreRegisterVisitMediator.getSuccessEvent()
    val createPreRegisterError: LiveData<Event<NetworkError?>> =
        _createPreRegisterVisitMediator.getFailureEvent()


    /**
     * These must be set before confirmVisit. entitlementId is also read by the map lambdas below,
     * so set it before setDashboardMetaData.
     */
    var entitlementId: Int? = null
    var practiceLocationId: Int? = null
    var claimantId: Int? = null

    private val _dashboardMetaData: MutableLiveData<EBDashboardMetaData> = MutableLiveData()

    /**
     * Evaluated only when new metadata is emitted, using entitlementId as it is at that moment.
     * Example: principal id 7 matching employee id 7 with two shared dependants gives true; one
     * dependant gives false.
     */
    val showChangePolicyOwnerButton: LiveData<Boolean> = _dashboardMetaData.map {
        return@map (it.principal?.id == userManager.currentUser?.employee?.id &&
                it.getSharedEntitlementDependants(entitlementId).size > 1)
    }

    val claimantsList: LiveData<List<Claimant>> = _dashboardMetaData.map {
        return@map it.getSharedEntitlementDependants(entitlementId)
    }

    fun confirmVisit() {
        // Local copies let the null checks smart-cast the mutable properties to Int.
        val entitlementId = entitlementId
        val practiceLocationId = practiceLocationId
        val claimantId = claimantId

        // If any id is null, no request is made and no event is emitted.
        if (entitlementId != null && practiceLocationId != null && claimantId != null) {
            _createPreRegisterVisitMediator.addSource(
                visitsRepository.createPreRegisterVisit(
                    entitlementId,
                    practiceLocationId,
                    claimantId
                )
            ) {
                // Every emission of the repository LiveData is forwarded, so both the success and
                // the failure streams see it.
                _createPreRegisterVisitMediator.value=it
            }
        }

    }

    fun setDashboardMetaData(dashboardMetaData: EBDashboardMetaData) {
        _dashboardMetaData.value = dashboardMetaData
    }
}
