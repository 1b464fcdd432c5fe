/*
 * Creates a pre-registered visit and works out who the visit can be for. The screen first passes
 * dashboard metadata through setDashboardMetaData and fills in entitlementId, claimantId and
 * practiceLocationId, then calls confirmVisit. The repository result is forwarded into one
 * mediator, and the success and error streams are both derived from it.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.bookdoc.newArch.data.repository.eb.VisitsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class EBPreRegisterVisitConfirmViewModel @Inject constructor(
    var visitsRepository: VisitsRepository,
    var userManager: UserManager
) :
    BaseViewModel() {

    /**
     * Emits nothing until confirmVisit attaches a repository source, so createPreRegisterSuccess
     * and createPreRegisterError stay silent until then.
     */
    private val _createPreRegisterVisitMediator = MediatorLiveData<Resource<CreatePreRegisterVisitResponse>>()

    val createPreRegisterSuccess: LiveData<Event<CreatePreRegisterVisitResponse>> =
        this._createPreRegisterVisitMediator.getSuccessEvent()

    val createPreRegisterError: LiveData<Event<NetworkError>> =
        this._createPreRegisterVisitMediator.getFailureEvent()

    private val _dashboardMetaData = MutableLiveData<EBDashboardMetaData>()

    /**
     * All three ids must be non-null before confirmVisit, or that call does nothing and reports no
     * error.
     */
    var entitlementId: Int? = null
    var claimantId: Int? = null
    var practiceLocationId: Int? = null

    // Only the principal can switch owner, and only when the entitlement is shared by more than one dependant
    val showChangePolicyOwnerButton: LiveData<Boolean> =
        _dashboardMetaData.map {
            // entitlementId is read only when new metadata arrives, so it must be set before
            // setDashboardMetaData; changing it later does not re-evaluate this value.
            it.principal?.id == userManager.getCurrentUser()?.employee?.id &&
                    (it.getSharedEntitlementDependants(entitlementId).count() > 1)
        }

    /**
     * Like showChangePolicyOwnerButton, this uses the entitlementId that was current when the
     * metadata was last set.
     */
    val claimantsList: LiveData<List<Claimant>> = _dashboardMetaData.map {
        it.getSharedEntitlementDependants(entitlementId)
    }

    fun confirmVisit() {

        // The mutable properties are copied into locals so that the null check smart-casts them
        // for the call below.
        val entitlementId = this.entitlementId
        val practiceLocationId = this.practiceLocationId
        val claimantId = this.claimantId
        if (entitlementId != null && practiceLocationId != null && claimantId != null) {
            // Sources are never removed, so each call adds another one and every value any of them
            // emits later is written into the mediator.
            _createPreRegisterVisitMediator.addSource(
                visitsRepository.createPreRegisterVisit(
                    entitlementId,
                    practiceLocationId,
                    claimantId
                )
            ) {_createPreRegisterVisitMediator.value = it}
        }
    }

    /**
     * The only input for both mapped streams; each call recomputes the owner-button flag and the
     * claimant list.
     */
    fun setDashboardMetaData(dashboardMetaData: EBDashboardMetaData) {
        _dashboardMetaData.value = dashboardMetaData
    }
}
