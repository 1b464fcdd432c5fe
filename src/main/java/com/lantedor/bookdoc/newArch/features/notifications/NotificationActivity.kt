/*
 * Shows the user's notifications in a paged, swipeable list backed by NotificationViewModel.
 * onCreate builds the views, registers observers, clears status-bar notifications and then calls
 * reloadNotification, which empties the adapter and requests page 1. The list, delete and
 * delete-all mediators each expose success, failure or loading events, and mark-all-read has its
 * own loading, success and failure streams. List events drive the adapter's loading row, while
 * delete-all and mark-all-read share one progress dialog. Scroll, swipe, click and toolbar actions
 * call back into the view model, and showEmptyStateIfNeeded keeps the toolbar actions and empty
 * text in step with the adapter's contents.
 */
package com.lantedor.bookdoc.newArch.features.notifications

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityNotificationsBinding
import com.lantedor.bookdoc.newArch.features.adapters.NotificationAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.models.notifications.NotificationParent
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar
import kotlin.LazyThreadSafetyMode

class NotificationActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var adapter: NotificationAdapter
    /**
     * One dialog serves both delete-all and mark-all-read, so whichever finishes first dismisses
     * it.
     */
    private lateinit var progressBar: Dialog

    /**
     * PUBLICATION lets the initializer run on several threads at once, but only the first result
     * is kept and returned to every caller.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getViewModelWithParams<NotificationViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        viewModels.add(viewModel)
        // Observers dereference the lateinit adapter and progressBar, so both must be created
        // before setObservers runs.
        progressBar = createProgressBar()
        initToolbar()
        initRvList()
        setObservers()

        // Clear all notifications shown in the status bar
        val notificationManager: NotificationManager =
            BookDocApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        // Loading starts only after the observers are registered, so the first page's events reach
        // showNotifications.
        reloadNotification()
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.includedTb.flDeleteAll.setOnClickListener {
            ViewUtils.showPrompt(
                this,
                R.string.notification_confirmation_delete_all_title,
                R.string.notifications_confirmation_delete_all_description,
                R.string.cancel,
                R.string.notification_delete_all_action
            ) { _, _ ->
                viewModel.deleteAllNotification()
            }
        }

        binding.includedTb.ivMarkRead.setOnClickListener {
            ViewUtils.showPrompt(
                this,
                R.string.notification_confirmation_mark_all_read_title,
                R.string.notifications_confirmation_mark_all_read_description,
                R.string.cancel,
                R.string.ok_txt
            ) { _, _ ->
                viewModel.markAllAsRead(adapter.list.mapNotNull { it.id })
            }
        }
    }

    private fun setObservers() {
        viewModel.notificationListMediator.getSuccessEvent().nonNullObserve(this) { event ->
            adapter.hideLoading()
            // contentIfNotHandled appends each page once, so a redelivered success event does not
            // add the same rows twice.
            event?.contentIfNotHandled?.let {
                showNotifications(it)
            }
        }
        viewModel.notificationListMediator.getFailureEvent().nonNullObserve(this) {
            adapter.hideLoading()
        }
        viewModel.notificationListMediator.getLoadingEvent().nonNullObserve(this) { event ->
            if (event.peekContent()) {
                adapter.showLoading()
            }
        }
        viewModel.notificationDeleteAllMediator.getSuccessEvent().nonNullObserve(this) {
            if (it?.contentIfNotHandled != null) {
                progressBar.dismiss()
                // After deleting everything, the list is cleared and page 1 is fetched again
                // rather than edited locally.
                reloadNotification()
            }
        }

        viewModel.notificationDeleteAllMediator.getLoadingEvent().nonNullObserve(this) { event ->
            if (event.peekContent()) {
                progressBar.show()
            }
        }
        viewModel.notificationDeleteAllMediator.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }
        viewModel.notificationDeleteMediator.getSuccessEvent()
            .nonNullObserveEventIfNotHandled(this) {
                Snackbar.make(binding.root, "Notification deleted", Snackbar.LENGTH_SHORT).show()
                // The empty state is refreshed only when the response metadata reports zero
                // remaining; null metadata skips it.
                if (it.metadata?.totalCount == 0) {
                    showEmptyStateIfNeeded()
                }
            }

        viewModel.notificationReadAllLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // One event stream drives both directions: true shows the dialog, false dismisses
                // it.
                if (it) progressBar.show()
                else progressBar.dismiss()
            }
        }
        viewModel.notificationReadAllSuccess.nonNullObserve(this) {
            if (it?.contentIfNotHandled != null) {
                // Rows are marked read locally instead of reloading the list from the view model.
                adapter.markAllAsRead()
            }
        }
        // Consume the failure event without further handling
        viewModel.notificationReadAllFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }
    }

    private fun showNotifications(data: NotificationParent) {
        // A null notifications field leaves both the list and the empty-state views untouched.
        data.notifications?.let {
            adapter.addData(it)
            showEmptyStateIfNeeded()
        }
    }

    private fun showEmptyStateIfNeeded() {
        // The check runs on the adapter after rows are added, so both toolbar actions disappear
        // together with an empty list.
        val emptyList = adapter.list.isEmpty()
        binding.includedTb.flDeleteAll.visibility = if (!emptyList) View.VISIBLE else View.GONE
        binding.includedTb.ivMarkRead.visibility = if (!emptyList) View.VISIBLE else View.GONE
        binding.tvEmpty.visibility = if (emptyList) View.VISIBLE else View.GONE
    }

    private fun initRvList() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = NotificationAdapter(this)
        adapter.setListener(object : NotificationAdapter.NotificationListener {
            override fun onSwiped(notification: Notification) {
                viewModel.deleteNotification(notification)
            }

            override fun onItemClicked(item: Notification) {
                NavigationUtils.navigateToNotificationDetails(this@NotificationActivity, null, item)
            }
        })

        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls report positions; the view model decides from them whether
                // to load another page, e.g. 10 visible, first at 30 and 40 total.
                if (dy > 0) {
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    viewModel.onListScrolled(
                        visibleItemCount,
                        firstVisibleItemPosition,
                        totalItemCount
                    )
                }
            }
        })

        // Swipes go through the adapter's helper, which ends in onSwiped and so in
        // deleteNotification.
        val itemTouchHelper = ItemTouchHelper(adapter.SwipeHelper())
        itemTouchHelper.attachToRecyclerView(binding.rvList)
    }

    private fun reloadNotification() {
        // Clearing first keeps page 1 from being appended after stale rows, since
        // showNotifications adds rather than replaces.
        adapter.setData(emptyList())
        viewModel.loadNotification(1)
    }
}
