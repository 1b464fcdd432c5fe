/*
 * Backs the notifications screen: it loads notifications page by page, loads one notification's
 * details, deletes one or all, marks a list as read, checks the latest logged mood and picks where
 * an appeal notification should lead. Each repository call returns a source that is attached to a
 * MediatorLiveData with addSource, and every emission is copied into that mediator's value. Paging
 * state is shared between onListScrolled and loadNotification through loadingNotifications and
 * currentPage. Mood and appeal results are emitted on SharedFlows from viewModelScope coroutines.
 */
package com.lantedor.newArch.features.notifications

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.data.repository.notifications.NotificationRepository
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository
import com.lantedor.newArch.features.activ.details.constant.AppealStatus
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val mentalHealthRepository: MentalHealthRepository,
    private val activDetailsRepository: ActivDetailsRepository,
) : BaseViewModel() {
    /**
     * Blocks overlapping page requests; it stays true after an empty or last page, so scrolling
     * then loads nothing more.
     */
    private var loadingNotifications = false
    /**
     * Last page requested; onListScrolled asks for the page after it.
     */
    private var currentPage = 1

    val notificationListMediator = MediatorLiveData<Resource<NotificationParent>>()
    val notificationDeleteAllMediator = MediatorLiveData<Resource<NotificationParent>>()
    val notificationDeleteMediator = MediatorLiveData<Resource<NotificationParent>>()
    private val notificationReadAllMediator = MediatorLiveData<Resource<UnreadNotificationCount>>()
    /**
     * The read-all results are split into success, loading and failure events from a single
     * private mediator.
     */
    val notificationReadAllSuccess = notificationReadAllMediator.getSuccessEvent()
    val notificationReadAllLoading = notificationReadAllMediator.getLoadingEvent()
    val notificationReadAllFailure = notificationReadAllMediator.getFailureEvent()
    private val notificationDetailsMediator = MediatorLiveData<Resource<Notification>>()
    val notificationDetailsMediatorSuccess = notificationDetailsMediator.getSuccessEvent()
    val notificationDetailsMediatorLoading = notificationDetailsMediator.getLoadingEvent()
    val notificationDetailsMediatorFailure = notificationDetailsMediator.getFailureEvent()

    // SharedFlow for tracking appeal details redirection
    private val _onFetchLatestAppealDetailsSuccess = MutableSharedFlow<RedirectionFlow>()
    val onFetchLatestAppealDetailsSuccess = _onFetchLatestAppealDetailsSuccess.asSharedFlow()

    /**
     * Registers the list, delete-all, read-all and details mediators with the base class error
     * handler.
     */
    init {
        addGenericErrorHandlerFromResource(notificationListMediator)
        addGenericErrorHandlerFromResource(notificationDeleteAllMediator)
        addGenericErrorHandlerFromResource(notificationReadAllMediator)
        addGenericErrorHandlerFromResource(notificationDetailsMediator)
    }

    /**
     * With the default replay of 0, a mood emitted while nothing is collecting is dropped.
     */
    private val _isMoodLogged = MutableSharedFlow<MentalHealthMoodResponse?>()
    val isMoodLogged = _isMoodLogged.asSharedFlow()

    fun loadNotificationDetails(id: Int) {
        notificationDetailsMediator.addSource(notificationRepository.getNotification(id)) {
            notificationDetailsMediator.value = it
        }
    }

    /**
     * Each call adds a new source to the same mediator, so every page's result replaces the value
     * the UI sees.
     */
    fun loadNotification(page: Int) {
        currentPage = page
        notificationListMediator.addSource(
            notificationRepository.getNotifications(page = page),
        ) {
            notificationListMediator.value = it
            // A failed page is asked for again on the next scroll.
            if (it is Resource.Failure) {
                // If page 3 fails, currentPage becomes 2, so the next scroll asks for page 3
                // again.
                currentPage = page - 1
                loadingNotifications = false
            }
            if (it is Resource.Success) {
                val metaData = it.data?.metadata
                // Only a non-last page that has items clears the flag and allows the next load.
                if (metaData != null && !metaData.isLastPage) {
                    it.data?.notifications?.let { notificationList ->
                        if (notificationList.isNotEmpty()) {
                            loadingNotifications = false
                        }
                    }
                }
            }
        }
    }

    fun deleteAllNotification() {
        notificationDeleteAllMediator.addSource(
            notificationRepository.deleteAll(),
        ) {
            notificationDeleteAllMediator.value = it
        }
    }

    fun onListScrolled(
        visibleItemCount: Int,
        pastVisiblesItems: Int,
        totalItemCount: Int,
    ) {
        // Loads ahead once the user is within 10 items of the end. For example, 10 visible items
        // plus 75 scrolled past gives 85, and 85 >= 90 - 10, so the next page is loaded.
        if (!loadingNotifications && (visibleItemCount + pastVisiblesItems) >= totalItemCount - 10) {
            // The flag is set before the request starts, so repeated scroll callbacks do not send
            // the same page twice.
            loadingNotifications = true
            loadNotification(currentPage + 1)

        }
    }

    fun deleteNotification(notification: Notification) {
        // The id is force-unwrapped, so a notification without an id throws here.
        notificationDeleteMediator.addSource(
            notificationRepository.deleteNotification(notification.id!!)
        ) {
            notificationDeleteMediator.value = it
        }
    }

    fun checkMoodLogStatus() {
        viewModelScope.launch {
            _isMoodLogged.emit(
                (mentalHealthRepository.getLoggedMoods() as? Resource.Success)?.data?.latestMood
            )
        }
    }

    fun markAllAsRead(ids: List<Int>) {
        notificationReadAllMediator.addSource(notificationRepository.readNotifications(ids)) {
            notificationReadAllMediator.value = it
        }
    }

    fun fetchLatestAppealDetails(stepAppealDetailId: Int) {
        viewModelScope.launch {
            // Nothing is emitted unless the result is a Success.
            val response = activDetailsRepository.getStepAppeal(stepAppealDetailId)

            if (response is Resource.Success) {
                val action = response.data?.action
                if (action != null) {
                    action.apply {
                        when {
                            // Substring checks run in order, so an action containing both a
                            // pending and an approved value leads to history.
                            this.contains(AppealStatus.PENDING.value) || this.contains(AppealStatus.EXPIRED.value) -> {
                                _onFetchLatestAppealDetailsSuccess.emit(RedirectionFlow.TO_HISTORY)
                            }

                            this.contains(AppealStatus.REJECTED.value) || this.contains(AppealStatus.APPROVED.value) -> {
                                _onFetchLatestAppealDetailsSuccess.emit(RedirectionFlow.TO_REVIEW)
                            }

                            else -> _onFetchLatestAppealDetailsSuccess.emit(RedirectionFlow.TO_HISTORY)
                        }
                    }
                } else {
                    // A successful response with no action leads to history.
                    _onFetchLatestAppealDetailsSuccess.emit(RedirectionFlow.TO_HISTORY)
                }
            }
        }
    }
}
