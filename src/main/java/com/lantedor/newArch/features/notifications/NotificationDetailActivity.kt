/*
 * Shows the details of one notification. The content comes either from a Notification parcelled
 * into the launching intent or from details the view model loads by id. onCreate inflates the
 * binding before initObservers and readExtras, since both write into its views. Showing a
 * notification marks it read and asks NotificationActionRouter, without launching, whether the
 * open-link button should appear; tapping the button routes again for real. Router callbacks call
 * back into the view model, and its flows then pick where to navigate. userAwardPointHistoryId
 * carries an appeal id from the tap through to that flow's result.
 */
package com.lantedor.newArch.features.notifications

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lantedor.R
import com.lantedor.databinding.ActivityNotificationDetailsBinding
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import java.time.LocalDate
import kotlinx.coroutines.launch

class NotificationDetailActivity : BaseNavActivityWithDagger() {

    /**
     * Set by the appeal callback in onClickNotification and cleared once TO_REVIEW has opened the
     * appeal details; null means no appeal is pending.
     */
    private var userAwardPointHistoryId: Int? = null

    private val viewModel: NotificationViewModel by viewModels()

    private lateinit var binding: ActivityNotificationDetailsBinding

    /**
     * Created in onCreate and driven only by the loading event, which shows it on true and
     * dismisses it on false.
     */
    private lateinit var progressBar: Dialog

    companion object {
        const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        progressBar = createProgressBar()

        // With edge-to-edge enabled, the app bar is padded by the system-bar top inset and the
        // scroll view by the bottom inset, so content is not drawn under the status or navigation
        // bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }

        initToolbar()
        initObservers()
        readExtras()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // start, so these navigations do not fire in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null means no mood was logged, so the mood log opens empty. A mood dated today
                // first asks for confirmation and then opens with that entry. An older mood, for
                // example yesterday's, opens the log with null.
                viewModel.isMoodLogged.collect { latest ->
                    latest?.let {
                        if (latest.date == LocalDate.now()) {
                            ViewUtilsKt.showAlert(
                                context = this@NotificationDetailActivity,
                                title = getString(R.string.mental_health_existing_mood_title),
                                message = getString(R.string.mental_health_existing_mood_desc),
                                btnPositiveText = getString(R.string.btn_continue),
                                btnNegativeText = getString(R.string.btn_cancel),
                                clickListener = { d, w ->
                                    if (w == DialogInterface.BUTTON_POSITIVE) {
                                        redirectToMoodLog(it)
                                    }
                                }
                            )

                        } else redirectToMoodLog(null)
                    } ?: redirectToMoodLog(null)
                }
            }
        }

        viewModel.notificationReadAllSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { _ ->

            }
        }
        // Details loaded by id through loadNotificationDetails arrive here and are shown the same
        // way as a parcelled notification.
        viewModel.notificationDetailsMediatorSuccess.observeEventIfNotHandled(this) {
            loadNotificationUI(it)
        }
        viewModel.notificationDetailsMediatorLoading.observeEventIfNotHandled(this) {
            if (it) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // TO_REVIEW needs the id stored by onClickNotification, and clearing it afterwards
                // stops a later emission from reopening the same appeal.
                viewModel.onFetchLatestAppealDetailsSuccess.collect { flow ->
                    when (flow) {
                        RedirectionFlow.TO_REVIEW -> {
                            userAwardPointHistoryId?.let {
                                StepAppealDetailsActivity.startActivity(
                                    this@NotificationDetailActivity,
                                    it
                                )
                            }
                            userAwardPointHistoryId = null
                        }

                        RedirectionFlow.TO_HISTORY -> NavigationUtils.navigateToHistoricalData(
                            this@NotificationDetailActivity
                        )
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        binding.includedTb.flDeleteAll.visibility = View.GONE
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.includedTb.toolbar.title = "Back"
    }

    private fun readExtras() {
        intent.getParcelableExtra<Notification>(
            EXTRA_NOTIFICATION
        )?.let { loadNotificationUI(it) }
        // -1 is the sentinel for a missing id, so only a real id triggers a network load. A
        // parcelled notification is still shown first.
        val id = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1)
        if (id != -1) {
            viewModel.loadNotificationDetails(id)
        }

    }

    private fun loadNotificationUI(notification: Notification) {
        // A blank or missing payload title falls back to a default built from the payload type and
        // the source, with an empty string standing in for a null source.
        binding.tvTitle.text = if (notification.payload?.title.isNullOrBlank()) {
            NotificationUtil.getDefaultTitle(
                context = this,
                type = notification.payload?.type,
                source = notification.source ?: ""
            )
        } else notification.payload?.title


        // These two types show the message as plain text. Every other type is parsed as legacy
        // HTML, and a null message leaves the description empty.
        if (notification.payload?.type == "nop__cholesterol_test_completed" ||
            notification.payload?.type == "nop__challenge_completed"
        ) {
            binding.tvDescription.text = notification.message
        } else {
            binding.tvDescription.text =
                notification.message?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                        null,
                        null
                    )
                }
        }
        binding.btnOpenLink.setOnClickListener { onClickNotification(notification) }

        // A missing or empty image hides the banner. A load that fails shows the placeholder
        // drawable instead.
        if (notification.payload?.img.isNullOrEmpty()) {
            binding.ivBanner.visibility = View.GONE
        } else {
            Glide
                .with(this)
                .load(notification.payload?.img)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivBanner)
        }

        // Uses the list-based mark-read call with a single id, so showing the details also counts
        // as reading the notification.
        viewModel.markAllAsRead(listOf(notification.id!!))

        // With launch false the router only reports whether an action exists, and only then is the
        // button made visible.
        if (onClickNotification(notification, launch = false)) {
            binding.btnOpenLink.visibility = View.VISIBLE
        }

    }

    /**
     * Returns the router's result. The first callback relabels the button for the expired
     * cholesterol-test type. The second starts the mood-log check, whose answer arrives on
     * isMoodLogged. The third stores a non-null appeal history id and fetches that appeal, whose
     * result arrives on onFetchLatestAppealDetailsSuccess; a null id goes straight to historical
     * data.
     */
    private fun onClickNotification(
        notification: Notification,
        launch: Boolean = true
    ): Boolean {
        return NotificationActionRouter.route(
            this@NotificationDetailActivity,
            notification,
            launch,
            {
                if (it == "nop_cholesterol_test_expired")
                    binding.btnOpenLink.text = "Rejoin Campaign"
            },
            {
                viewModel.checkMoodLogStatus()
            },
        ) { userAwardPointHistoryId ->
            userAwardPointHistoryId?.let {
                this@NotificationDetailActivity.userAwardPointHistoryId = it
                viewModel.fetchLatestAppealDetails(it)
            } ?: NavigationUtils.navigateToHistoricalData(this@NotificationDetailActivity)
        }
    }

    /**
     * Passing null opens the mood log without a prior entry; passing a mood opens it with today's
     * existing entry after the user confirms.
     */
    private fun redirectToMoodLog(latestMood: MentalHealthMoodResponse?) {
        NavigationUtils.navigateToMoodLogDirect(
            this@NotificationDetailActivity,
            latestMood
        )
    }
}
