/*
 * Shows one claim's details and lets a pending claim be deleted. On view creation it reads the
 * claim ID from the arguments and asks ClaimsViewModel to load it. The observers then fill the
 * text fields, the attachment strip, the status styling and the rejection notes, and copy the
 * details into SubmitClaimContainerFragment's static edit state. The activity's toolbar right icon
 * opens a delete confirmation dialog, which calls claimDeleteAPI with this fragment as the
 * callback. onResponseAPI then flags the claim list for refresh and navigates back. Deletion needs
 * claimDetailsID, which is set only once details have arrived.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims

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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentClaimsDetailsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.bookdoc.newArch.features.eb.adapters.ClaimsAdapter
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerFragment
import com.lantedor.bookdoc.newArch.features.enhancement.CommonFunction
import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.bookdoc.newArch.features.enhancement.viewmodel.EBEnhancementViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.EnhancedImageViewer
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.ClaimDetails
import com.lantedor.bookdoc.newArch.models.Claimant
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody
import retrofit2.Response

class ClaimsDetailsFragment : BaseNavFragmentWithDagger() , EBEnhancementRepository.CallBack {

    /**
     * Null until populateClaimDetailsFields runs, and while it is null, confirming the delete
     * dialog sends no request.
     */
    var claimDetailsID :Int? = null
    companion object {
        /**
         * The value is read with getInt, so if arguments exist without this key, claim ID 0 is
         * requested.
         */
        const val CLAIM_ID_BUNDLE = "CLAIM_ID_BUNDLE"
    }

    /**
     * This view belongs to the activity's toolbar, not to this layout. setClaimStatus shows it
     * only for Pending claims, and onDestroy hides it again so it does not linger on later
     * screens.
     */
    var rightIcon: ImageView? = null
    /**
     * Supplies the selected claimant and the claimant list, which are used for the reimbursement
     * group and for the edit navigation.
     */
    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(this,
            EBMainContainerViewModel::class.java)
    }

    override fun getViewModels() = listOf(ebMainContainerViewModel, claimViewModel)

    private val claimViewModel: ClaimsViewModel by lazy {
        getPrivateViewModelWithParams(this,
            ClaimsViewModel::class.java)
    }

    // View Binding
    private var _binding: FragmentClaimsDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    // region FRAGMENT LIFECYCLE
    // View Adapter
    private val claimsAttachmentsAdapter: AttachmentsAdapter by lazy {
        // Created lazily on first use in initLayout, because it needs an attached context and
        // activity. Document taps go to onDocumentClicked.
        AttachmentsAdapter(requireContext(), requireActivity(), AttachmentsAdapter.AdapterMode.ViewOnly,
            onClickListener = (::onDocumentClicked))
    }
    // Inflate the layout for this fragment
    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentClaimsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity must be an EBMainActivity. A null activity simply leaves rightIcon null.
        rightIcon = (activity as EBMainActivity?)?.toolbarRightView
        // The adapter is attached and the observers are registered before the load request, so its
        // result is handled as soon as it arrives.
        initLayout()
        initObservers()
        parseBundleIfAvailable()
        // This replaces any click listener the activity had set on the shared icon.
        rightIcon?.setOnClickListener {
            dialogDelete()
        }
    }

    // region LIFECYCLE HELPERS
    private fun parseBundleIfAvailable() {
        arguments?.let {
           claimViewModel.getClaimDetails(it.getInt(CLAIM_ID_BUNDLE))
        }
    }

    private fun initLayout() {
        // Attachments scroll horizontally.
        binding.rvClaimDocuments.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvClaimDocuments.adapter = claimsAttachmentsAdapter
    }

    private fun initObservers() {
        with(claimViewModel) {
            // Claim Details Success
            claimsDetails.nonNullObserve(this@ClaimsDetailsFragment) { event ->
                event?.contentIfNotHandled?.let {
                    hideProgress()
                    populateClaimDetailsFields(it)
                    setClaimDocuments(it.attachmentDocuments)
                    setClaimStatus(it)
                    setRejectionNotes(it)
                    // These static setters hand the loaded claim and its attachments to the submit
                    // screen for later editing.
                    SubmitClaimContainerFragment.setEditDetails(it)
                    SubmitClaimContainerFragment.setEditDetailsAttachment(it.attachmentDocuments)
                }
            }
            // Claim Details Failure
            claimDetailsFailure.nonNullObserve(this@ClaimsDetailsFragment) {
                hideProgress()
            }
            // Claim Details Loading
            claimDetailsLoading.nonNullObserve(this@ClaimsDetailsFragment) {
                // peekContent reads the flag without consuming the event, so every emission
                // toggles the progress indicator.
                if (it.peekContent()) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
            // On Document Clicked
            onClaimDocumentClicked.nonNullObserve(this@ClaimsDetailsFragment) { event ->
                event.contentIfNotHandled?.let {
                    val intent = Intent(activity, EnhancedImageViewer::class.java)
                    val bundle = Bundle()
                    // The viewer reads the image URL under this key.
                    bundle.putString("chat_attached_image", it.url)
                    intent.putExtras(bundle)
                    activity?.startActivity(intent)
                }
            }
            // Selected Claimant
            ebMainContainerViewModel.selectedClaimant.nonNullObserve(this@ClaimsDetailsFragment) {
                // A true payrollReimbursement hides the reimbursed group, and null counts as
                // false. Because this can also set isGone to false, the group's final state
                // depends on whether this observer or populateClaimDetailsFields runs last.
                binding.grpReimbursedFull.isGone = it.personalInfo?.payrollReimbursement ?: false
            }

        }
    }

    // endregion

    // region FRAGMENT FUNCTION HELPERS

    private fun populateClaimDetailsFields(claimDetails: ClaimDetails) {
        claimDetailsID = claimDetails.id
        binding.tvClaimantName.text = claimDetails.claimant
        binding.tvClaimTypeValue.text = claimDetails.entitlement
        binding.tvVisitDateValue.text = claimDetails.date
        // Reformats the ISO 8601 submit timestamp as day, abbreviated month and four-digit year.
        binding.tvClaimSubmittedDateValue.text = CommonFunction
            .changeTime(claimDetails.submitDateIso8601,
                "dd MMM yyyy")
        binding.tvProviderValue.text = claimDetails.serviceProvider
        // The amount_with_rm format string is filled with the amount. The next line does the same
        // for the reimbursed amount.
        binding.tvTotalAmountValue.text =
            String.format(getString(R.string.amount_with_rm), claimDetails.totalAmount)
        binding.tvReimbursedValue.text =
            String.format(getString(R.string.amount_with_rm), claimDetails.reimbursed)
        binding.tvDiagnosisValue.text = claimDetails.diagnosis
        binding.tvBankNameValue.text = claimDetails.bankName
        binding.tvAccountNoValue.text = claimDetails.bankAccountNo
        binding.tvEmailValue.text = claimDetails.email
        // Shows the enum constant's name as it is, for example "Pending".
        binding.tvClaimStatusValue.text = claimDetails.approvalStatus.name
        binding.tvClaimNoValue.text = claimDetails.id.toString()
        binding.tvMcValue.text = claimDetails.mc.toString()

        // Bank details count as missing when they are null or hold the literal text "null". This
        // branch only hides the group and never shows it again.
        if (claimDetails.bankName == null || claimDetails.bankName=="null" ||
            claimDetails.bankAccountNo == null || claimDetails.bankAccountNo=="null"){
            binding.grpReimbursedFull.isGone = true
        }

    }

    private fun setClaimDocuments(attachmentDocuments: List<AttachmentDocument>) {
        // An empty list hides the documents section. A non-empty list only refills the adapter and
        // does not unhide the section.
        if (attachmentDocuments.isEmpty()) {
            binding.grpClaimDocuments.isGone = true
        } else {
            claimsAttachmentsAdapter.setClaimDocuments(attachmentDocuments)
        }
    }

    private fun setRejectionNotes(claimDetails: ClaimDetails) {
        // With null notes the text view keeps whatever the layout set.
        claimDetails.approvalNotes?.let {
            binding.tvRejectionReasonValue.text = it
        }
    }

    private fun setClaimStatus(claimDetails: ClaimDetails) {
        // All three edit links start hidden, whatever the status.
        binding.tvPersonalInfoTitleEdit.isVisible = false
        binding.tvClaimDetailsTitleEdit.isVisible = false
        binding.tvClaimDocumentsEdit.isVisible = false

        // Skipped while the fragment is detached, since colour lookup needs the activity.
        activity?.let {
            when (claimDetails.approvalStatus) {
                ClaimsAdapter.ClaimStatus.Approved -> {
                    rightIcon?.isVisible = false
                    binding.llVisitStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.greenish_cyan))
                    binding.grpReimbursed.isVisible = true
                    // Approved claims show the notes block only when the notes are non-blank,
                    // retitled and recoloured as an approval reason.
                    claimDetails.approvalNotes?.let { reason ->
                        if (reason.isNotBlank()) {
                            binding.tvRejectionReason.setTextColor(ContextCompat.getColor(requireContext(), R.color.greenish_cyan))
                            binding.tvRejectionReason.text = getString(R.string.eb_approved_reason_title)
                            binding.grpRejectionReason.isGone = false
                            binding.tvRejectionEmail.setOnClickListener {
                                // The fragment itself is passed, as the receiver of the email
                                // click.
                                claimViewModel.onRejectionEmailClicked(this)
                            }
                        }
                    }

                }

                // Rejected claims always show the reason block, even when approvalNotes is null.
                ClaimsAdapter.ClaimStatus.Rejected -> {
                    rightIcon?.isVisible = false
                    binding.llVisitStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.tomato))
                    binding.grpRejectionReason.isGone = false
                    binding.tvRejectionEmail.setOnClickListener {
                        claimViewModel.onRejectionEmailClicked(this)
                    }

                }
                ClaimsAdapter.ClaimStatus.Pending -> {
                    rightIcon?.isVisible = true
                    binding.llVisitStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.dusty_orange_eb))
                    binding.tvPersonalInfoTitleEdit.isVisible = false
                    binding.tvClaimDetailsTitleEdit.isVisible = false
                    binding.tvClaimDocumentsEdit.isVisible = false

                    // On tap it leaves this screen, switches the submit screen to edit mode, and
                    // opens submitClaimFragment. The claimant list is passed as a Serializable
                    // ArrayList, or an empty list when the view model has none.
                    binding.tvPersonalInfoTitleEdit.setOnClickListener {
                        activity?.onBackPressed()
                        SubmitClaimContainerFragment.setEditClaim(true)
                        val bundle = Bundle()
                        bundle.putSerializable("CLAIMANTS_BUNDLE",
                            ArrayList(ebMainContainerViewModel.claimantsListLiveData.value ?: emptyList<Claimant>()) )
                        navController?.let {navController->
                            navController.navigateSafe(R.id.submitClaimFragment,
                                bundle)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    // endregion

    // region CALLBACKS & HANDLERs
    fun onDocumentClicked(attachmentDocument: AttachmentDocument) {
        claimViewModel.onClaimDocumentClicked(attachmentDocument)
    }
    // endregion

    override fun onDestroy() {
        super.onDestroy()
        // Hides the shared toolbar icon when this fragment is destroyed.
        rightIcon?.isVisible = false

    }

    private fun dialogDelete() {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.eb_claim_dialog_delete, null)
        // Builds a full-width dialog pinned to the bottom of the screen from a custom layout.
        val builder = Dialog(requireContext(), R.style.Main_DialogTheme)

        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(layout)
        // Outside taps and the back key cannot dismiss it, so one of the two buttons must be used.
        builder.setCancelable(false)
        builder.window?.setGravity(Gravity.BOTTOM)
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // These casts assume the dialog layout defines these IDs with these view types.
        val dialogLabel = builder.findViewById<View>(R.id.dialogLabel) as TextView
        val dialogDesc = builder.findViewById<View>(R.id.dialogDesc) as TextView
        val btnConfirm = builder.findViewById<View>(R.id.confirmButton) as Button
        val btnCancel = builder.findViewById<View>(R.id.cancelButton) as Button

        btnConfirm.setOnClickListener {
            // The dialog is closed before the request is sent. Inside this lambda, this refers to
            // the fragment, which receives onResponseAPI.
            builder.dismiss()
            if (claimDetailsID!= null){
                EBEnhancementViewModel.claimDeleteAPI(requireContext(),
                    this,
                    claimDetailsID!!, true)
            }
        }
        btnCancel.setOnClickListener {
            builder.dismiss()
        }
        builder.show()
    }

    /**
     * The api string identifies which request finished, and only "ClaimDelete" is handled here.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?,
        api: String,
        success: Boolean) {
        if (success) {
            GsonBuilder().create()
            // The response body is read and then discarded.
            response!!.body()!!.string()
            if(api=="ClaimDelete"){
                // Sets ClaimsFragment's static refresh flag before going back to it.
                ClaimsFragment.setRefreshClaimList(true)
                activity?.onBackPressed()
            }
        } else {
            if(api=="ClaimDelete"){
                // Failed deletes go to the shared error handler, and the response passed to it may
                // be null.
                EBEnhancementViewModel
                    .onErrorResponseAPI(requireContext(),
                        requireActivity(),
                        response)
            }
        }
    }
}
