/*
 * Lets the user pick one health data provider during onboarding and connect it, or skip straight
 * to the landing screen. Three switches act as a mutually exclusive group, the continue button is
 * enabled only while one of them is checked, and turning on the first switch swaps that button for
 * a sign-in button. Connecting first checks that the provider's app is installed, then reads app
 * credentials from string resources and passes them with the device id to the view model. The view
 * model's loading, failure and success events drive a progress dialog and, on success, the exit to
 * the landing screen; both exits record onboarding as finished before closing this screen.
 */
package com.lantedor.newArch.features.healthManagement

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.lantedor.R
import com.lantedor.databinding.IotActivitySelectDeviceBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.healthManagement.landing.view.HealthManagementLandingActivity
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.utils.HuaweiUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils

class SelectDeviceActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: IotActivitySelectDeviceBinding

    private lateinit var progress: Dialog

    /**
     * Built on first access; with PUBLICATION mode, concurrent first callers may each run the
     * initializer, but all of them share the first value stored.
     */
    private val viewModel: SelectDeviceViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(this, SelectDeviceViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IotActivitySelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The dialog has to exist before setObservers runs, because the observers show and dismiss
        // it.
        progress = createProgressBar()
        viewModels.add(viewModel)
        setListeners()
        setObservers()
        supportActionBar?.hide()
        if("huwaei".contains("huwaei", true)){
            binding.llNotHuawei.visibility = View.GONE
        }
        // When HMS is unavailable, the switch and its divider are hidden, so that provider cannot
        // be chosen.
        if (!HuaweiUtils.isHmsAvailable(this)){
            binding.swHuaweiHealth.visibility = View.GONE
            binding.dividerHuawei.visibility = View.GONE
        }
    }

    private fun setObservers() {
        viewModel.createWearableLoading.observe(this){
            // Only a true loading value shows the dialog; a false one leaves it alone, because the
            // failure and success observers do the dismissing.
            if(it.peekContent()){
                progress.show()
            }
        }
        viewModel.createWearableFailure.observe(this){
            progress.dismiss()
        }
        // Success closes the dialog and leaves through navigateToLandingActivity, which also
        // records onboarding as finished.
        viewModel.createWearableSuccess.observe(this){
            progress.dismiss()
            navigateToLandingActivity()
        }
    }

    private fun setListeners() {
        binding.leftIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            connectToWearable()
        }
        binding.btnSignInGoogle.setOnClickListener {
            connectToGoogleFit()
        }
        binding.laterButton.setOnClickListener {
            navigateToLandingActivity()
        }
        // Checking this switch unchecks the other two. Those programmatic changes fire their own
        // listeners, which only recompute the button state because they see isChecked false.
        // Unchecking it restores the continue button and leaves the other switches as they are.
        binding.swGoogleFit.setOnCheckedChangeListener { buttonView, isChecked ->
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

        // Checking this switch clears the other two. Because each listener only clears the others
        // when it is itself checked, the changes cannot bounce back and forth.
        binding.swHuaweiHealth.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                binding.swGoogleFit.isChecked = false
                binding.swSamsungHealth.isChecked = false
            }
            checkContinueButtonEnabled()
        }
        binding.swSamsungHealth.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                binding.swGoogleFit.isChecked = false
                binding.swHuaweiHealth.isChecked = false
            }
            checkContinueButtonEnabled()
        }
    }

    /**
     * Continue is hidden while the first switch is on, so only the other two switches are handled
     * here. With neither checked, nothing happens.
     */
    private fun connectToWearable() {
        if (binding.swHuaweiHealth.isChecked) {
            connectToHuaweiHealth()
            return
        }
        if (binding.swSamsungHealth.isChecked) {
            connectToSamsungHealth()
        }
    }

    /**
     * The button is enabled if any switch is on and disabled when all three are off.
     */
    private fun checkContinueButtonEnabled() {
        binding.continueButton.setEnabled(
            binding.swHuaweiHealth.isChecked || binding.swGoogleFit.isChecked || binding.swSamsungHealth.isChecked
        )
    }

    private fun connectToSamsungHealth() {
        // If the app is missing, an install prompt with a no-op callback is shown instead, and the
        // view model is not called, so no loading event or dialog follows.
        if (Utils.isAppInstalled("com.sec.android.app.shealth")) {
            val appId = getString(R.string.SHEALTH_APP_ID)
            val appSecret = getString(R.string.SHEALTH_APP_SECRET)
            val deviceId = Utils.getDeviceId()
            viewModel.connectWearable(
                "Samsung Health",
                appId,
                appSecret,
                deviceId
            )
        } else ViewUtils.requireInstallSHealth { _, _ -> }
    }

    private fun connectToHuaweiHealth() {
        if (Utils.isAppInstalled("com.huawei.health")) {
            val appId = getString(R.string.huwaei_app_id)
            val appSecret = getString(R.string.huwaei_app_secret)
            val deviceId = Utils.getDeviceId()
            viewModel.connectWearable(
                "Huawei Health",
                appId,
                appSecret,
                deviceId
            )
        } else ViewUtils.requireHiHealthInstall(this) { _, _ -> }
    }

    /**
     * This is reached only from the sign-in button, which is visible only while its switch is
     * checked.
     */
    private fun connectToGoogleFit() {
        if (Utils.isAppInstalled("com.google.android.apps.fitness")) {
            val appId = getString(R.string.GOOGLE_FIT_APP_ID)
            val appSecret = getString(R.string.GOOGLE_FIT_APP_SECRET)
            val deviceId = Utils.getDeviceId()
            viewModel.connectWearable(
                "Google Fit",
                appId,
                appSecret,
                deviceId
            )
        } else ViewUtils.requireInstallGoogleFit(null)
    }


    private fun navigateToLandingActivity() {
        // Onboarding is recorded before this screen finishes and the landing screen is started
        // from it.
        viewModel.userHasOnboarded()
        finish()
        HealthManagementLandingActivity.startActivity(this)
    }

}
