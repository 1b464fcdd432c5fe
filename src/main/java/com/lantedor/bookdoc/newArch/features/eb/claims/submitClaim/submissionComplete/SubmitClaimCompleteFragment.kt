/*
 * Final screen shown after a claim is submitted, driven entirely by the shared container view
 * model. The OK and view-details taps are forwarded to that view model, and the matching event
 * observers perform the navigation. The navigation observers consume each event with
 * getContentIfNotHandled, so each one navigates at most once. The reference number uses
 * peekContent, so it is shown on every emission even if another observer already handled that
 * event. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.submissionComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSubmitClaimCompleteBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class SubmitClaimCompleteFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentSubmitClaimCompleteBinding? = null

    /**
     * Resolved lazily, on first use by getViewModels, the click listeners or the observers,
     * through the shared-view-model helper.
     */
    private val submitClaimContainerViewModel by lazy {
        getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java)
    }

    /**
     * Throws if it is read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun getInstance() = SubmitClaimCompleteFragment()
    }

    override fun getViewModels(): List<BaseViewModel> =
        listOf(submitClaimContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubmitClaimCompleteBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        initViewModel()
    }

    private fun initLayout() {
        // The taps do not navigate directly; they go through the view model, and the observers in
        // initObservers react to the resulting events.
        binding.btnOk.setOnClickListener { submitClaimContainerViewModel.onOkClicked() }
        binding.tvViewClaimDetails.setOnClickListener { submitClaimContainerViewModel.navigateToClaimDetails() }
    }

    private fun initObservers() {
        submitClaimContainerViewModel.navigateToClaimDetails.nonNullObserve(this) { result ->
            result.getContentIfNotHandled()?.let {
                val bundle = Bundle()
                // Passes the claim id, an Int, under the key CLAIM_ID_BUNDLE for the claim details
                // destination.
                bundle.putInt("CLAIM_ID_BUNDLE", it)
                // If getNavController returns null, the event is still consumed, but no navigation
                // takes place.
                getNavController()?.navigateSafe(
                    R.id.action_submitClaimFragment_to_claimsDetailsFragment,
                    bundle
                )
            }
        }

        submitClaimContainerViewModel.onOkClicked.nonNullObserve(this) { result ->
            result.getContentIfNotHandled()?.let {
                getNavController()?.navigateSafe(R.id.action_submitClaimFragment_to_claimsFragment)
            }
        }

        submitClaimContainerViewModel.submitClaimSuccess.nonNullObserve(this) {
            // If the event content or its referenceNo is null, the safe call sets the text to
            // null.
            binding.tvClaimReferenceNoValue.text = it.peekContent()?.referenceNo
        }
    }

    private fun initViewModel() {

    }
}
