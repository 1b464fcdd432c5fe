/*
 * Loads a carnival and its stamp list for a detail screen and turns the stamp data into one-shot
 * UI events. loadDetails either reuses a carnival already set or fetches one by carnivalId, then
 * passes the carnival's id to loadStamps. loadStamps posts whether QR scanning applies and works
 * out the gift state from the stamp response. init sends failures from both loads to the base
 * class's generic error handler.
 */
package com.lantedor.bookdoc.newArch.features.healthCarnival.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.CarnivalRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStampList

import javax.inject.Inject

class HealthCarnivalDetailViewModel @Inject constructor(private val carnivalRepository: CarnivalRepository) :
    BaseViewModel() {

    val getCarnival = MediatorLiveData<Resource<Carnival>>()
    val getStamps = MediatorLiveData<Resource<CarnivalStampList>>()

    var showScanQr: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * First is true when a gift stamp exists and totalStamped reaches its minStamps; second tells
     * whether that gift is already stamped. No event is posted when a gift exists but the total
     * falls short.
     */
    var showGift: MutableLiveData<Event<Triple<Boolean, Boolean, CarnivalStamp?>>> = MutableLiveData()

    var carnivalId: Int? = null
    var carnival: Carnival? = null
    var gift: CarnivalStamp? = null



    init {
        addGenericErrorHandlerFromResource(getCarnival)
        addGenericErrorHandlerFromResource(getStamps)
    }

    fun loadDetails() {
        // A carnival already set (with an id) is reused without a network call unless carnivalId
        // names a different carnival.
        if (carnival?.id != null && (carnivalId == null || carnivalId == carnival?.id)) {
            getCarnival.postValue(Resource.success(carnival))
            loadStamps(carnival!!.id!!)
        } else if (carnivalId != null) {
            getCarnival.addSource(carnivalRepository.getCarnival(carnivalId!!)) {
                getCarnival.value = it
                if (it is Resource.Success) {
                    carnival = it.data
                    // A success with no carnival id is reported as a failure with no data, so
                    // loadStamps is never reached without an id.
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
        showScanQr.postValue(Event(carnival?.isOngoing == true))

        getStamps.addSource(carnivalRepository.getStamps(id)){
            getStamps.value = it
            if (it is Resource.Success) {
                // Only the first stamp flagged isGift counts as the gift.
                gift = it.data?.stamps?.find { mystamp -> mystamp.isGift == true  }

                if (gift != null) {
                    // Missing counts become 0. For example, totalStamped 3 with minStamps null
                    // gives 3 >= 0, so the gift shows.
                    val totalStamp = it.data?.totalStamped ?: 0
                    val minStampForGift = gift!!.minStamps ?: 0

                    if (totalStamp >= minStampForGift) {
                        if (gift?.hasStamped == true) {
                            // Gift given

                            showGift.value = Event(Triple(true, true, gift))
                        }else {
                            // Gift available and not given
                            showGift.value = Event(Triple(true, false, gift))
                        }
                    }

                }else{
                    showGift.value = Event(Triple(false, false, gift))
                }
            }
        }
    }
}
