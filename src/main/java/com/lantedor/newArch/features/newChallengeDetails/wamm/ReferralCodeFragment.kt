/*
 * Collects a referral code for a challenge sign-up flow, checks it through the activity-scoped
 * WammViewModel and then continues to the contact-info step. Typing in the input enables or
 * disables the next button, and a click sends the entered text for validation. Loading and success
 * events from the view model drive a progress indicator and navigation. On success, the code is
 * saved into the challenge view model's contact-info state before moving on. Skip goes forward
 * without validation and routes by the user's ID-verification status.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentWammReferralCodeBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated

class ReferralCodeFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentWammReferralCodeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so other fragments of the same flow share this instance and see the
     * contact-info updates made here.
     */
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()
    private val viewModel: WammViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelChallenge)

    override val isColoredToolbar: Boolean = true
    override val isToolbarActivityHandled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWammReferralCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is destroyed, so the fragment holds no references
        // to the old views.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the bottom system-bar inset so the buttons stay above the navigation
        // bar. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        initButtonListener()
        initObservers()
    }

    override fun getBottomView(): View = binding.root

    private fun initButtonListener() {
        binding.etEbibNumber.onTextUpdated {
            binding.btnNext.isEnabled = !it.isNullOrEmpty()
        }

        //by default the btn is disabled, in case an ebib number is input then re enable it
        binding.btnNext.isEnabled = !binding.etEbibNumber.text.isNullOrEmpty()

        binding.btnNext.setOnClickListener {
            // Empty or null text makes the click do nothing, matching the disabled state.
            binding.etEbibNumber.text?.toString()?.let {
                if (it.isNotEmpty()) {
                    viewModel.validateReferralCode(it)
                }
            }
        }

        binding.btnSkip.setOnClickListener {
            // A null user counts as not verified and goes to ID verification. The extra names the
            // action to take after verification.
            if (BookDocApp.user?.isIdVerified  == true) {
                navController?.navigateSafe(R.id.wammContactInfoFragment)
            } else {
                navController?.navigateSafe(
                    R.id.verifyIdFragment,
                    bundleOf("EXTRA_NAVIGATE_TO" to R.id.action_verifyIdFragment_to_contact_info)
                )
            }
        }
    }

    private fun initObservers() {
        viewModel.wammValidateReferralCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // A true value shows progress; false or null hides it.
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.wammValidateReferralCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The code is read from the input field when the success event arrives, not taken from
            // the event.
            viewModelChallenge.updateContactInfo { state ->
                state.copy(
                    referralCode = binding.etEbibNumber.text.toString()
                )
            }

            navController?.navigateSafe(R.id.wammContactInfoFragment)
        }

        viewModel.wammValidateReferralCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {}
    }
}
