/*
 * Lets the user pick one health-data provider from three switches and register it as a wearable
 * through SelectDeviceViewModel. Switch listeners uncheck the other two switches whenever one is
 * turned on, and the continue button is enabled only while some switch is on. The Google Fit
 * switch swaps the continue button for a sign-in button. Each connect path checks that the
 * provider app is installed, reads its app id and secret from string resources, and calls
 * connectWearable. The observers show a progress dialog while loading; on success, or when the
 * user taps later, the screen records onboarding as finished and moves on to AboutMonitorActivity.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.IotActivitySelectDeviceBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.oldArch.common.utils.HuaweiUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class SelectDeviceActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: IotActivitySelectDeviceBinding
    private lateinit var progress: Dialog

    /**
     * With PUBLICATION mode the initializer may run more than once under concurrent first access,
     * but only one result is kept. The first access is in onCreate, on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, SelectDeviceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivitySelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The dialog is created before the observers are registered, so their callbacks never
        // touch an uninitialized lateinit.
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        supportActionBar?.hide()
        // Hide the non-Huawei options on a Huawei build
        if ("bookdoc".contains("huwaei", true)) {
            binding.llNotHuawei.visibility = View.GONE
        }
        // Without HMS, the Huawei switch cannot be turned on, so connectToHuaweiHealth cannot be
        // reached from the UI.
        if(!HuaweiUtils.isHmsAvailable(this))
        {
            binding.swHuaweiHealth.visibility = View.GONE
            binding.dividerHuawei.visibility = View.GONE
        }

    }
    private fun setObservers() {
        viewModel.createWearableLoading.observe(this) {
            // peekContent reads the value without consuming the event. A false loading event
            // changes nothing, and the dialog stays up until a failure or success arrives.
            if (it.peekContent()) {
                progress.show()
            }
        }
        viewModel.createWearableFailure.observe(this) {
            progress.dismiss()
        }
        // On success, navigation also marks onboarding as finished through the view model.
        viewModel.createWearableSuccess.observe(this) {
            progress.dismiss()

            navigateToMainMonitorActivity()
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.iot_fade_in,R.anim.iot_fade_out);
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener { onBackPressed() }
        binding.continueButton.setOnClickListener { connectToWearable() }
        binding.btnSignInGoogle.setOnClickListener { connectToGoogleFit() }
        binding.laterButton.setOnClickListener { navigateToMainMonitorActivity() }

        // Turning one switch on sets the others to false, which fires their listeners with
        // isChecked false. For example, turning swGoogleFit on while swHuaweiHealth is on turns
        // Huawei off, shows btnSignInGoogle, hides continueButton and leaves the button enabled.
        binding.swGoogleFit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnSignInGoogle.visibility = View.VISIBLE
                binding.continueButton.visibility = View.GONE
                binding.swHuaweiHealth.isChecked = false
                binding.swSamsungHealth.isChecked = false
            } else {
                binding.btnSignInGoogle.visibility = View.GONE
                binding.continueButton.visibility = View.VISIBLE
            }
            checkContinueButtonEnabled()
        }
        binding.swHuaweiHealth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swGoogleFit.isChecked = false
                binding.swSamsungHealth.isChecked = false
            }
            checkContinueButtonEnabled()
        }
        binding.swSamsungHealth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.swGoogleFit.isChecked = false
                binding.swHuaweiHealth.isChecked = false
            }
            checkContinueButtonEnabled()
        }
    }

    /**
     * Google Fit has no branch here because it connects through btnSignInGoogle. With no switch
     * checked nothing runs, but the button is disabled in that state anyway.
     */
    private fun connectToWearable() {
        when {
            binding.swHuaweiHealth.isChecked -> connectToHuaweiHealth()
            binding.swSamsungHealth.isChecked -> connectToSamsungHealth()
        }
    }

    private fun checkContinueButtonEnabled() {
        binding.continueButton.isEnabled =
            binding.swHuaweiHealth.isChecked || binding.swGoogleFit.isChecked || binding.swSamsungHealth.isChecked
    }

    private fun connectToSamsungHealth() {
        // When the app is missing, only an install prompt is shown and no wearable request is
        // made. The prompt's callback ignores its arguments.
        if (Utils.isAppInstalled("com.sec.android.app.shealth")) {
            val appId = getString(R.string.SHEALTH_APP_ID)
            val appSecret = getString(R.string.SHEALTH_APP_SECRET)
            val deviceId = Utils.getDeviceId()
            viewModel.connectWearable("Samsung Health", appId, appSecret, deviceId)
        } else {
            ViewUtils.requireInstallSHealth { _, _ -> }
        }
    }

    private fun connectToHuaweiHealth() {
        if (Utils.isAppInstalled("com.huawei.health")) {
            val appId = getString(R.string.huwaei_app_id)
            val appSecret = getString(R.string.huwaei_app_secret)
            val deviceId = Utils.getDeviceId()
            viewModel.connectWearable("Huawei Health", appId, appSecret, deviceId)
        } else {
            ViewUtils.requireHiHealthInstall(this) { _, _ -> }
        }
    }

    private fun connectToGoogleFit() {
        if (Utils.isAppInstalled("com.google.android.apps.fitness")) {
            val appId = getString(R.string.GOOGLE_FIT_APP_ID)
            val appSecret = getString(R.string.GOOGLE_FIT_APP_SECRET)
            val deviceId = Utils.getDeviceId()
            viewModel.connectWearable("Google Fit", appId, appSecret, deviceId)
        } else {
            ViewUtils.requireInstallGoogleFit(null)
        }
    }

    /**
     * This runs from both the later button and a successful connection. CLEAR_TOP with SINGLE_TOP
     * reuses an existing AboutMonitorActivity in the task and drops the activities above it.
     * finish then removes this screen.
     */
    private fun navigateToMainMonitorActivity() {
        viewModel.userHasOnboarded()

        val intent = Intent(this, AboutMonitorActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
        overridePendingTransition(R.anim.iot_fade_in, R.anim.iot_fade_out)
        finish()
    }
}
