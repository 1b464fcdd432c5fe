/*
 * Screen where the user enters a referral code or skips this step. Typing into the field enables
 * the next button, which asks the activity-shared view model to validate the code. The view
 * model's loading and success events drive the progress indicator. On success, the code is stored
 * as the contact's member number and the screen moves to contact info.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammReferralCodeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.onTextUpdated

class ReferralCodeFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammReferralCodeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so its state is shared with any fragment of the same activity that
     * requests WammViewModel.
     */
    private val viewModel: WammViewModel by activityViewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammReferralCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // may stay alive on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initButtonListener()
        initObservers()
    }

    override fun getBottomView(): View = binding.container
    override fun getTopView(): View = binding.container

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { getNavController()?.popBackStack() }

        // Bound to viewLifecycleOwner so the callback is removed with the view; system back then
        // pops the stack just as the toolbar arrow does.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            getNavController()?.popBackStack()
        }
    }

    private fun initButtonListener() {
        binding.etEbibNumber.onTextUpdated {
            binding.btnNext.isEnabled = it.isNullOrEmpty().not()
        }

        // Sets the starting state from text already in the field, such as restored input, without
        // waiting for an edit.
        binding.btnNext.isEnabled = binding.etEbibNumber.text.isNullOrEmpty().not()
        binding.btnNext.setOnClickListener {
            val text = binding.etEbibNumber.text?.toString()
            // Guards against a click while the field is empty, so an empty entry never reaches
            // validation.
            if (text.isNullOrEmpty()) return@setOnClickListener

            viewModel.validateReferralCode(text)
        }

        binding.btnSkip.setOnClickListener {

            // A user who is unverified or missing goes to ID verification first, with the contact
            // info destination passed under EXTRA_NAVIGATE_TO.
            if (BookDocApp.getUser_2()?.isIdVerified == true) {
                getNavController()?.navigateSafe(R.id.wammContactInfoFragment)
            } else {
                val args = bundleOf(
                    "EXTRA_NAVIGATE_TO" to R.id.wammContactInfoFragment
                )
                getNavController()?.navigateSafe(R.id.verifyIdFragment, args)
            }
        }
    }

    private fun initObservers() {
        viewModel.wammValidateReferralCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        viewModel.wammValidateReferralCodeSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            // Reads the field again when success arrives, so the saved member number is whatever
            // the field holds then, which may differ from the text that was validated.
            viewModel.updateContactInfo { it.copy(gwsMemberNumber = binding.etEbibNumber.text.toString()) }
            getNavController()?.navigateSafe(R.id.wammContactInfoFragment)
        }

        viewModel.wammValidateReferralCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {

        }

    }
}
