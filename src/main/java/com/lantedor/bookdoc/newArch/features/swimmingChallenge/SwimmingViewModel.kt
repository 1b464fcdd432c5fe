/*
 * Drives the swimming challenge's wearable screens over ChallengeRepository. Each request
 * (connect, wearable list, metadata, unsync, sync) has a private MediatorLiveData of Resource,
 * from which separate success, failure and loading Event streams are derived for the UI. Each
 * public method asks the repository for a LiveData, attaches it as a source and copies every
 * emission into its mediator. The shared `wearable` field is set by a successful connect or
 * wearable list, read by unsync and triggerSync for its id, and cleared by a successful unsync. So
 * connect or getSwimmingWearable must succeed first, or those calls send an empty id.
 */
package com.lantedor.bookdoc.newArch.features.swimmingChallenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ConnectWearableResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingMetadataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearableData
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearablesListResponse
import com.lantedor.bookdoc.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.cycling.ConnectWearableBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncBody
import com.lantedor.bookdoc.newArch.models.cycling.CyclingUnsyncResponse
import com.lantedor.bookdoc.newArch.models.cycling.WearableType
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import javax.inject.Inject

class SwimmingViewModel @Inject constructor(val challengeRepository: ChallengeRepository) : BaseViewModel() {

    /**
     * The wearable that later calls act on. It is null until a connect or list request succeeds,
     * and null again after a successful unsync.
     */
    var wearable: WearableData? = null

    /**
     * Holds the latest Resource of either connect call, so Fitbit and Garmin results share one set
     * of success, failure and loading streams.
     */
    private val connectWearableMediatorLiveData =
        MediatorLiveData<Resource<ConnectWearableResponse>>()
    val connectWearableDataSuccess: LiveData<Event<ConnectWearableResponse>> =
        connectWearableMediatorLiveData.getSuccessEvent()
    val connectWearableDataFailure: LiveData<Event<NetworkError>> =
        connectWearableMediatorLiveData.getFailureEvent()
    val connectWearableLoading: LiveData<Event<Boolean>> =
        connectWearableMediatorLiveData.getLoadingEvent()

    private val getSwimmingWearable = MediatorLiveData<Resource<WearablesListResponse>>()
    val getSwimmingWearableSuccess: LiveData<Event<WearablesListResponse>> =
        getSwimmingWearable.getSuccessEvent()
    val getSwimmingWearableFailure: LiveData<Event<NetworkError>> =
        getSwimmingWearable.getFailureEvent()
    val getSwimmingWearableLoading: LiveData<Event<Boolean>> =
        getSwimmingWearable.getLoadingEvent()

    private val getSwimmingMetadata = MediatorLiveData<Resource<CyclingMetadataResponse>>()
    val getSwimmingMetadataSuccess: LiveData<Event<CyclingMetadataResponse>> =
        getSwimmingMetadata.getSuccessEvent()
    val getSwimmingMetadataFailure: LiveData<Event<NetworkError>> =
        getSwimmingMetadata.getFailureEvent()
    val getSwimmingMetadataLoading: LiveData<Event<Boolean>> =
        getSwimmingMetadata.getLoadingEvent()

    private val unsyncWearable = MediatorLiveData<Resource<CyclingUnsyncResponse>>()
    val unsyncWearableSuccess: LiveData<Event<CyclingUnsyncResponse>> =
        unsyncWearable.getSuccessEvent()
    val unsyncWearableFailure: LiveData<Event<NetworkError>> =
        unsyncWearable.getFailureEvent()
    val unsyncWearableLoading: LiveData<Event<Boolean>> =
        unsyncWearable.getLoadingEvent()

    private val triggerSync = MediatorLiveData<Resource<WearablesListResponse>>()
    val triggerSyncSuccess: LiveData<Event<WearablesListResponse>> =
        triggerSync.getSuccessEvent()
    val triggerSyncFailure: LiveData<Event<NetworkError>> =
        triggerSync.getFailureEvent()
    val triggerSyncLoading: LiveData<Event<Boolean>> =
        triggerSync.getLoadingEvent()

    /**
     * Routes errors from four of the five mediators into the base class's generic handling;
     * metadata errors reach only getSwimmingMetadataFailure.
     */
    init {
        addGenericErrorHandlerFromResource(connectWearableMediatorLiveData)
        addGenericErrorHandlerFromResource(getSwimmingWearable)
        addGenericErrorHandlerFromResource(unsyncWearable)
        addGenericErrorHandlerFromResource(triggerSync)
    }

    fun connectFitbitWearable(
        accessToken: String,
        refreshToken: String,
        consumerKey: String,
        consumerSecret: String
    ) {
        // Fitbit fills the refresh-token slot and leaves the slot after the access token null, the
        // reverse of the Garmin body below.
        val content = ConnectWearableBody(
            "Fitbit",
            consumerKey,
            consumerSecret,
            refreshToken,
            accessToken,
            null,
            "extra_swimming",
            null,
            null,
            false
        )
        val data =
            challengeRepository.connectWearable(content)
        // Sources are never removed, so each call attaches another source and earlier requests
        // still forward any later emissions into the same mediator.
        connectWearableMediatorLiveData.addSource(data) {
            connectWearableMediatorLiveData.value = it
            if (it is Resource.Success)
                // A success whose payload or wearable is null leaves the old wearable in place.
                it.data?.wearable?.let { w -> wearable = w }
        }
    }

    fun connectGarminWearable(
        accessToken: String,
        accessTokenSecret: String,
        consumerKey: String,
        consumerSecret: String
    ) {
        // Garmin sends the token secret and no refresh token. The other arguments match the Fitbit
        // call.
        val content = ConnectWearableBody(
            "Garmin",
            consumerKey,
            consumerSecret,
            null,
            accessToken,
            accessTokenSecret,
            "extra_swimming",
            null,
            null,
            false
        )
        val data = challengeRepository.connectWearable(content)
        connectWearableMediatorLiveData.addSource(data) {
            connectWearableMediatorLiveData.value = it
            // As with Fitbit, a success with no wearable in its payload keeps the previously
            // stored wearable.
            if (it is Resource.Success)
                it.data?.wearable?.let { w -> wearable = w }
        }
    }

    /**
     * Only publishes the result. It leaves `wearable` unchanged and has no generic error handler.
     */
    fun getSwimmingMetadata() {
        val data = challengeRepository.getSwimmingMetadata()
        getSwimmingMetadata.addSource(data) {
            getSwimmingMetadata.value = it
        }
    }

    fun getSwimmingWearable() {
        val data = challengeRepository.getSwimmingWearable()
        getSwimmingWearable.addSource(data) {
            getSwimmingWearable.value = it
            // Loading and failure Resources are only forwarded. Only a success can replace the
            // stored wearable.
            if (it is Resource.Success) {
                val list = it.data?.wearables
                // Only the first listed wearable is kept. For example, with wearables [A, B],
                // `wearable` becomes A. A null or empty list leaves the previous value.
                if (list != null && list.isNotEmpty())
                    wearable = list[0]
            }
        }
    }

    fun unsyncWearable() {
        // With no stored wearable, or one without an id, the request goes out with an empty id.
        val wearableId = wearable?.id?:""
        // The body carries today's date in yyyy-MM-dd form and the extra-swimming wearable type.
        val content = CyclingUnsyncBody(
            DateTimeUtilsX.getTodaysDateAsString("yyyy-MM-dd"),
            WearableType.EXTRA_SWIMMING
        )
        val data = challengeRepository.unsyncWearable(wearableId, content)
        unsyncWearable.addSource(data) {
            unsyncWearable.value = it
            if (it is Resource.Success)
                // Clearing it means a later triggerSync or unsync sends an empty id until a
                // connect or list request succeeds again.
                wearable = null
        }
    }

    fun triggerSync() {
        val wearableId = wearable?.id?:""
        // Uses the same id fallback as unsyncWearable. The result is not used to update
        // `wearable`.
        val data = challengeRepository.triggerSync(wearableId)
        triggerSync.addSource(data) {
            triggerSync.value = it
        }
    }
}
