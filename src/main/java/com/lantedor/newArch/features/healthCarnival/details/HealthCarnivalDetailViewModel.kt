/*
 * Loads one carnival and its stamp list for a detail screen, and turns the stamps into one-time
 * events for the UI. Callers set carnival or carnivalId and then call loadDetails. getCarnival is
 * filled first. Once an id is known, loadStamps fills getStamps and posts showScanQr and showGift.
 * Error states in both Resources go to the base class's generic handler registered in init.
 */
package com.lantedor.newArch.features.healthCarnival.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRepository
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.lantedor.newArch.models.carnival.CarnivalStampList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HealthCarnivalDetailViewModel @Inject constructor(
        private val carnivalRepository: CarnivalRepository
) : BaseViewModel() {
    var carnivalId: Int? = null
    var carnival: Carnival? = null
    val getStamps = MediatorLiveData<Resource<CarnivalStampList>>()
    val getCarnival = MediatorLiveData<Resource<Carnival>>()
    var gift: CarnivalStamp? = null
    /**
     * The first value is true when the gift threshold is reached, the second when the gift is
     * already stamped, and the third is the gift stamp itself.
     */
    var showGift: MutableLiveData<Event<Triple<Boolean, Boolean, CarnivalStamp?>>> = MutableLiveData()
    var showScanQr: MutableLiveData<Event<Boolean>> = MutableLiveData()

    init {
        addGenericErrorHandlerFromResource(getCarnival)
        addGenericErrorHandlerFromResource(getStamps)
    }

    /**
     * A carnival that is already set with an id skips the fetch, unless carnivalId names a
     * different carnival. Otherwise carnivalId is used, and if neither is set nothing is loaded.
     */
    fun loadDetails() {
        if (carnival?.id != null && (carnivalId == null || carnivalId == carnival?.id)) {
            getCarnival.postValue(Resource.success(carnival))
            // The id was checked as non-null above, but carnival is a mutable property, so it
            // still needs !!.
            loadStamps(carnival!!.id!!)
        } else if (carnivalId != null) {
            getCarnival.addSource(carnivalRepository.getCarnival(carnivalId!!)) {
                // Every state from the repository is forwarded, including loading and failure,
                // before the success case is handled.
                getCarnival.value = it
                if (it is Resource.Success) {
                    carnival = it.data
                    // A success without an id is turned into a failure, because stamps cannot be
                    // loaded without one.
                    if (carnival?.id == null) {
                        getCarnival.postValue(Resource.failure(null))
                    } else {
                        loadStamps(carnival!!.id!!)
                    }
                }
            }
        }
    }

    private fun loadStamps(id: Int) {
        // The scan option shows only for an ongoing carnival; a null carnival counts as false.
        showScanQr.postValue(Event(carnival?.isOngoing() == true))
        getStamps.addSource(carnivalRepository.getStamps(id)) {
            getStamps.value = it
            if (it is Resource.Success) {
                // Only the first stamp marked as a gift is considered.
                gift = it.data?.stamps?.firstOrNull { it.isGift == true }
                if (gift != null) {
                    val totalStamped = it.data?.totalStamped ?: 0
                    // Missing counts are treated as 0. For example, totalStamped 3 with minStamps
                    // 5 posts no gift event at all, while 5 with 5 posts one.
                    if (totalStamped >= (gift!!.minStamps ?: 0)) {
                        if (gift?.hasStamped == true) {
                            showGift.value = Event(Triple(true, true, gift))
                        } else {
                            showGift.value = Event(Triple(true, false, gift))
                        }
                    }
                } else {
                    // With no gift stamp, the event is (false, false, null).
                    showGift.value = Event(Triple(false, false, gift))
                }
            }
        }
    }
}
