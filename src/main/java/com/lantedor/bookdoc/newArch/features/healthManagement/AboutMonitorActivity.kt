/*
 * Sends users who no longer need onboarding straight to the main monitor. Otherwise the monitor
 * button asks the view model for the user's wearables while a progress dialog is shown. A wearable
 * registered to this device ends onboarding and opens the main monitor, no match opens device
 * selection, and a missing-summary failure creates the summary and then repeats the request.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivityAboutMonitorBinding
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams

class AboutMonitorActivity : IotBaseActivity() {

    private val viewModel: AboutMonitorViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, AboutMonitorViewModel::class.java)
    }

    private lateinit var binding: IotActivityAboutMonitorBinding
    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivityAboutMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.add(viewModel)
        supportActionBar?.hide()

        // Created before setObservers because several observers show or dismiss this dialog, and
        // the lateinit field would throw if it were still unset.
        progressBar = createProgressBar()
        setListeners()
        setObservers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads the onboarding flag so shouldShowOnboarding emits again; if it is now false,
        // its observer leaves for the main monitor.
        viewModel.checkUserHasOnboarded()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
    }

    private fun setObservers() {
        // The view model sets this flag in its init block, so a false value navigates away as soon
        // as this observer becomes active.
        viewModel.shouldShowOnboarding.observe(this, {
            if (!it) {
                navigateToMainMonitor()
            }
        })
        viewModel.getWearablesSummarySuccess.observe(this, {
            progressBar.dismiss()
        })
        viewModel.getWearablesSummaryFailure.observe(this, {
            // peekContent reads the error without consuming the event; a null message becomes
            // empty text and so only dismisses the dialog.
            val data = it.peekContent().errorMessageString ?: ""

            // A missing summary is created first, then the wearables are fetched again
            if (data == "No health data summary data") {
                viewModel.createSummaryData()
            } else progressBar.dismiss()
        })
        viewModel.getWearablesSummaryLoading.observe(this, {
            // Only true shows the dialog; hiding it is left to the success and failure observers.
            if (it.peekContent()) progressBar.show()
        })

        viewModel.getConnectedWearable.observe(this, {
            if (it != null) {
                // Onboarding is marked finished only once a wearable for this device exists.
                viewModel.userHasOnboarded()
                navigateToMainMonitor()
            }
            // Else continue to the device selection
            else {
                NavigationUtils.navigateToSelectDevice(this)
                overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
            }
        })

        viewModel.createSummaryFailure.observe(this, {
            progressBar.dismiss()
        })
        viewModel.createSummarySuccess.observe(this, {
            viewModel.onMonitorButtonClicked()
        })
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener { onBackPressed() }
        binding.monitorButton.setOnClickListener { viewModel.onMonitorButtonClicked() }
    }

    private fun navigateToMainMonitor() {
        startActivity(Intent(this, MainMonitorActivity::class.java))
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
        // finish removes this screen, so going back from the main monitor does not return here.
        finish()
    }
}
