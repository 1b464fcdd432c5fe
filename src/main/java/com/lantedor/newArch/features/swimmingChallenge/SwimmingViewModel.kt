/*
 * Runs the swimming-challenge wearable actions for the UI: connecting a Fitbit or Garmin account,
 * fetching the linked wearable and the challenge metadata, unsyncing, and triggering a sync. Each
 * action has a private MediatorLiveData of Resource. The public method gets a LiveData from
 * ChallengeRepository, adds it as a source and copies every emitted Resource into the mediator.
 * Success, failure and loading event streams are derived from that mediator. The mutable wearable
 * field is the shared state: connect and fetch set it, a successful unsync clears it, and unsync
 * and triggerSync send its id, so those two act on whichever wearable was set last.
 */
package com.lantedor.newArch.features.swimmingChallenge

import androidx.lifecycle.MediatorLiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.cycling.ConnectWearableBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.newArch.models.cycling.WearableUnsyncType
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import javax.inject.Inject

class SwimmingViewModel @Inject constructor(
    val challengeRepository: ChallengeRepository
): BaseViewModel() {

    /**
     * Public and mutable, so a screen can also assign it directly, and the next unsync or
     * triggerSync will use that value.
     */
    var wearable: Wearable? = null

    private val connectWearableMediatorLiveData = MediatorLiveData<Resource<ConnectWearableResponse>>()
    /**
     * Observers subscribe to these three derived streams, one for each Resource state, instead of
     * to the private mediator.
     */
    val connectWearableDataSuccess = connectWearableMediatorLiveData.getSuccessEvent()
    val connectWearableDataFailure = connectWearableMediatorLiveData.getFailureEvent()
    val connectWearableLoading = connectWearableMediatorLiveData.getLoadingEvent()

    private val getSwimmingWearable = MediatorLiveData<Resource<WearablesListResponse>>()
    val getSwimmingWearableSuccess = getSwimmingWearable.getSuccessEvent()
    val getSwimmingWearableFailure = getSwimmingWearable.getFailureEvent()
    val getSwimmingWearableLoading = getSwimmingWearable.getLoadingEvent()

    private val getSwimmingMetadata = MediatorLiveData<Resource<CyclingMetadataResponse>>()
    val getSwimmingMetadataSuccess = getSwimmingMetadata.getSuccessEvent()
    val getSwimmingMetadataFailure = getSwimmingMetadata.getFailureEvent()
    val getSwimmingMetadataLoading = getSwimmingMetadata.getLoadingEvent()

    private val unsyncWearable = MediatorLiveData<Resource<CyclingUnsyncResponse>>()
    val unsyncWearableSuccess = unsyncWearable.getSuccessEvent()
    val unsyncWearableFailure = unsyncWearable.getFailureEvent()
    val unsyncWearableLoading = unsyncWearable.getLoadingEvent()

    private val triggerSync = MediatorLiveData<Resource<WearablesListResponse>>()
    val triggerSyncSuccess = triggerSync.getSuccessEvent()
    val triggerSyncFailure = triggerSync.getFailureEvent()
    val triggerSyncLoading = triggerSync.getLoadingEvent()

    /**
     * Four of the five mediators are registered with the base class's generic error handling; the
     * metadata mediator is not among them.
     */
    init {
        addGenericErrorHandlerFromResource(connectWearableMediatorLiveData)
        addGenericErrorHandlerFromResource(getSwimmingWearable)
        addGenericErrorHandlerFromResource(unsyncWearable)
        addGenericErrorHandlerFromResource(triggerSync)
    }

    fun connectFitbitWearable(accessToken: String,
                                       refreshToken: String,
                                       consumerKey: String,
                                       consumerSecret: String) {
            // The type "extra_swimming" ties this wearable to the swimming challenge; a Fitbit
            // link uses OAuth refresh tokens with no token secret.
            val swimmingWearableBody = ConnectWearableBody(
                provider = "Fitbit",
                appId = consumerKey,
                appSecret = consumerSecret,
                refreshToken = refreshToken,
                accessToken = accessToken,
                tokenSecret = null,
                type = "extra_swimming",
                uuid = null
            )

            val connectWearableFlow =
                challengeRepository.connectWearable(swimmingWearableBody)

            // Each call adds a further source to the same mediator and does not remove sources
            // added by earlier calls, so emissions from repeated connects all reach the one
            // stream.
            connectWearableMediatorLiveData.addSource(connectWearableFlow) {
                connectWearableMediatorLiveData.value = it
                if (it is Resource.Success) {
                    // A success response that carries no wearable leaves the old wearable in place.
                    it.data?.wearable?.let { w -> wearable = w }
                }
            }
    }

    fun connectGarminWearable(accessToken: String,
                              accessTokenSecret: String,
                              consumerKey: String,
                              consumerSecret: String) {
        // Unlike the Fitbit body, this passes a token secret and no refresh token; the challenge
        // type is the same.
        val swimmingWearableBody = ConnectWearableBody(
            provider = "Garmin",
            appId = consumerKey,
            appSecret = consumerSecret,
            refreshToken = null,
            accessToken = accessToken,
            tokenSecret = accessTokenSecret,
            type = "extra_swimming",
            uuid = null
        )

        val connectWearableFlow =
            challengeRepository.connectWearable(swimmingWearableBody)

        connectWearableMediatorLiveData.addSource(connectWearableFlow) {
            connectWearableMediatorLiveData.value = it
            if (it is Resource.Success) {
                // Updates the stored wearable the same way as the Fitbit path, and only from a
                // success that carries a wearable.
                it.data?.wearable?.let { w -> wearable = w }
            }
        }
    }

    /**
     * Because this mediator has no generic error handler, failures reach only the
     * getSwimmingMetadataFailure observers.
     */
    fun getSwimmingMetadata() {
        val swimmingMetadata =
            challengeRepository.getSwimmingMetadata()
        getSwimmingMetadata.addSource(swimmingMetadata) {
            getSwimmingMetadata.value = it
        }
    }

    fun getSwimmingWearable() {
        val swimmingWearable = challengeRepository.getSwimmingWearable()
        getSwimmingWearable.addSource(swimmingWearable) {
            getSwimmingWearable.value = it
            // The first connected wearable becomes the active one
            if (it is Resource.Success && !it.data?.wearables.isNullOrEmpty()) {
                // For a returned list [A, B], A becomes the stored wearable; an empty or null list
                // leaves the previous value unchanged.
                wearable = it.data?.wearables?.get(0)
            }
        }
    }

    fun unsyncWearable() {
        // The body carries today's date, formatted as year-month-day, and the EXTRA_SWIMMING type,
        // so the unsync applies to the swimming link from today.
        val unsyncWearableBody =
            CyclingUnsyncBody(
                DateTimeUtilsX.getTodaysDateAsString("yyyy-MM-dd"),
                WearableUnsyncType.EXTRA_SWIMMING
            )
        val unsyncWearableFlow = challengeRepository.unsyncWearable(wearable?.id.toString(), unsyncWearableBody)
        unsyncWearable.addSource(unsyncWearableFlow) {
            unsyncWearable.value = it
            if (it is Resource.Success) {
                // The wearable is cleared only on success, so after a failed unsync it is kept and
                // a retry targets the same id.
                wearable = null
            }
        }
    }

    fun triggerSync() {
        // The response is a wearables list, but unlike getSwimmingWearable this path never changes
        // the stored wearable.
        val triggerSyncFlow = challengeRepository.triggerSync(wearable?.id.toString())
        triggerSync.addSource(triggerSyncFlow) {
            triggerSync.value = it
        }
    }
}
