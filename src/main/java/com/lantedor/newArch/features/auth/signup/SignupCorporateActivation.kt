/*
 * Takes a corporate activation code, either typed, passed as an extra, or taken from the last path
 * segment of a matching deeplink, and sends it to the signup view model for corporate info. The
 * reply's activationFlow picks one of three routes: activate directly through updateEmployee, open
 * the 90-days campaign screen, or hand off to full registration. After a direct activation,
 * employer info is requested from the landing view model, and the landing observers end in a
 * success dialog that opens the splash screen and finishes. One progress dialog is shown before
 * each request and dismissed by the result observers.
 */
package com.lantedor.newArch.features.auth.signup

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.ActivitySignupCorporateActivationBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.landing.LandingViewModel
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.successEvent
import com.lantedor.newArch.utils.failureEvent
import com.lantedor.newArch.utils.loadingEvent
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.logDeeplinkAccess
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.utils.ViewUtils

class SignupCorporateActivation : BaseNavActivityWithDagger() {
    private lateinit var binding : ActivitySignupCorporateActivationBinding
    private val signupViewModel: SignupViewModel by viewModels { viewModelFactory }
    private val landingViewModel: LandingViewModel by viewModels { viewModelFactory }

    /**
     * Built in onCreate before any listener or observer can use it, and shared by every request on
     * this screen.
     */
    private lateinit var progressBar: Dialog

    /**
     * Read from the launching intent on each access; a missing extra counts as false, so back and
     * toolbar presses return home.
     */
    private val isFromUserProfile: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_USER_PROFILE, false)

    companion object {
        const val EXTRA_EMPLOYER_CODE = "EXTRA_EMPLOYER_CODE"
        const val EXTRA_IS_FROM_USER_PROFILE = "EXTRA_IS_FROM_USER_PROFILE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivitySignupCorporateActivationBinding.inflate(
            layoutInflater
        )

        setContentView(binding.root)

        viewModels.addAll(listOf(signupViewModel, landingViewModel))

        progressBar = createProgressBar()

        // With edge-to-edge on, content draws under the system bars, so the app bar is padded by
        // the status bar height to keep the toolbar visible.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top)
            insets
        }

        // Padding the root by the keyboard height keeps the input and button above it; the inset
        // is 0 while the keyboard is hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.updatePadding(bottom = imeInsets.bottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.signUpContainer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBars.bottom)
            insets
        }


        // track corporate info screen start
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent("custom__corp_act_start")

        // Navigating to login does not stop onCreate, so the rest of the setup still runs.
        if (landingViewModel.isUserLoggedIn() == false) {
            navigateToLogin()
        }

        // When opened from the user profile no callback is added, so back uses the default
        // behaviour and returns to the previous screen.
        if (this.isFromUserProfile.not()) {
            // back press returns to home
            onBackPressedDispatcher.addCallback(this) {
                returnToHome()
            }
        }

        readExtras()

        setListeners()
        setObservers()
    }

    /**
     * Starts MainActivity with clearing flags and finishes this screen so it is not left on the
     * back stack.
     */
    private fun returnToHome() {
        val intent =
            Intent(this, MainActivity::class.java)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
        startActivity(intent)
        finish()
    }

    /**
     * The extra fills the field first, and a matching deeplink then overwrites it and submits at
     * once.
     */
    private fun readExtras() {
        intent.getStringExtra(EXTRA_EMPLOYER_CODE)?.let {
            binding.etActivationCode.setText(it)
        }

        intent.data?.let {
            if (isDeeplink(it)) {
                logDeeplinkAccess(it)
                // For a path ending in "ABC123" the code is "ABC123"; a missing segment gives "",
                // which onNextClicked rejects with a field error.
                val activationCode = intent.data?.lastPathSegment ?: ""
                handleDeeplink(activationCode)
            }
        }

    }
    private fun setObservers() {
        // Consumed at most once, so a redelivered value after recreation does not route again.
        // Matching is lowercased, so "ACTIVATION_CODE_ONLY" also matches, and a null
        // activationFlow falls through to full registration.
        signupViewModel.getCorporateInfoLiveData.successEvent.observeEventIfNotHandled(this@SignupCorporateActivation) ret@{ resp ->
            progressBar.dismiss()

            if (resp.activationFlow?.lowercase() == "activation_code_only") {

                // skip registration step
                val corporateJson = CorporateJson()
                // Only the activation code is sent; the empty CorporateJson and null fields skip
                // registration details, and the result arrives on updateEmployeeLiveData.
                signupViewModel.updateEmployee(
                    corporateJson,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    binding.etActivationCode.text.toString(),
                    null
                )

            } else if (resp.activationFlow?.lowercase() == "ninety_days_mom"){
                val intent90days = Intent(this,SignupCampaign90DaysActivity::class.java)
                // This screen stays open underneath; the whole response and the promo code held in
                // campaign UI state go along as extras.
                intent90days.putExtra("EXTRA_CAMPAIGN_RESP", resp)
                intent90days.putExtra("EXTRA_PROMO_CODE",signupViewModel.campaignUiState.value.userInputPromoCode)
                startActivity(intent90days)

            } else {
                // go to full registration flow
                NavigationUtils.navigateToCorporateActivation(
                    this,
                    resp,
                    binding.etActivationCode.text.toString(),
                    this.isFromUserProfile,
                    signupViewModel.subCompanyId
                )
            }

        }

        // Uses plain observe, so any emission, including a redelivered one, just dismisses the
        // dialog; no message is shown here.
        signupViewModel.getCorporateInfoLiveData.failureEvent.observe(this@SignupCorporateActivation) {
            progressBar.dismiss()
        }

        signupViewModel.getCorporateInfoLiveData.loadingEvent.observeEventIfNotHandled(this@SignupCorporateActivation) ret@{
            isLoading ->
            if (isLoading) {
                progressBar.show()
            }
        }

        signupViewModel.updateEmployeeLiveData.successEvent.observe(this@SignupCorporateActivation) { t ->
            progressBar.dismiss()

            // The content check stops a redelivered success from fetching employer info twice.
            t?.getContentIfNotHandled()?.let {
                landingViewModel.getEmployerInfo()
            }
        }

        // No dialog is shown from this observer; the success dialog comes from the failure and
        // landing page observers below.
        landingViewModel.getEmployerInfoSuccess.nonNullObserve(this@SignupCorporateActivation)  {
            // only marks the event as handled
            it.getContentIfNotHandled()
        }
        landingViewModel.getEmployerInfoFailure.observeEventIfNotHandled(this@SignupCorporateActivation) {
            showCorporateActivationSuccessful()
        }

        landingViewModel.getLandingPageFailure.observeEventIfNotHandled(this@SignupCorporateActivation ) {
            showCorporateActivationSuccessful()
        }

        landingViewModel.getLandingPageSuccess.observeEventIfNotHandled(this@SignupCorporateActivation ) {
           showCorporateActivationSuccessful(it)
        }
    }

    private fun showCorporateActivationSuccessful(
        landingPage: LandingPage? = null
    ) {
        // The dialog builder may return null, in which case nothing is shown and the screen stays
        // open; otherwise its button opens the splash screen with the landing page image, or null
        // when none was loaded.
        ViewUtils.showPremiumProgrammeActivatedDialog(this, null, null) { _, _ ->
            NavigationUtils.navigateToSplashSlideUpScreen(this,landingPage?.splashImage)
            finish()
        }?.show()
    }
    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Outside the profile flow the toolbar acts like back and returns home; inside it, Up
            // navigation is tried first.
            if (!this.isFromUserProfile) {
                returnToHome()
            } else {
                // Manually trigger the navigation
                if (!onSupportNavigateUp()) {
                    finish() // Handle case when there's no Up navigation
                }
            }
        }

        binding.btnNext.setOnClickListener(this::onNextClicked)

        binding.tvDontHave.setOnClickListener {

            // track click on "don't have a code"
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__corp_act_to_public")

            val user = BookDocApp.getUser_2()

            // nav to upgrade if public user
            if (null == user?.employer || "public_program" == user?.employer?.specific) {
                NavigationUtils.navigateToUpgrade(this)
            } else {
                // notify the user that they are already premium user
                showAlreadyPremiumNotice()
            }
        }
    }

    private fun showAlreadyPremiumNotice() {
        // The button handler is empty, so closing the dialog leaves the user on this screen.
        ViewUtils.showPremiumProgrammeActivatedDialog(
            this,
            getString(R.string.notification_reminder_public_premium_notice_title),
            getString(R.string.premium_user_is_already_premium),
            R.drawable.ic_user_already_premium,
            ContextCompat.getColor(this@SignupCorporateActivation, R.color.new_color_accent)
        ) { _, _ ->

        }
    }

    private fun onNextClicked(view: View) {

        // track firebase activation code screen confirm btn click
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent("custom__corp_act_confirm")

        // Only an empty field is rejected; a code made of spaces is still sent.
        if (binding.etActivationCode.text.isNullOrEmpty()) {
            binding.tilActivationCode.error = getString(R.string.signup_activation_code_error)
        } else {
            progressBar.show()
            signupViewModel.getCorporateInfo(binding.etActivationCode.text.toString())
        }
    }

    /**
     * Only URIs matching MOM_CARE_PLUS count; any other data URI is ignored by readExtras.
     */
    private fun isDeeplink(uri: Uri) = uri.isMatching(Deeplink.MOM_CARE_PLUS)

    private fun handleDeeplink(activationCode: String) {
        binding.etActivationCode.setText(activationCode)
        // Acts as a tap on Next, so the confirm analytics event is sent and the progress dialog is
        // shown too.
        onNextClicked(binding.btnNext)
    }
}
