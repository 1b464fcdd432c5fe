/*
 * Shows a screen for entering a referral code, pre-filled from fragment arguments or the
 * activity's deep link, and submits it through the activity-scoped ReferralViewModel. Two
 * view-model flows drive the UI: postReferral reports the submit result as loading, failure or
 * success with snackbars, and referralCodeConfig decides whether entry is still allowed, showing
 * an alert that pops back when it isn't. The activity's "EXTRA_IS_ONBOARDING" flag decides whether
 * back, skip and success lead to SyncDeviceOnboardingActivity or a normal pop of the navigation
 * stack.
 */
package com.lantedor.newArch.features.referral.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentReferralEntryBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.onboarding.SyncDeviceOnboardingActivity
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.ui.snackbar.SnackbarWithLeftIcon
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ReferralEntryFragment : BaseNavFragmentWithDagger(){

    companion object {
        const val EXTRA_REFERRAL_CODE = "EXTRA_REFERRAL_CODE"
    }

    /**
     * activityViewModels shares this instance with the host activity, so its state outlives this
     * fragment's view.
     */
    private val viewModel: ReferralViewModel by activityViewModels()
    private var _binding: FragmentReferralEntryBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, which is why the
     * result collector is bound to the view lifecycle.
     */
    private val binding: FragmentReferralEntryBinding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Yields false when the fragment is detached, the intent is null or the extra is absent.
     */
    private fun isOnboarding(): Boolean {
        return activity?.let {
            it.intent
                ?.getBooleanExtra(
                    "EXTRA_IS_ONBOARDING",
                    false
                )
                ?: false
        } ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

    /**
     * Finishing the host activity means back from onboarding does not return to this screen.
     */
    private fun onboardingNavigation() {
        startActivity(Intent(requireContext(), SyncDeviceOnboardingActivity::class.java))
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires every time the view is created, including when returning from the back stack.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__registration_referral")

        binding.toolbar.setNavigationOnClickListener {
            if (isOnboarding()) {
                onboardingNavigation()
            } else {
                // If navController is null the tap does nothing.
                navController?.strongPopBack(activity)
            }
        }

        binding.etReferralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Non-empty text switches to 20sp semibold and empty text falls back to 16sp regular,
            // so the hint and the entered code look different.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.takeIf { it.isNotEmpty() }
                    ?.let {
                        binding.etReferralCode.textSize = 20f
                        binding.etReferralCode.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_semi_bold)
                    }
                    ?: run {
                        binding.etReferralCode.textSize = 16f
                        binding.etReferralCode.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
                    }

            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Runs after the watcher is attached, so a pre-filled code also gets the larger semibold
        // style.
        getReferralCode()?.let {
            binding.etReferralCode.setText(it)
        }

        binding.btnSubmit.setOnClickListener {
            // The text is sent as typed, without trimming; an empty field is submitted too.
            viewModel.postReferral(binding.etReferralCode.text.toString())
        }

        // Reads the same flag as isOnboarding, through extras; the skip button is visible only
        // when it is true.
        binding.btnSkip.visibility = activity?.intent?.extras?.getBoolean("EXTRA_IS_ONBOARDING")
            ?.takeIf { it }?.let { View.VISIBLE } ?: View.GONE

        binding.btnSkip.setOnClickListener {
            onboardingNavigation()
        }

        // flowWithLifecycle pauses collection while the view is below STARTED, and null values,
        // such as before any submit, are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.postReferral
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filterNotNull()
                .collect {
                    when(it) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Failure -> {
                            hideProgress()
                            // A failure without a message string only hides the progress
                            // indicator.
                            it.error?.errorMessageString?.let {
                                SnackbarWithLeftIcon.make(binding.root, it, R.drawable.ic_circle_stop)
                                    .setAnchorView(binding.snackbarPosition)
                                    .show()
                            }
                        }
                        is Resource.Success -> {
                            hideProgress()
                            it.data?.message?.let {
                                SnackbarWithLeftIcon.make(binding.root, it, R.drawable.ic_circle_outline_check)
                                    .setAnchorView(binding.snackbarPosition)
                                    .show()
                            }
                            // The one-second pause lets the success snackbar be seen; it runs in
                            // the fragment's scope, so it survives the view being destroyed but is
                            // cancelled with the fragment.
                            takeIf { isOnboarding() }?.run {
                                lifecycleScope.launch {
                                    delay(1000)
                                    onboardingNavigation()
                                }
                            }
                        }
                    }
                }
        }

        // Collected in the fragment's lifecycle scope rather than the view's, so it follows the
        // fragment's STARTED state.
        lifecycleScope.launch {
            viewModel.referralCodeConfig
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { resource ->
                    when(resource) {
                        is Resource.Loading -> {
                            showProgress()
                        }
                        is Resource.Failure -> {
                            hideProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            (resource.data == true).let { result ->
                                Logger.d("ReferralEntryFragment", "referralCodeConfig = $result")
                                // A null or false config counts as not allowed, so the alert is
                                // shown unless the data is exactly true.
                                if (!result) {
                                    // Dismissing the alert pops the user back off this screen.
                                    ViewUtilsKt.showAlert(
                                        requireContext(),
                                        "Not allowed",
                                        "Your referral period has expired.",
                                        btnPositiveText = getString(R.string.btn_okay),
                                        dismissListener = {
                                            navController?.strongPopBack(activity)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
        }

    }

    // Falls back to a deep link of the form .../registration/{code}
    private fun getReferralCode(): String? = arguments?.getString(EXTRA_REFERRAL_CODE)
        ?: run {
            (activity?.intent?.data)?.takeIf {
                // Arguments take precedence; for a link path /registration/ABC123 the segments are
                // registration and ABC123, giving ABC123, while /registration alone gives null.
                it.pathSegments.getOrNull(0) == "registration"
            }?.takeIf {
                it.pathSegments.getOrNull(1) != null
            }?.run {
                pathSegments.getOrNull(1)
            }
        }

}
