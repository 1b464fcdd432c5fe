package com.lantedor.newArch.features.eventsAndNews.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.CorporateEventsDataSource
import com.lantedor.newArch.data.remote.PublicEventsDataSource
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.EventResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.getSuccessEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Shared ViewModel for public and corporate event list screens.
 *
 * It provides:
 * - A [LiveData][androidx.lifecycle.LiveData] for the landing page of the current user's employer.
 * - Paging flows and empty-state state flows for both event lists.
 * - A single [isEmptyLayoutShown] that is true only when BOTH lists are empty.
 */
@HiltViewModel
class EventsContainerViewModel @Inject constructor(
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository,
    private val eventsApi: RemoteService
) : BaseViewModel() {

    // Landing Page
    private val _getLandingPage = MediatorLiveData<Resource<LandingPage>>()
    /**
     * Only successful resources reach observers here; loading and error states posted to the
     * mediator are filtered out by getSuccessEvent.
     */
    val getLandingPageSuccess: LiveData<Event<LandingPage>> = _getLandingPage.getSuccessEvent()

    /**
     * The user's country code for the article lists that follow it; an empty code falls back to
     * "my".
     */
    val selectedCountryLiveData: LiveData<String> by lazy {
        MutableLiveData(userManager.countryCode.ifEmpty { "my" })
    }

    // Paged events
    val pagedPublicEvents: Flow<PagingData<EventResponse>> = Pager(
        config = PagingConfig(pageSize = 3),
        pagingSourceFactory = { PublicEventsDataSource(eventsApi, 3) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Both pagers are cached in viewModelScope so the paged data survives configuration changes
     * and tab switches without refetching page one.
     */
    val pagedCorporateEvents: Flow<PagingData<EventResponse>> = Pager(
        config = PagingConfig(pageSize = 3),
        pagingSourceFactory = { CorporateEventsDataSource(eventsApi, 3) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Whether the public tab's list is empty.
     *
     * These flows are written to by [setPublicEmpty] / [setCorporateEmpty]. [isEmptyLayoutShown]
     * combines them and is true only when both lists are empty.
     */
    private val _isPublicEmpty = MutableStateFlow(false)
    /**
     * Read-only views keep the empty flags writable only through the setters below.
     */
    val isPublicEmpty = _isPublicEmpty.asStateFlow()

    private val _isCorporateEmpty = MutableStateFlow(false)
    val isCorporateEmpty = _isCorporateEmpty.asStateFlow()

    /**
     * Stays subscribed for five seconds after the last collector leaves, so a quick rotation does
     * not restart the combine; starts as false, so the empty layout is hidden until both flags
     * report true.
     */
    val isEmptyLayoutShown = combine(_isPublicEmpty, _isCorporateEmpty) { pub, corp ->
        pub && corp
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Fetches [LandingPage] data for the employer associated with the current user.
     */
    fun getCachedLandingPage() {
        // Each call adds another source to the same mediator; adding the same LiveData instance
        // twice with different observers throws. When no user or employer is known, the id falls
        // back to 0, sent as "0".
        _getLandingPage.addSource(
            userInfoRepository.getLandingPage(
                (userManager.currentUser?.employer?.id ?: 0).toString()
            )
        ) {
            // postValue lets the result be delivered from any thread; rapid emissions may coalesce
            // so only the latest reaches observers.
            _getLandingPage.postValue(it)
        }
    }

    /**
     * update with a constant is a plain assignment; StateFlow skips emission when the value is
     * unchanged.
     */
    fun setPublicEmpty(isEmpty: Boolean) = _isPublicEmpty.update { isEmpty }

    fun setCorporateEmpty(isEmpty: Boolean) = _isCorporateEmpty.update { isEmpty }
}
