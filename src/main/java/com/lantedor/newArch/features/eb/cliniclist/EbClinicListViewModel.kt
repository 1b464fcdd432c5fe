/*
 * Loads claim locations from ClaimsRepository for one employer, filtered by location text. It
 * sends every request's LiveData through a single mediator, and the success, loading and failure
 * event streams are all derived from that mediator. The activity sets employerId; the ON_CREATE
 * handler then loads the unfiltered list, and each onQueryTextChanged call starts a fresh request
 * that replaces the previous one.
 */
package com.lantedor.newArch.features.eb.cliniclist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject

class EbClinicListViewModel @Inject constructor(
    private val claimsRepository: ClaimsRepository
) : BaseViewModel(), LifecycleObserver {

    private val getClaimLocationsMediator = MediatorLiveData<Resource<ClaimLocationsResponse>>()
    /**
     * The source currently attached to the mediator, kept so the next request can detach it.
     */
    private var claimLocationsSource: LiveData<Resource<ClaimLocationsResponse>>? = null
    var employerId: String? = null

    /**
     * All three streams come from one mediator, so any repository emission feeds success, loading
     * and failure alike.
     */
    val getClaimLocationSuccess: LiveData<Event<ClaimLocationsResponse>> = getClaimLocationsMediator.getSuccessEvent()
    val getClaimLocationLoading: LiveData<Event<Boolean>> = getClaimLocationsMediator.getLoadingEvent()
    val getClaimLocationFailure: LiveData<Event<NetworkError?>> = getClaimLocationsMediator.getFailureEvent()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // An empty location string requests the unfiltered list.
        getClaimLocations(employerId,"")
        addGenericErrorHandlerFromResource(getClaimLocationsMediator, true)
    }

    fun onQueryTextChanged(query: String) {
        getClaimLocations(employerId, query)
    }

    private fun getClaimLocations(employerId: String?, location: String) {
        // A null employerId is sent as an empty string.
        val resource = claimsRepository.getClaimLocations(false, employerId ?: "", location)
        // The previous search's source is removed first, so only the latest query sets the value.
        claimLocationsSource?.let { getClaimLocationsMediator.removeSource(it) }
        claimLocationsSource = resource
        // Each emission from the current source is copied unchanged into the mediator.
        getClaimLocationsMediator.addSource(resource) {
            getClaimLocationsMediator.value = it
        }
    }
}
