/*
 * Loads claim locations for an employer from ClaimsRepository and exposes the outcome as separate
 * success, loading and failure event streams, all derived from one MediatorLiveData. Each query
 * fetches a fresh LiveData from the repository and swaps it in as the mediator's only source. As a
 * lifecycle observer, it loads the unfiltered list on ON_CREATE; later searches arrive through
 * onQueryTextChanged. employerId has to be assigned before ON_CREATE.
 */
package com.lantedor.bookdoc.newArch.features.eb.cliniclist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.bookdoc.newArch.data.repository.eb.ClaimsRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class EbClinicListViewModel @Inject constructor(val claimsRepository: ClaimsRepository) :
    BaseViewModel(), LifecycleObserver {

    /**
     * A null value is sent to the repository as an empty string.
     */
    var employerId: String? = null

    private val getClaimLocationsMediator = MediatorLiveData<Resource<ClaimLocationsResponse>>()
    /**
     * Keeps the current repository source so the next query can detach it.
     */
    private var claimLocationsSource: LiveData<*>? = null
    val getClaimLocationSuccess: LiveData<Event<ClaimLocationsResponse>> =
        getSuccessEvent<ClaimLocationsResponse>(getClaimLocationsMediator)
    val getClaimLocationLoading: LiveData<Event<Boolean>> = getLoadingEvent(getClaimLocationsMediator)
    val getClaimLocationFailure: LiveData<Event<NetworkError>> = getFailureEvent(getClaimLocationsMediator)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // An empty location string requests the list without a search filter.
        getClaimLocations(employerId, "")

        // Also attaches the base class's generic error handling to the same mediator.
        addGenericErrorHandlerFromResource(getClaimLocationsMediator, true)
    }

    fun onQueryTextChanged(query: String) {
        getClaimLocations(employerId, query)
    }

    private fun getClaimLocations(employerId: String?, location: String) {
        val data = claimsRepository.getClaimLocations(
            useFakeData = false,
            employerId = employerId ?: "",
            location = location,
        )

        // The previous search's source is removed before the new one is added, so only the
        // latest query sets the value.
        claimLocationsSource?.let { getClaimLocationsMediator.removeSource(it) }
        claimLocationsSource = data
        // Each resource the repository emits is copied into the mediator, where the success,
        // loading and failure streams pick it up.
        getClaimLocationsMediator.addSource(data) {
            getClaimLocationsMediator.value = it
        }
    }
}
