/*
 * Hosts the submit-claim flow as a non-swipeable pager of steps. It turns events from the shared
 * container view model into step changes, progress display, dialogs and navigation. The
 * companion's static fields choose between editing an existing claim and creating a new one. Back
 * presses and the cancel dialog only report to the view model, and the observers react to the
 * events it sends back. Each event is read with contentIfNotHandled, so it is acted on once.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback

import com.lantedor.R
import com.lantedor.databinding.FragmentSubmitClaimBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.adapters.SubmitClaimAdapter
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.Category
import com.lantedor.newArch.models.Claimant
import com.lantedor.newArch.models.ClaimDetails
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils

class SubmitClaimContainerFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val CLAIMANTS_BUNDLE = "CLAIMANTS_BUNDLE"
        /**
         * Process-wide static state that this fragment reads but never resets. A value set for one
         * flow carries over to later instances until other code changes it.
         */
        var editClaim = false
        var editDetails: ClaimDetails? = null
        var editDetailsAttachment: List<AttachmentDocument>? = null
        var claimCategories: List<Category>? = null
    }

    private var _binding: FragmentSubmitClaimBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // Shared with the step fragments through the activity scope
    private val submitClaimViewModel by lazy {
        getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java)
    }

    /**
     * Built once per fragment on first use. Confirming calls onCancelPressed. Every dismissal,
     * including the one after confirming, calls onNoPressed through the dismiss listener.
     */
    private val cancelDialog: Dialog? by lazy {
        ViewUtils.showConfirmationDialog(
            activity,
            R.string.cancel_submission,
            R.string.cancel_submission_msg,
            R.string.no,
            R.string.yes_cancel
        ) { submitClaimViewModel.onCancelPressed() }?.apply {
            setOnDismissListener {
                submitClaimViewModel.onNoPressed()
            }
        }
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(submitClaimViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentSubmitClaimBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model for this fragment's lifecycle callbacks.
        lifecycle.addObserver(submitClaimViewModel)
        initLayout()
        initBackObserver()
        // The bundle is parsed before observers attach, so initViewModel receives the claimants
        // before any event is observed.
        parseBundleData()
        initObservers()
    }

    private fun initLayout() = with(binding) {
        vpSubmitClaim.run {
            adapter = SubmitClaimAdapter(childFragmentManager)
            offscreenPageLimit = 0
            // Steps change only through setCurrentItem in the navigation observers, never by the
            // user swiping.
            setSwipeable(false)
        }
    }

    private fun initBackObserver() {
        // Back presses go to the view model instead of the default pop. The callback is removed
        // when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            submitClaimViewModel.onBackPressed()
        }
    }

    private fun initObservers() {
        submitClaimViewModel.apply {

            createClaimLoading.nonNullObserve(viewLifecycleOwner) { result ->
                result.contentIfNotHandled?.let { showLoading ->
                    if (showLoading) showProgress() else hideProgress()
                }
            }

            // In edit mode the claim id comes straight from editDetails. In create mode it arrives
            // only once createClaimSuccess reports the created claim.
            if (editClaim) {
                initClaimId(editDetails?.id)
            } else {
                createClaimSuccess.nonNullObserve(viewLifecycleOwner) { result ->
                    result.contentIfNotHandled?.let { res ->
                        initClaimId(res.claimId)
                    }
                }
            }

            navigateToNextStep.nonNullObserve(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    binding.apply {
                        // Moves forward exactly one step. For example, index 1 becomes 2, and the
                        // pager follows the step indicator.
                        stepsProgress.currentIndex = stepsProgress.currentIndex + 1
                        vpSubmitClaim.setCurrentItem(stepsProgress.currentIndex)
                    }
                }
            }

            navigateBack.nonNullObserve(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    binding.apply {
                        // The event carries the target index itself, so it can move back any
                        // number of steps.
                        stepsProgress.currentIndex = it
                        vpSubmitClaim.setCurrentItem(stepsProgress.currentIndex)
                    }
                }
            }

            showCancelDialog.nonNullObserve(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    // When editing, cancel leaves immediately with no confirmation dialog.
                    if (editClaim)  {
                        navController?.popBackStack()
                    } else {
                        cancelDialog?.show()
                    }
                }
            }

            cancelSubmit.nonNullObserve(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    navController?.popBackStack()
                    // Dismissing here also fires the dialog's dismiss listener, so onNoPressed
                    // runs after onCancelPressed.
                    cancelDialog?.dismiss()
                }
            }

            dismissSubmitClaimProgress.nonNullObserve(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    navController?.popBackStack()
                }
            }

            // The submission-complete step's OK leaves the flow; its "view claim details" opens the submitted claim.
            onOkClicked.nonNullObserve(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    navController?.popBackStack()
                }
            }

            navigateToClaimDetails.nonNullObserve(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    navController?.popBackStack()
                    // The flow is popped first, so claim details replaces it on the back stack.
                    // The claim id is passed under "CLAIM_ID_BUNDLE".
                    navController?.navigateSafe(R.id.claimsDetailsFragment, Bundle().apply { putInt("CLAIM_ID_BUNDLE", it) })
                }
            }
        }
    }

    private fun parseBundleData() {
        arguments?.getSerializable(CLAIMANTS_BUNDLE)?.let {
            // Without arguments or this key, initViewModel is never called and the view model gets
            // no claimants.
            submitClaimViewModel.initViewModel(it as ArrayList<Claimant>)
        }
    }

}
