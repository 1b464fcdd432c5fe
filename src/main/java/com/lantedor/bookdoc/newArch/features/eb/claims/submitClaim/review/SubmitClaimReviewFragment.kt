/*
 * Shows the final review step of a claim submission. It copies the claimants and claim body from
 * the shared container view model into a private review view model, then renders that body into
 * personal, claim, reimbursement and document sections. Edit buttons ask the container to jump
 * back to earlier steps, and the checkboxes pass agreement toggles to the review view model. Next
 * goes through the review view model before the container submits the body. Single-use events are
 * read through contentIfNotHandled and acted on only when it returns non-null.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.review

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSubmitClaimReviewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel.SubmitSteps
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.EnhancedImageViewer
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class SubmitClaimReviewFragment : BaseNavFragmentWithDagger() {

    companion object {
        /**
         * [SubmitClaimReviewFragment] instance
         */
        fun getInstance(): Fragment =
            SubmitClaimReviewFragment()
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws on the non-null assertion.
     */
    private var _binding: FragmentSubmitClaimReviewBinding? = null

    private val submitClaimReviewViewModel: SubmitClaimReviewViewModel by lazy {
        getPrivateViewModel(SubmitClaimReviewViewModel::class.java)
    }

    /**
     * Shared with the other submission steps, so it carries the claim body those steps built and
     * handles navigation between them.
     */
    private val submitClaimContainerViewModel: SubmitClaimContainerViewModel by lazy {
        getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java)
    }

    private val binding get() = _binding!!

    /**
     * Lazy because requireContext and requireActivity throw if the fragment is not yet attached.
     * View-only mode, with taps routed to onDocumentClicked.
     */
    private val claimDocumentsAdapter: AttachmentsAdapter by lazy {
        AttachmentsAdapter(requireContext(),
            requireActivity(),
            AttachmentsAdapter.AdapterMode.ViewOnly,
            ::onDocumentClicked)
    }

    override fun getViewModels(): List<BaseViewModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubmitClaimReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container is wired to the review view model first, so the review view model receives
        // the claim body that the later observers render.
        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel() {

        submitClaimContainerViewModel.claimantsListLiveData.nonNullObserve(viewLifecycleOwner) {
            submitClaimReviewViewModel.initClaimants(it)
        }

        submitClaimContainerViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) {
            submitClaimReviewViewModel.initSubmitClaimBody(it)
        }

        submitClaimReviewViewModel.onClaimDocumentClicked.nonNullObserve(viewLifecycleOwner) {
            // The document is read through contentIfNotHandled and the viewer opens only for a
            // non-null result.
            val document = it.contentIfNotHandled

            if(document != null){
                val intent = Intent(activity, EnhancedImageViewer::class.java)
                val bundle = Bundle()
                // The image viewer receives the document url under this extra key.
                bundle.putString("chat_attached_image", document.url)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            }

        }

    }

    private fun initLayout() {

        binding.apply {

            btnEditPersonalInfo.setOnClickListener {
                submitClaimContainerViewModel.navigateToStep(SubmitSteps.INFO)
            }
            btnEditClaimDetails.setOnClickListener {
                submitClaimContainerViewModel.navigateToStep(SubmitSteps.DETAILS)
            }
            btnEditReimbursement.setOnClickListener {
                // Reimbursement fields are edited on the same DETAILS step as the claim details.
                submitClaimContainerViewModel.navigateToStep(SubmitSteps.DETAILS)
            }
            btnEditClaimDocuments.setOnClickListener {
                submitClaimContainerViewModel.navigateToStep(SubmitSteps.UPLOAD)
            }

            btnNext.setOnClickListener {
                submitClaimReviewViewModel.onNextPressed()
            }

            rvClaimDocuments.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvClaimDocuments.adapter = claimDocumentsAdapter

            cbAgreeToDocuments.setOnCheckedChangeListener { _, isChecked ->
                submitClaimReviewViewModel.agreeToDocumentsToggled(isChecked)
            }

            cbAgreeToTerms.setOnCheckedChangeListener { _, isChecked ->
                submitClaimReviewViewModel.agreeToTermsToggled(isChecked)
            }

        }
    }

    private fun initObservers() {

        submitClaimReviewViewModel.submitClaimBodyLiveData.nonNullObserve(this) {
            populatePersonalInfo(it)
            populateClaimDetails(it)
            populateBankDetails(it)
            populateClaimDocuments(it)
        }

        // Each id is a view id. Every matching TextView in this fragment's view is made visible,
        // and ids with no matching view are skipped by the safe calls.
        submitClaimReviewViewModel.submitClaimErrorFields.nonNullObserve(this){
            val viewIds = it.contentIfNotHandled

            if(viewIds != null){
                viewIds.forEach { viewId ->
                    view?.findViewById<TextView>(viewId)?.visibility = View.VISIBLE
                }
            }
        }

        submitClaimReviewViewModel.onNextPressed.nonNullObserve(this){
            val onNextPressed = it.contentIfNotHandled

            if(onNextPressed != null){
                // Passes the review view model's LiveData itself to the container, not a snapshot
                // of its value.
                submitClaimContainerViewModel.completeClaimSubmission(submitClaimReviewViewModel.submitClaimBodyLiveData)
            }
        }


        // A successful submission completes this step, using the same claim body LiveData that was
        // submitted.
        submitClaimContainerViewModel.submitClaimSuccess.nonNullObserve(this) {
            if(it.contentIfNotHandled != null){
                submitClaimContainerViewModel.onStepComplete(submitClaimReviewViewModel.submitClaimBodyLiveData)
            }
        }


        submitClaimContainerViewModel.submitClaimLoading.nonNullObserve(this) {it ->
            it.contentIfNotHandled.takeIf { it != null }?.let{
                if(it){
                    showProgress()
                }else{
                    hideProgress()
                }
            }
        }
    }

    private fun populateClaimDocuments(submitClaimBody: SubmitClaimBody?) {
        // A null body or a null attachment collection both give the adapter an empty list.
        claimDocumentsAdapter.setClaimDocuments(submitClaimBody?.attachmentDocuments?.toList() ?: emptyList())
    }

    private fun populateBankDetails(submitClaimBody: SubmitClaimBody?) {
        binding.apply {
            // The bank group is hidden only when payrollReimbursement is exactly true; false or
            // null leave it visible.
            grpReimbursementDetails.visibility = if (submitClaimBody?.payrollReimbursement == true) View.GONE else View.VISIBLE
            tvBankNameValue.text = submitClaimBody?.bankName
            tvAccountNoValue.text = submitClaimBody?.bankAccountNo
            tvEmailValue.text = submitClaimBody?.email
        }
    }

    private fun populateClaimDetails(submitClaimBody: SubmitClaimBody?) {
        binding.apply {
            tvProviderValue.text = submitClaimBody?.serviceProvider
            // The total amount is placed into the localized amount format string.
            tvTotalAmountValue.text = String.format(getString(R.string.amount_with_rm), submitClaimBody?.totalAmount)
            tvDiagnosisValue.text = submitClaimBody?.diagnosis
            tvMcValue.text = submitClaimBody?.medicalCertificateDays.toString()
        }
    }

    private fun populatePersonalInfo(submitClaimBody: SubmitClaimBody?) {
        binding.apply {
            tvClaimantValue.text = submitClaimBody?.claimantName
            tvClaimTypeValue.text = submitClaimBody?.chosenEntitlement?.name
            tvVisitDateValue.text = submitClaimBody?.date
        }
    }

    /**
     * Clicks go through the review view model, whose onClaimDocumentClicked event is observed in
     * initViewModel to open the image viewer.
     */
    internal fun onDocumentClicked(attachmentDocument: AttachmentDocument) {
        submitClaimReviewViewModel.onClaimDocumentClicked(attachmentDocument)
    }

}
