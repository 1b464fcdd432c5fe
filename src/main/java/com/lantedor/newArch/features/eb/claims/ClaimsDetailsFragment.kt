/*
 * Shows one claim's details, fetched by the id passed in the arguments, and lets the user view its
 * attachments or delete it. Claim data arrives through the private ClaimsViewModel as one-shot
 * events that fill the text fields and the attachments strip, and set the status-dependent banner,
 * sections and toolbar icon. The toolbar's right icon opens a bottom delete dialog, and the result
 * comes back through the repository callback onResponseAPI. State is shared with other screens
 * through static fields: the loaded claim is copied to SubmitClaimContainerFragment for editing,
 * and ClaimsFragment.refreshClaimList is set after a delete.
 */
package com.lantedor.newArch.features.eb.claims

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentClaimsDetailsBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.newArch.features.eb.adapters.ClaimsAdapter
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.newArch.features.enhancement.CommonFunction
import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.EnhancedImageViewer
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.ClaimDetails
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.navigateSafe
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements EBEnhancementRepository.CallBack so that claimDeleteAPI, which is passed this
 * fragment, reports its result to onResponseAPI.
 */
class ClaimsDetailsFragment : BaseNavFragmentWithDagger(),
    EBEnhancementRepository.CallBack {

    companion object {
        /**
         * Argument key whose Int value parseBundleIfAvailable reads as the claim id.
         */
        const val CLAIM_ID_BUNDLE = "CLAIM_ID_BUNDLE"
    }

    /**
     * Id of the loaded claim, set in populateClaimDetailsFields. It stays null until details
     * arrive, and while null the delete confirm button only closes the dialog.
     */
    private var claimDetailsID: Int? = null
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    private val claimViewModel: ClaimsViewModel by lazy {
        getPrivateViewModelWithParams(ClaimsViewModel::class.java)
    }

    /**
     * Returns both view models as a list for the base fragment to use.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(ebMainContainerViewModel,claimViewModel)
    }


    private var _binding: FragmentClaimsDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException because of the !! on _binding.
     */
    private val binding: FragmentClaimsDetailsBinding get() = _binding!!


    /**
     * Lazy, so requireContext and requireActivity run on first use in initLayout, after the
     * fragment is attached. The view-only adapter forwards taps to onDocumentClicked.
     */
    private val claimsAttachmentsAdapter: AttachmentsAdapter by lazy {
        AttachmentsAdapter(
            requireContext(),
            requireActivity(),
            AttachmentsAdapter.AdapterMode.ViewOnly,
            ::onDocumentClicked
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClaimsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces only the bottom padding with the system-bar inset so content clears the
        // navigation bar. The other three sides keep their existing padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            insets
        }
        // The adapter and observers are set up before the load request is made, so the claim
        // result has a list and an observer waiting for it.
        initLayout()
        initObservers()
        parseBundleIfAvailable()

        // The listener is set for every status, but setClaimStatus makes the icon visible only for
        // pending claims.
        getRightIcon()?.setOnClickListener {
            dialogDelete()
        }
    }


    private fun parseBundleIfAvailable() {
        arguments?.let {
            // getInt returns 0 when the key is missing, so a bundle without the key still requests
            // claim 0. Without any arguments, no request is made at all.
            val claimId = it.getInt(CLAIM_ID_BUNDLE)
            // Load the details of the selected claim
            claimViewModel.getClaimDetails(claimId)
        }
    }

    private fun initLayout() {
        binding.rvClaimDocuments.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvClaimDocuments.adapter = claimsAttachmentsAdapter
    }

    private fun initObservers() {
        // contentIfNotHandled hands each claim out once, so a repeat delivery of the same event
        // does not refill the fields.
        claimViewModel.claimsDetails.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {claimDetails ->
                hideProgress()
                populateClaimDetailsFields(claimDetails)
                setClaimDocuments(claimDetails.attachmentDocuments)
                setClaimStatus(claimDetails)
                setRejectionNotes(claimDetails)
                // Stored statically so the submit-claim flow can prefill itself when it is
                // reopened in edit mode.
                SubmitClaimContainerFragment.editDetails = claimDetails
                SubmitClaimContainerFragment.editDetailsAttachment = claimDetails.attachmentDocuments
            }
        }
        claimViewModel.claimDetailsFailure.nonNullObserve(viewLifecycleOwner) {
            hideProgress()
        }
        claimViewModel.claimDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the flag without marking it handled, so the progress state follows
            // every delivery, repeats included.
            if (it.peekContent()) showProgress() else hideProgress()
        }
        claimViewModel.onClaimDocumentClicked.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { attachmentDocument ->
                val intent = Intent(activity, EnhancedImageViewer::class.java)
                val bundle = Bundle()
                bundle.putString("chat_attached_image", attachmentDocument.url)
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            }
        }

        ebMainContainerViewModel.selectedClaimant.nonNullObserve(viewLifecycleOwner) {
            // populateClaimDetailsFields may also hide this group when bank details are missing.
            // Whichever of the two runs later decides its visibility.
            if (it.personalInfo?.payrollReimbursement == true)
                binding.grpReimbursedFull.isVisible = false
            else
                binding.grpReimbursedFull.isVisible = true
        }
    }

    private fun populateClaimDetailsFields(claimDetails: ClaimDetails) {
        claimDetailsID = claimDetails.id
        binding.tvClaimantName.text = claimDetails.claimant
        binding.tvClaimTypeValue.text = claimDetails.entitlement
        binding.tvVisitDateValue.text = claimDetails.date
        binding.tvClaimSubmittedDateValue.text =
            CommonFunction.changeTime(claimDetails.submitDateIso8601, "dd MMM yyyy")
        binding.tvProviderValue.text = claimDetails.serviceProvider
        // Inserts the amount into the amount_with_rm string resource.
        binding.tvTotalAmountValue.text = String.format(getString(R.string.amount_with_rm), claimDetails.totalAmount)
        binding.tvReimbursedValue.text = String.format(getString(R.string.amount_with_rm), claimDetails.reimbursed)
        binding.tvDiagnosisValue.text = claimDetails.diagnosis
        binding.tvBankNameValue.text = claimDetails.bankName
        binding.tvAccountNoValue.text = claimDetails.bankAccountNo
        binding.tvEmailValue.text = claimDetails.email
        binding.tvClaimStatusValue.text = claimDetails.approvalStatus.name
        binding.tvClaimNoValue.text = claimDetails.id.toString()
        binding.tvMcValue.text = claimDetails.mc.toString()

        // Bank fields are checked both for null and for the literal text "null". Either case for
        // either field hides the full-reimbursement group.
        if (claimDetails.bankName == null || claimDetails.bankName == "null" || claimDetails.bankAccountNo == null || claimDetails.bankAccountNo == "null")
            binding.grpReimbursedFull.isVisible = false
    }

    private fun setClaimDocuments(attachmentDocuments: List<AttachmentDocument>) {
        // An empty list hides the whole documents group and returns without touching the adapter.
        if (attachmentDocuments.isEmpty()) {
            binding.grpClaimDocuments.isVisible = false
            return
        }
        claimsAttachmentsAdapter.setClaimDocuments(attachmentDocuments)
    }

    private fun setRejectionNotes(claimDetails: ClaimDetails) {
        // Text is set only when notes are non-null, so a null value leaves the label's previous
        // text.
        claimDetails.approvalNotes?.let {
            binding.tvRejectionReasonValue.text = it
        }
    }

    private fun setClaimStatus(claimDetails: ClaimDetails) {
        // hide the edit actions here
        with(binding) {
            tvPersonalInfoTitleEdit.isVisible = false
            tvClaimDetailsTitleEdit.isVisible = false
            tvClaimDocumentsEdit.isVisible = false
        }
        activity?.let { activity ->
            when (claimDetails.approvalStatus) {
                // Approved: the delete icon is hidden, the banner turns green and the reimbursed
                // group is shown. Non-blank notes reuse the rejection section with the approved
                // title and green text.
                ClaimsAdapter.ClaimStatus.Approved -> {
                    getRightIcon()?.isVisible = false
                    binding.llVisitStatus.setBackgroundColor(ContextCompat.getColor(activity,R.color.greenish_cyan))
                    binding.grpReimbursed.isVisible = true

                    if (!claimDetails.approvalNotes.isNullOrBlank()) {
                        binding.tvRejectionReason.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.greenish_cyan))
                        binding.tvRejectionReason.text = getString(R.string.eb_approved_reason_title)
                        binding.grpRejectionReason.isVisible = true
                        binding.tvRejectionEmail.setOnClickListener {
                            claimViewModel.onRejectionEmailClicked(this)
                        }
                    }
                }
                // Pending is the only status that shows the delete icon in the toolbar.
                ClaimsAdapter.ClaimStatus.Pending -> {
                    getRightIcon()?.isVisible = true
                    binding.llVisitStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.dusty_orange_eb
                        )
                    )
                    binding.tvPersonalInfoTitleEdit.isVisible = false
                    binding.tvClaimDetailsTitleEdit.isVisible = false
                    binding.tvClaimDocumentsEdit.isVisible = false

                    // Edit path: it goes back from this screen, sets the static editClaim flag,
                    // then opens submitClaimFragment with the current claimants list under
                    // "CLAIMANTS_BUNDLE".
                    binding.tvPersonalInfoTitleEdit.setOnClickListener {
                        // Reopen the submit claim flow in edit mode
                        this@ClaimsDetailsFragment.activity?.onBackPressedDispatcher?.onBackPressed()
                        SubmitClaimContainerFragment.editClaim = true
                        var bundle = Bundle()
                        bundle.putSerializable("CLAIMANTS_BUNDLE", ArrayList(ebMainContainerViewModel.claimantsList.value))
                        navController?.navigateSafe(R.id.submitClaimFragment,bundle)
                    }
                }
                // Rejected: the delete icon is hidden, the banner turns tomato red, and the
                // rejection reason with its email link is shown.
                ClaimsAdapter.ClaimStatus.Rejected -> {
                    getRightIcon()?.isVisible = false
                    binding.llVisitStatus.setBackgroundColor(ContextCompat.getColor(activity,R.color.tomato))
                    binding.grpRejectionReason.isVisible = true
                    binding.tvRejectionEmail.setOnClickListener {
                        claimViewModel.onRejectionEmailClicked(this)
                    }
                }
            }
        }
    }

    /**
     * Sends the adapter tap through the view model, so it comes back as a one-shot event to the
     * onClaimDocumentClicked observer above.
     */
    fun onDocumentClicked(attachmentDocument: AttachmentDocument) {
        claimViewModel.onClaimDocumentClicked(attachmentDocument)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The icon belongs to the activity's toolbar and outlives this fragment, so it is hidden
        // here to keep it off the next screen.
        getRightIcon()?.isVisible = false
    }

    private fun getRightIcon() : ImageView ?{
        // Returns null when detached. A host activity that is not an EBMainActivity makes this
        // cast throw.
        return (activity as EBMainActivity?)?.getToolbarRightView()
    }
    private fun dialogDelete() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.eb_claim_dialog_delete, null)

        val dialog = Dialog(requireContext(), R.style.Main_DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflate)
        // The dialog cannot be cancelled by back or outside taps, so only the two buttons close
        // it.
        dialog.setCancelable(false)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val dialogLabel = dialog.findViewById<View>(R.id.dialogLabel) as TextView
        val dialogDesc = dialog.findViewById<View>(R.id.dialogDesc) as TextView
        val confirmButton = dialog.findViewById<View>(R.id.confirmButton) as Button
        val cancelButton = dialog.findViewById<View>(R.id.cancelButton) as Button


        // Set up listeners
        confirmButton.setOnClickListener {
            dialog.dismiss()
            // The dialog closes first, then the delete is requested with this fragment as the
            // callback. If no claim has loaded yet, nothing is sent.
            claimDetailsID?.let {
                EBEnhancementViewModel.claimDeleteAPI(requireContext(),this,
                    it,true)
            }
        }
        cancelButton.setOnClickListener {
            // Handle cancel button click
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()
    }

    /**
     * The api string picks the handler, and "ClaimDelete" is the only one handled in either
     * branch.
     */
    override fun onResponseAPI(
        response: Response<ResponseBody>?,
        api: String,
        success: Boolean
    ) {
        if (success)
        {
            val gson = GsonBuilder().create()
            // On success, the response and its body must both be non-null, or !! throws. Calling
            // string() reads the body, which consumes it.
            val json = response!!.body()!!.string()

            when (api){
                "ClaimDelete" -> {
                    // Tells ClaimsFragment to reload its list, then goes back to it.
                    ClaimsFragment.refreshClaimList = true
                    activity?.onBackPressedDispatcher?.onBackPressed()

                }
            }
        }
        else
        {
            when (api){
                "ClaimDelete" -> {
                    // Failed deletes are passed to the shared error handler along with the raw
                    // response.
                    EBEnhancementViewModel.onErrorResponseAPI(requireContext(),requireActivity(),response)

                }
            }
        }
    }
}
