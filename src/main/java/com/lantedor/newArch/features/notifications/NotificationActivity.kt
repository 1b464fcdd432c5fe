/*
 * Shows the user's notification list in a paged RecyclerView, with swipe-to-delete, delete-all and
 * mark-all-read actions in the toolbar. onCreate inflates the layout, wires the list and toolbar,
 * registers LiveData observers, clears the app's system notifications and then asks the view model
 * for page 1. List results are appended to the adapter and decide whether the empty state or the
 * bulk actions show. Delete-all and mark-all-read share one progress dialog, and a successful
 * delete-all reloads the list from page 1.
 */
package com.lantedor.newArch.features.notifications

import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToNotificationDetails
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityNotificationsBinding
import com.lantedor.newArch.features.adapters.NotificationAdapter
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.models.notifications.NotificationParent
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar

class NotificationActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityNotificationsBinding
    private val viewModel: NotificationViewModel by viewModels()
    private lateinit var adapter: NotificationAdapter
    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        progressBar = createProgressBar()
        // With edge-to-edge drawing the app bar would sit under the status bar, so its top padding
        // is set to the system-bar inset; the insets are returned unconsumed so other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = statusBarInsets.top)
            insets
        }
        initToolbar()
        initRvList()

        setObservers()
        // Opening the list removes every notification this app has posted in the system shade.
        val notificationManager =
            BookDocApp.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        reloadNotification()
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setNavigationOnClickListener {
            // onSupportNavigateUp returns false when there is no up destination to handle, and the
            // screen then simply closes.
            val handled = onSupportNavigateUp()
            if (!handled) {
                finish()
            }
        }
        binding.includedTb.flDeleteAll.setOnClickListener {
            ViewUtils.showPrompt(
                this,
                R.string.notification_confirmation_delete_all_title,
                R.string.notifications_confirmation_delete_all_description,
                R.string.cancel,
                R.string.notification_delete_all_action
            ) { dialog, _ ->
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
            ) { dialog, _ ->
                viewModel.markAllAsRead(adapter.list.mapNotNull { it.id })
            }
        }
    }

    private fun setObservers() {
        // Success and failure both hide the adapter's loading row, and the page content is read
        // once through getContentIfNotHandled, so it is appended only if the event was not already
        // handled.
        viewModel.notificationListMediator.getSuccessEvent().nonNullObserve(this) { data ->
            adapter.hideLoading()
            data.getContentIfNotHandled()?.apply {
                showNotifications(this)
            }
        }

        viewModel.notificationListMediator.getFailureEvent().nonNullObserve(this) {
            adapter.hideLoading()
        }
        // This observer only shows the loading row; hiding it is left to the success and failure
        // observers.
        viewModel.notificationListMediator.getLoadingEvent().nonNullObserve(this) { isLoading ->
            if (isLoading.peekContent()) {
                adapter.showLoading()
            }
        }

        // After a delete-all the list is cleared and fetched again from page 1 instead of being
        // emptied locally.
        viewModel.notificationDeleteAllMediator.getSuccessEvent().observeEventIfNotHandled(this) {
            progressBar.dismiss()
            reloadNotification()
        }

        // As with the list, loading only shows the dialog; success and failure dismiss it.
        viewModel.notificationDeleteAllMediator.getLoadingEvent().nonNullObserve(this) { isLoading ->
            if (isLoading.peekContent()) {
                progressBar.show()
            }
        }
        viewModel.notificationDeleteAllMediator.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }

        viewModel.notificationDeleteMediator.getSuccessEvent().observeEventIfNotHandled(this) {
            Snackbar.make(binding.root, "Notification deleted", Snackbar.LENGTH_SHORT).show()
            // The empty state is checked again only when the response metadata reports a total
            // count of zero.
            if (it.metadata?.totalCount == 0) {
                showEmptyStateIfNeeded()
            }
        }

        // One observer both shows and dismisses the dialog, following the loading flag.
        viewModel.notificationReadAllLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }

        viewModel.notificationReadAllSuccess.observeEventIfNotHandled(this) {
            adapter.markAllAsRead()
        }

        // The failure is consumed without being shown
        viewModel.notificationReadAllFailure.nonNullObserve(this) {
            it.getContentIfNotHandled()
        }
    }

    private fun showNotifications(data: NotificationParent) {
        data.notifications?.apply {
            // Each page is appended to the adapter; if notifications is null nothing is added and
            // the empty state is not updated.
            adapter.addData(toMutableList())
            showEmptyStateIfNeeded()
        }
    }

    /**
     * An empty list hides both bulk actions and shows the empty text; a non-empty list does the
     * reverse.
     */
    private fun showEmptyStateIfNeeded() {
        val isEmpty = adapter.list.isEmpty()
        binding.includedTb.flDeleteAll.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.includedTb.ivMarkRead.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun initRvList() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = NotificationAdapter(this)
        adapter.listener = object : NotificationAdapter.NotificationListener {
            override fun onItemClicked(item: Notification) {
                this@NotificationActivity.navigateToNotificationDetails(null, item)
            }

            override fun onSwiped(notification: Notification) {
                viewModel.deleteNotification(notification)
            }
        }
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // Paging is checked only while scrolling down (dy > 0); for example 10 visible rows, first
        // visible position 30 and 40 items in total are passed on, and the view model decides
        // whether another page is loaded.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    viewModel.onListScrolled(visibleItemCount, pastVisibleItems, totalItemCount)
                }
            }
        })
        // The adapter's SwipeHelper, attached through ItemTouchHelper, turns a swipe into the
        // listener's onSwiped call, which asks the view model to delete that notification.
        val swipeController = adapter.SwipeHelper()
        val itemTouchhelper = ItemTouchHelper(swipeController)
        itemTouchhelper.attachToRecyclerView(binding.rvList)
    }

    /**
     * Used at start and after delete-all: the adapter is emptied first so page 1 is not appended
     * after stale items.
     */
    private fun reloadNotification() {
        adapter.setData(mutableListOf())

        viewModel.loadNotification(1)
    }
}
