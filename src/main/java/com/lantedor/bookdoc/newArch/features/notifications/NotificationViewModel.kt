package com.lantedor.bookdoc.newArch.features.notifications

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.notifications.NotificationRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.models.notifications.NotificationParent
import com.lantedor.bookdoc.newArch.models.notifications.UnreadNotificationCount
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class NotificationViewModel @Inject constructor(private val notificationRepository: NotificationRepository) : BaseViewModel() {

    private var loadingNotifications = false
    private var currentPage = 1

    // Notification
    val notificationListMediator: MediatorLiveData<Resource<NotificationParent>> = MediatorLiveData()
    val notificationDeleteAllMediator: MediatorLiveData<Resource<NotificationParent>> = MediatorLiveData()
    val notificationDeleteMediator: MediatorLiveData<Resource<NotificationParent>> = MediatorLiveData()
    private val notificationReadAllMediator: MediatorLiveData<Resource<UnreadNotificationCount>> = MediatorLiveData()

    val notificationReadAllSuccess = notificationReadAllMediator.getSuccessEvent()
    val notificationReadAllLoading = notificationReadAllMediator.getLoadingEvent()
    val notificationReadAllFailure = notificationReadAllMediator.getFailureEvent()

    private val notificationDetailsMediator: MediatorLiveData<Resource<Notification>> = MediatorLiveData()

    val notificationDetailsMediatorSuccess = notificationDetailsMediator.getSuccessEvent()
    val notificationDetailsMediatorLoading = notificationDetailsMediator.getLoadingEvent()
    val notificationDetailsMediatorFailure = notificationDetailsMediator.getFailureEvent()

    /**
     * Only these four mediators get the shared error handling; failures of single deletes are left
     * to observers of notificationDeleteMediator.
     */
    init {
        addGenericErrorHandlerFromResource(notificationListMediator)
        addGenericErrorHandlerFromResource(notificationDeleteAllMediator)
        addGenericErrorHandlerFromResource(notificationReadAllMediator)
        addGenericErrorHandlerFromResource(notificationDetailsMediator)
    }

    fun loadNotificationDetails(id: Int) {
        // Each call adds another source; every result is published through the success, loading
        // and failure events derived from this mediator.
        notificationDetailsMediator.addSource(notificationRepository.getNotification(id)) {
            notificationDetailsMediator.value = it
        }
    }

    /**
     * Get all notifications from the repository for the specified page.
     *
     * @param [page] the page from which the service will get the notifications.
     */
    fun loadNotification(page: Int) {
        currentPage = page
        // Each call adds a new source to the mediator, and the results of every page are written
        // to the same list LiveData.
        notificationListMediator.addSource(notificationRepository.getNotifications(page)) { resource ->
            notificationListMediator.value = resource
            // A failed page unlocks paging and is asked for again on the next scroll.
            if (resource is Resource.Failure) {
                currentPage = page - 1
                loadingNotifications = false
            }
            // Otherwise paging is unlocked again only when a non-empty page arrives that is not the
            // last one, so an empty or final page keeps further scroll-triggered loads blocked.
            if (resource is Resource.Success && resource.data?.metadata?.isLastPage == false && !(resource.data as NotificationParent).notifications.isNullOrEmpty()) {
                loadingNotifications = false
            }
        }
    }

    fun deleteAllNotification() {
        notificationDeleteAllMediator.addSource(notificationRepository.deleteAll()) {
            notificationDeleteAllMediator.value = it
        }
    }

    /**
     * Scroll listener for the notification list.
     *
     * @param visibleItemCount Count of current visible items on the screen.
     * @param pastVisiblesItems Count of items that are not being shown on the screen.
     * @param totalItemCount The total amount of items in the list.
     */
    fun onListScrolled(visibleItemCount: Int, pastVisiblesItems: Int, totalItemCount: Int) {
        if (!loadingNotifications) {
            // Triggers the next page once the visible range reaches within FIRST_INDEX_ITEM (10)
            // items of the end; e.g. 5 visible + 86 scrolled past against 100 total gives 91 >=
            // 90.
            if (visibleItemCount + pastVisiblesItems >= totalItemCount - FIRST_INDEX_ITEM) {
                // Set before the request so repeated scroll events cannot queue the same next page
                // twice while it loads.
                loadingNotifications = true
                // The prefix increment stores the new page in currentPage before the request;
                // loadNotification then assigns the same value again.
                loadNotification(++currentPage)
            }
        }
    }

    /**
     * Delete a notification by taking the notification id.
     *
     * @param notification to delete.
     */
    fun deleteNotification(notification: Notification) {
        // The notification must carry an id here; a null id throws before any request is made.
        notificationDeleteMediator.addSource(notificationRepository.deleteNotification(notification.id!!)) {
            notificationDeleteMediator.value = it
        }
    }

    /**
     * Mark all notifications as read.
     *
     * @param ids Notifications to mark as read by ID.
     */
    fun markAllAsRead(ids: List<Int>) {
        notificationReadAllMediator.addSource(notificationRepository.readNotifications(ids)) {
            notificationReadAllMediator.value = it
        }
    }

    companion object {
        /**
         * Distance from the end of the list, in items, at which the next page is requested.
         */
        private const val FIRST_INDEX_ITEM = 10
    }
}
