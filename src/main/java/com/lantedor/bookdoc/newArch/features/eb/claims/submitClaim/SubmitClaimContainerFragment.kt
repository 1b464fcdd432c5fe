/*
 * Hosts the multi-step claim submission flow as a pager that cannot be swiped, with the page
 * driven by events from a shared SubmitClaimContainerViewModel. Back presses and cancel dialog
 * choices go to the view model. The view model answers with navigation, cancel or progress events,
 * which this fragment turns into pager moves, a dialog or a pop of the back stack. The companion
 * fields select edit mode: with editClaim set, the claim id comes from editDetails, and otherwise
 * it comes from the createClaimSuccess event. onViewCreated passes the claimants from the
 * arguments to the view model and then wires the observers.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSubmitClaimBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.SubmitClaimAdapter
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.models.ClaimDetails
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class SubmitClaimContainerFragment : BaseNavFragmentWithDagger() {

    companion object {
        /**
         * These fields are static, so every instance shares them. Nothing here resets them, so a
         * value carries over to the next time the fragment is shown.
         */
        var editClaim: Boolean = false
        var editDetails: ClaimDetails? = null
        var editDetailsAttachment: List<AttachmentDocument>? = null
        const val CLAIMANTS_BUNDLE = "CLAIMANTS_BUNDLE"
    }

    private var _binding: FragmentSubmitClaimBinding? = null
    private val submitClaimViewModel: SubmitClaimContainerViewModel by lazy {
        getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java)
    }
    /**
     * The dialog is built on first use. Any dismissal, including the explicit dismiss in the
     * cancelSubmit observer, triggers onNoPressed.
     */
    private val cancelDialog: Dialog by lazy {
        ViewUtils.showConfirmationDialog(activity,
            R.string.cancel_submission,
            R.string.cancel_submission_msg,
            R.string.no,
            R.string.yes_cancel) { submitClaimViewModel.onCancelPressed() }
            .apply {
                setOnDismissListener {
                    submitClaimViewModel.onNoPressed()
                }
            }
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(submitClaimViewModel)
    }

    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSubmitClaimBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach viewModel to the lifecycle
        lifecycle.addObserver(submitClaimViewModel)

        initLayout()
        initBackObserver()
        parseBundleData()
        initObservers()
    }


    private fun initLayout() {

        binding.vpSubmitClaim.apply {
            adapter = SubmitClaimAdapter(childFragmentManager)
            offscreenPageLimit = 0
            // With swiping disabled, pages change only through the view model's navigation events
            // below.
            setSwipeable(false)
        }
    }

    private fun initBackObserver() {
        // The callback is bound to viewLifecycleOwner, so it is removed along with the view. It
        // replaces the default back handling, which leaves stepping back or cancelling up to the
        // view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    submitClaimViewModel.onBackPressed()
                }
            })
    }

    private fun initObservers() {
        // Each Event is consumed once through contentIfNotHandled, so a value is not applied again
        // when the observer is re-attached.
        submitClaimViewModel.createClaimLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.also { state -> if (state) showProgress() else hideProgress() }
        }

        if (editClaim) {
            submitClaimViewModel.initClaimId(editDetails?.id)
        } else {
            submitClaimViewModel.createClaimSuccess.nonNullObserve(this) {
                it?.contentIfNotHandled?.also { claimCreation ->
                    submitClaimViewModel.initClaimId(claimCreation.claimId)
                }
            }
        }

        submitClaimViewModel.navigateToNextStep.nonNullObserve(this) {
            it.contentIfNotHandled?.also {
                // The pre-increment and the assignment together move the index up by exactly one
                // step, for example from 1 to 2, and the pager then follows the indicator.
                binding.stepsProgress.currentIndex = ++binding.stepsProgress.currentIndex
                binding.vpSubmitClaim.currentItem = binding.stepsProgress.currentIndex
            }
        }

        submitClaimViewModel.navigateBack.nonNullObserve(this) {
            it.contentIfNotHandled?.also { indexStep ->
                binding.stepsProgress.currentIndex = indexStep
                binding.vpSubmitClaim.currentItem = binding.stepsProgress.currentIndex
            }
        }

        submitClaimViewModel.showCancelDialog.nonNullObserve(this) {
            it.contentIfNotHandled?.also {
                // In edit mode the dialog is skipped and the screen closes at once.
                if (editClaim)
                    navController?.popBackStack()
                else
                    cancelDialog.show()
            }
        }

        submitClaimViewModel.cancelSubmit.nonNullObserve(this) {
            it.contentIfNotHandled?.also {
                navController?.popBackStack()
                cancelDialog.dismiss()
            }
        }

        submitClaimViewModel.dismissSubmitClaimProgress.nonNullObserve(this) {
            it.contentIfNotHandled?.also {
                navController?.popBackStack()
            }
        }
    }


    private fun parseBundleData() {
        val bundle: Bundle? = arguments
        // The unchecked cast assumes the argument is an ArrayList of Claimant. Without that
        // argument, initViewModel is never called.
        bundle?.getSerializable(CLAIMANTS_BUNDLE)?.also {
            submitClaimViewModel.initViewModel(it as ArrayList<Claimant>)
        }
    }
}
