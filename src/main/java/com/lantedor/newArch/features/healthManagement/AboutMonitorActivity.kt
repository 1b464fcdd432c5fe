/*
 * Shows the monitor intro screen and sends the user onward based on view-model events. The monitor
 * button fetches wearables. A result holding this device's wearable marks onboarding done and
 * opens the main monitor. Otherwise the device-selection screen opens. A "no summary" failure
 * creates a summary, and a successful creation repeats the fetch. When onboarding is not needed,
 * the screen forwards straight to the main monitor.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.IotActivityAboutMonitorBinding
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getViewModelWithParams

class AboutMonitorActivity : IotBaseActivity() {

    private lateinit var binding: IotActivityAboutMonitorBinding
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        this.getViewModelWithParams(AboutMonitorViewModel::class.java)
    }
    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = IotActivityAboutMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads only the bottom by the system-bar inset, so edge-to-edge content is not hidden
        // behind the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBars.bottom
            )
            insets
        }
        viewModels.add(viewModel)
        supportActionBar?.hide()
        // The dialog must exist before setObservers runs, because its observers show and dismiss
        // it.
        progressBar = createProgressBar()
        setListeners()
        setObservers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads the onboarding flag; if it is now false, the shouldShowOnboarding observer
        // opens the main monitor.
        viewModel.checkUserHasOnboarded()
    }

    private fun setObservers() {
        viewModel.shouldShowOnboarding.observe(this) {
            // Only false navigates; true leaves the intro on screen.
            if (!it) {
                navigateToMainMonitor()
            }
        }
        viewModel.getWearablesSummarySuccess.observe(this) {
            progressBar.dismiss()
        }
        viewModel.getWearablesSummaryFailure.observe(this) {
            // A missing error or message becomes empty text, which fails the match below and just
            // dismisses the dialog.
            val errorMessageString = it.peekContent()?.errorMessageString.orEmpty()
            // No summary exists yet: create one, then fetch the wearables again
            if (errorMessageString == "No health data summary data") {
                viewModel.createSummaryData()
            } else {
                progressBar.dismiss()
            }
        }
        viewModel.getWearablesSummaryLoading.observe(this) {
            // Only a true flag shows the dialog; success and failure observers hide it.
            if (it.peekContent()) {
                progressBar.show()
            }
        }
        viewModel.getConnectedWearable.observe(this) {
            // Null means no fetched wearable matched this device's id.
            it?.let {
                viewModel.userHasOnboarded()
                navigateToMainMonitor()
            } ?: run {
                NavigationUtils.navigateToSelectDevice(this)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
        }
        viewModel.createSummaryFailure.observe(this) {
            progressBar.dismiss()
        }
        viewModel.createSummarySuccess.observe(this) {
            // Repeats the wearables fetch now that a summary exists; the dialog stays open through
            // the retry.
            viewModel.onMonitorButtonClicked()
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            // Finishes when up-navigation does not handle the tap.
            if (!onSupportNavigateUp()) {
                finish()
            }
        }
        binding.monitorButton.setOnClickListener {
            viewModel.onMonitorButtonClicked()
        }
    }

    private fun navigateToMainMonitor() {
        startActivity(Intent(this, MainMonitorActivity::class.java))
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
        // Finishing removes this screen, so going back from the main monitor does not return here.
        finish()
    }
}
