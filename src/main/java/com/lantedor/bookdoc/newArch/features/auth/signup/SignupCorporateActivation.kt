/*
 * Screen where a logged-in user turns an activation code into a corporate programme, either typed
 * in or taken from a deeplink. The code goes to signupViewModel.getCorporateInfo, and its success
 * event picks the next step from the returned activation flow. The activation_code_only flow calls
 * updateEmployee, whose success chains into landingViewModel.getEmployerInfo, and
 * landingViewModel's result events end in the activated dialog. One progress dialog is shared by
 * every step: it is shown when a request starts and dismissed by the result handlers.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.config.Deeplink
import com.lantedor.bookdoc.config.isMatching
import com.lantedor.bookdoc.databinding.ActivitySignupCorporateActivationBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.landing.LandingViewModel
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.logDeeplinkAccess
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class SignupCorporateActivation : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivitySignupCorporateActivationBinding

    private val signupViewModel: SignupViewModel by viewModels {
        viewModelFactory
    }

    private val landingViewModel: LandingViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Read from the intent on every access and false when the extra is absent, so a plain launch
     * returns to MainActivity on back.
     */
    private val isFromUserProfile: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_USER_PROFILE, false)

    /**
     * Must be assigned in onCreate before readExtras, because a deeplink calls onNextClicked at
     * once, and that shows this dialog.
     */
    private lateinit var progressBar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupCorporateActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModels.addAll(listOf(signupViewModel, landingViewModel))
        progressBar = createProgressBar()
        // Setup below still runs after this navigation call.
        if (landingViewModel.isUserLoggedIn().not()) {
            navigateToLogin()
        }
        readExtras()
        setListeners()
        setObservers()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // super has already handled back first; only entries not from the profile then open
        // MainActivity.
        if (!isFromUserProfile) navigateToLandingPage()
    }

    private fun readExtras() {
        // Prefills the field; a matching deeplink read next overwrites this text.
        intent.getStringExtra(EXTRA_EMPLOYER_CODE)?.let {
            binding.etActivationCode.setText(it)
        }
        intent.data?.run {
            if (isDeeplink(this)) {
                logDeeplinkAccess(data = this)
                // For a link whose path ends in /ABC123 the code is "ABC123"; with no segment the
                // field is cleared and onNextClicked shows the empty-field error instead of a
                // request.
                val activationCode = this.lastPathSegment ?: ""
                handleDeeplink(activationCode)
            }
        }
    }

    private fun setObservers() = with(signupViewModel) {
        getCorporateInfoLiveData.getSuccessEvent().nonNullObserveEventIfNotHandled(this@SignupCorporateActivation) {
            progressBar.dismiss()
            // Lowercasing lets any letter case match; a null flow falls through to the else
            // branch. For activation_code_only, only an empty CorporateJson and the typed code are
            // passed to updateEmployee.
            when (it.activationFlow?.lowercase()) {
                "activation_code_only" -> updateEmployee(
                    CorporateJson(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    binding.etActivationCode.text.toString(),
                    null
                )
                "ninety_days_mom" -> {
                    // The 90-day campaign screen gets the whole corporate response plus the promo
                    // code held in campaignUiState.
                    Intent(this@SignupCorporateActivation, SignupCampaign90DaysActivity::class.java)
                        .apply {
                            putExtra("EXTRA_CAMPAIGN_RESP", it)
                            putExtra("EXTRA_PROMO_CODE", (campaignUiState.value).userInputPromoCode)
                            startActivity(this)
                        }
                }
                else -> {
                    // Any other flow hands the response, typed code, profile flag and subCompanyId
                    // to the corporate activation screen.
                    NavigationUtils.navigateToCorporateActivation(
                        this@SignupCorporateActivation,
                        corporateLegacy = it,
                        activationCode = binding.etActivationCode.text.toString(),
                        isFromProfile = isFromUserProfile,
                        subCompanyId = subCompanyId
                    )
                }
            }
        }
        // A failure only hides the dialog; this screen shows no message for it.
        getCorporateInfoLiveData.getFailureEvent().observe(this@SignupCorporateActivation) {
            progressBar.dismiss()
        }
        getCorporateInfoLiveData.getLoadingEvent().observe(this@SignupCorporateActivation) { isLoading ->
            isLoading.contentIfNotHandled?.let {
                // Only a true loading event shows the dialog; hiding is left to the success and
                // failure handlers.
                if (it) progressBar.show()
            }
        }

        // The dialog is dismissed for every emission, even one whose content was already handled.
        updateEmployeeLiveData.getSuccessEvent().observe(this@SignupCorporateActivation) {
            progressBar.dismiss()
            it?.contentIfNotHandled?.run {
                landingViewModel.getEmployerInfo()
            }
        }

        // Only marks the event as handled
        landingViewModel.getEmployerInfoSuccess.nonNullObserve(this@SignupCorporateActivation) {
            it?.contentIfNotHandled?.run {

            }
        }
        // A failed employer lookup still ends in the activated dialog, without a landing page.
        landingViewModel.getEmployerInfoFailure.nonNullObserve(this@SignupCorporateActivation) {
            it.contentIfNotHandled?.let {
                showCorporateActivationSuccessful()
            }
        }

        landingViewModel.getLandingPageFailure.nonNullObserve(this@SignupCorporateActivation) {
            it.contentIfNotHandled?.let {
                showCorporateActivationSuccessful()
            }
        }

        // A loaded landing page supplies the splash image used after the dialog.
        landingViewModel.getLandingPageSuccess.nonNullObserve(this@SignupCorporateActivation) {
            it?.contentIfNotHandled?.let { landingPage ->
                showCorporateActivationSuccessful(landingPage)
            }
        }
    }

    /**
     * With no landing page the splash screen gets a null image.
     */
    private fun showCorporateActivationSuccessful(landingPage: LandingPage? = null) {
        ViewUtils.showPremiumProgrammeActivatedDialog(this, null, null, DialogInterface.OnClickListener { _, _ ->
            NavigationUtils.navigateToSplashSlideUpScreen(
                this@SignupCorporateActivation,
                landingPage?.splashImage
            )
            // Finishing after navigating keeps back from returning to this screen.
            finish()
        }).show()
    }

    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnNext.setOnClickListener(::onNextClicked)
        binding.tvDontHave.setOnClickListener {
            // Always passes isFromProfile = true, whatever isFromUserProfile holds.
            NavigationUtils.navigateToUpgrade(this, isFromProfile = true)
        }
    }

    private fun navigateToLandingPage() {
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
        }
        finish()
    }

    private fun onNextClicked(v: View) {
        // Comparing with != false treats null text as empty as well.
        if (binding.etActivationCode.text?.isEmpty() != false) {
            binding.tilActivationCode.error = getString(R.string.signup_activation_code_error)
        } else {
            progressBar.show()
            // The result comes back through the getCorporateInfoLiveData observers set up in
            // setObservers.
            signupViewModel.getCorporateInfo(binding.etActivationCode.text.toString())
        }
    }

    private fun isDeeplink(uri: Uri) : Boolean {
        // Only MOM_CARE_PLUS links count; other intent data is ignored.
        return uri.isMatching(Deeplink.MOM_CARE_PLUS)
    }

    private fun handleDeeplink(activationCode: String) {
        binding.etActivationCode.setText(activationCode)
        // Submits straight away, as if Next had been tapped.
        onNextClicked(binding.btnNext)
    }

    companion object {
        /**
         * Intent extra keys read by readExtras and isFromUserProfile.
         */
        const val EXTRA_EMPLOYER_CODE = "EXTRA_EMPLOYER_CODE"
        const val EXTRA_IS_FROM_USER_PROFILE = "EXTRA_IS_FROM_USER_PROFILE"
    }
}
