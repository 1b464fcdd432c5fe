/*
 * Shows a read-only summary of the claim being submitted and forwards the user's confirmation. The
 * shared container view model supplies the claimants and the claim body, and the fragment passes
 * both into its own review view model. The review view model's claim body then fills every section
 * of the screen. Edit buttons send the user back to earlier steps through the container, and the
 * two checkboxes set agreement flags. Next runs validation in the review view model, a valid
 * result makes the container submit, and the container's success event then completes the step.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.review

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentSubmitClaimReviewBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.EnhancedImageViewer
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.SubmitClaimBody
import com.lantedor.newArch.utils.getPrivateViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve

class SubmitClaimReviewFragment : BaseNavFragmentWithDagger() {

    companion object {
        fun getInstance(): Fragment = SubmitClaimReviewFragment()
    }

    private var _binding: FragmentSubmitClaimReviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = checkNotNull(_binding)

    private val submitClaimReviewViewModel: SubmitClaimReviewViewModel by lazy {
        getPrivateViewModel(SubmitClaimReviewViewModel::class.java)
    }

    private val submitClaimContainerViewModel: SubmitClaimContainerViewModel by lazy { getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java) }

    /**
     * No view models are handed to the base class through this list.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    /**
     * Lazy because requireContext and requireActivity throw before the fragment is attached. The
     * adapter is first used in initLayout, and each document click is routed to onDocumentClicked.
     */
    private val claimDocumentsAdapter: AttachmentsAdapter by lazy {
        AttachmentsAdapter(requireContext(), requireActivity(), AttachmentsAdapter.AdapterMode.ViewOnly, ::onDocumentClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubmitClaimReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive. Any later access
        // through binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom padding changes, to the system-bar bottom inset, so the content stays
        // clear of the navigation bar. For example, a 48px bar gives 48px of bottom padding, and
        // the other three sides keep their padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarsInsets.bottom)

            insets // return insets for further processing
        }

        // Container data is wired into the review view model first, then listeners are set, then
        // the observers that render the screen are attached.
        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel() {
        submitClaimContainerViewModel.claimantsListLiveData.nonNullObserve(viewLifecycleOwner) { claimants ->
            submitClaimReviewViewModel.initClaimants(claimants)
        }
        submitClaimContainerViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) { submitClaimBody ->
            submitClaimReviewViewModel.initSubmitClaimBody(submitClaimBody)
        }
        // The viewer opens only when contentIfNotHandled returns a document.
        submitClaimReviewViewModel.onClaimDocumentClicked.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { claimDocument ->
                val enhancedImageIntent = Intent(activity, EnhancedImageViewer::class.java)
                // The document URL is passed to the viewer under the key chat_attached_image.
                val bundle = bundleOf(Pair("chat_attached_image", claimDocument.url))
                enhancedImageIntent.putExtras(bundle)
                activity?.startActivity(enhancedImageIntent)
            }
        }
    }

    private fun initLayout() {
        binding.apply {
            btnEditPersonalInfo.setOnClickListener {
                submitClaimContainerViewModel.navigateToStep(SubmitClaimContainerViewModel.SubmitSteps.INFO)
            }
            btnEditClaimDetails.setOnClickListener {
                submitClaimContainerViewModel.navigateToStep(SubmitClaimContainerViewModel.SubmitSteps.DETAILS)
            }
            // Editing reimbursement goes to the same DETAILS step as editing claim details.
            btnEditReimbursement.setOnClickListener {
                submitClaimContainerViewModel.navigateToStep(SubmitClaimContainerViewModel.SubmitSteps.DETAILS)
            }
            btnEditClaimDocuments.setOnClickListener {
                submitClaimContainerViewModel.navigateToStep(SubmitClaimContainerViewModel.SubmitSteps.UPLOAD)
            }
            btnNext.setOnClickListener {
                submitClaimReviewViewModel.onNextPressed()
            }
            rvClaimDocuments.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvClaimDocuments.adapter = claimDocumentsAdapter
            // The checkboxes only record flags in the view model. Nothing is validated until Next
            // is pressed.
            cbAgreeToDocuments.setOnCheckedChangeListener { _, isChecked ->
                submitClaimReviewViewModel.agreeToDocumentsToggled(isChecked)
            }
            cbAgreeToTerms.setOnCheckedChangeListener { _, isChecked ->
                submitClaimReviewViewModel.agreeToTermsToggled(isChecked)
            }
        }
    }

    private fun initObservers() {
        submitClaimReviewViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) { submitClaimBody ->
            populatePersonalInfo(submitClaimBody)
            populateClaimDetails(submitClaimBody)
            populateBankDetails(submitClaimBody)
            populateClaimDocuments(submitClaimBody)
        }
        // Each id in the error set is looked up as a TextView in this fragment's view and made
        // visible.
        submitClaimReviewViewModel.submitClaimErrorFields.nonNullObserve(viewLifecycleOwner) { invalidFields ->
            invalidFields.contentIfNotHandled?.forEach { erroredField ->
                view?.findViewById<TextView>(erroredField)?.isVisible = true
            }
        }
        submitClaimReviewViewModel.onNextPressed.nonNullObserve(viewLifecycleOwner) { isFormValid ->
            isFormValid.contentIfNotHandled?.let {
                // Passes the review view model's LiveData itself, not its current value.
                submitClaimContainerViewModel.completeClaimSubmission(submitClaimReviewViewModel.submitClaimBodyLiveData)
            }
        }
        submitClaimContainerViewModel.submitClaimSuccess.nonNullObserve(viewLifecycleOwner) { successfulBody ->
            successfulBody.contentIfNotHandled?.let {
                // After a successful submission, the step is completed with the same claim-body
                // LiveData that was submitted.
                submitClaimContainerViewModel.onStepComplete(submitClaimReviewViewModel.submitClaimBodyLiveData)
            }
        }
        submitClaimContainerViewModel.submitClaimLoading.nonNullObserve(viewLifecycleOwner) { isSubmitClaimLoading ->
            when (isSubmitClaimLoading.contentIfNotHandled) {
                true -> showProgress()
                false -> hideProgress()
                else -> {}
            }
        }
    }

    private fun populateClaimDocuments(submitClaimBody: SubmitClaimBody?) {
        // A null body or null attachments both give an empty list, which clears the adapter.
        // toList hands the adapter a new list.
        val attachmentDocuments = submitClaimBody?.attachmentDocuments?.toList().orEmpty()
        claimDocumentsAdapter.setClaimDocuments(attachmentDocuments)
    }

    private fun populateBankDetails(submitClaimBody: SubmitClaimBody?) {
        binding.apply {
            // The bank group is hidden only when payrollReimbursement is exactly true. Both false
            // and null keep it visible.
            grpReimbursementDetails.isVisible = submitClaimBody?.payrollReimbursement != true
            tvBankNameValue.text = submitClaimBody?.bankName
            tvAccountNoValue.text = submitClaimBody?.bankAccountNo
            tvEmailValue.text = submitClaimBody?.email
        }
    }


    private fun populateClaimDetails(submitClaimBody: SubmitClaimBody?) {
        binding.apply {
            tvProviderValue.text = submitClaimBody?.serviceProvider
            // The total is formatted through the amount_with_rm resource. A null body passes null
            // into the format.
            tvTotalAmountValue.text = String.format(getString(R.string.amount_with_rm), submitClaimBody?.totalAmount)
            tvDiagnosisValue.text = submitClaimBody?.diagnosis
            // A string template turns a null value into the text "null", so a null body or null
            // day count shows "null" here.
            tvMcValue.text = "${submitClaimBody?.medicalCertificateDays}"
        }
    }

    private fun populatePersonalInfo(submitClaimBody: SubmitClaimBody?) {
        binding.apply {
            tvClaimantValue.text = submitClaimBody?.claimantName
            // Claim type shows the name of the chosen entitlement, or nothing if either is null.
            tvClaimTypeValue.text = submitClaimBody?.chosenEntitlement?.name
            tvVisitDateValue.text = submitClaimBody?.date
        }
    }

    /**
     * Public because it is passed to the adapter as a function reference. The view model turns the
     * click into an event, and initViewModel's observer opens the image viewer.
     */
    fun onDocumentClicked(attachmentDocument: AttachmentDocument) {
        submitClaimReviewViewModel.onClaimDocumentClicked(attachmentDocument)
    }
}
