/*
 * Lets the user attach claim documents, either images from the image picker dialog or PDFs from
 * the system document picker, as one step of the claim submission flow. Each pick, whether it
 * arrives through onActivityResult or getPdfLauncher, is resolved to a file by
 * GetFilepathFromUriTask and lands in onImagePicked. That method adds a row to the adapter and
 * hands the file to the upload view model. The view model's LiveData then drives progress,
 * success, deletion, error labels and the max-count lock. The container view model supplies the
 * claim body and document limits, and it receives the body when Next succeeds.
 */
package com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.upload

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentSubmitClaimUploadBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.bookdoc.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.bookdoc.newArch.features.settings.profile.DocumentSelectedListener
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.permissionChecker

import java.io.File

class SubmitClaimUploadFragment : BaseNavFragmentWithDagger(), ImagePickHelperFragment.OnImagePickedListener {

    companion object {
        const val TAG = "SubmitClaimUploadFrag"
        const val CLAIM_PIC_QUALITY = 20
        const val REQUEST_CODE_ADD_ATTACHMENT = 111
        fun getInstance(): Fragment {
            return SubmitClaimUploadFragment()
        }
    }

    private var _binding: FragmentSubmitClaimUploadBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!

    /**
     * Lazy because it needs requireContext() and requireActivity(), so the first access must come
     * after attach. The adapter's delete callback is routed through onDocumentDeleted to the view
     * model rather than removing the row directly.
     */
    private val claimAttachmentAdapter by lazy {
        AttachmentsAdapter(requireContext(),
            requireActivity(),
            AttachmentsAdapter.AdapterMode.Edit) {
                onDocumentDeleted(it)
            }
    }
    /**
     * Assigned in onAttach, so it must not be touched before the fragment is attached.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Single
    /**
     * Feeds the claim body, claimants and claim-creation response into this step, and receives the
     * body back through onStepComplete.
     */
    private val submitClaimContainerViewModel by lazy { getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java) }
    private val submitClaimUploadViewModel by lazy { getPrivateViewModelWithParams(SubmitClaimUploadViewModel::class.java) }
    /**
     * Highest attachment id handed out so far, kept so that ids stay unique across deletions.
     */
    private var lastAttachmentId = 0

    /**
     * Returns no view models, so the base class receives none to manage from this fragment.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubmitClaimUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel runs first so that the upload view model is fed from the container before
        // the observers in initObservers start rendering its state.
        initViewModel()
        initLayout()
        initObservers()
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var imageData: Intent? = data
            // For request code 212 with no intent or no Uri, a replacement intent is built from
            // the file that ImageUtils.readCorrectlyOrientedImage(null) returns.
            if (requestCode == 212 && if (imageData == null) true else imageData.data == null) {
                val bitmapPath = ImageUtils.readCorrectlyOrientedImage(null)
                imageData = Intent()
                imageData.setData(Uri.fromFile(bitmapPath))
            }
            // The task is given this fragment and REQUEST_CODE_ADD_ATTACHMENT, and it resolves the
            // Uri to a file of image type.
            GetFilepathFromUriTask(childFragmentManager, this, REQUEST_CODE_ADD_ATTACHMENT, FileRequestType.TYPE_IMAGE)
                .execute(imageData)
        } else {
            // Cancelled results and unmatched request codes are only logged.
            onImagePickClosed(requestCode)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        if ((file != null && !file.exists()) || file == null)
            return
        // The new id is one past the highest id given so far, or past the item count if that is
        // higher, so deleting a row never makes the next attachment reuse an id a row still holds.
        val newAttachment = AttachmentDocument((maxOf(lastAttachmentId, claimAttachmentAdapter.itemCount) + 1).also { lastAttachmentId = it }, imageUrl = file.path)
        val attachment = claimAttachmentAdapter.addAttachment(newAttachment)

        // The path check matches ".pdf" anywhere in the absolute path. PDFs are passed on
        // unchanged, and every other file is compressed at CLAIM_PIC_QUALITY first.
        if (file.absoluteFile.toString().contains(".pdf"))
            submitClaimUploadViewModel.onDocumentPicked(attachment, file)
        else
            submitClaimUploadViewModel.onDocumentPicked(attachment, ImageUtils.getCompressedImage(file, CLAIM_PIC_QUALITY))
    }

    override fun onImagePickError(requestCode: Int, e: Exception?) {
        // Shows a generic toast only while an activity is attached, and the exception itself is
        // not used.
        activity?.let {
            Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    override fun onImagePickClosed(requestCode: Int) {
        Log.d(TAG, "ImagePicker closed for rc: $requestCode")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The permission checker's callback opens the picker again, which is the same action the
        // attach button runs once the camera permission is confirmed.
        permissionLauncher = PermissionRequestLauncher.Single(Manifest.permission.CAMERA,
            permissionChecker(getString(R.string.foodlog_add_meal_external_storage_permission)) {
                onAddAttachmentClicked()
            })
    }

    internal fun onAddAttachmentClicked() {
        // The picker is shown with no "none" option and with cropping enabled. Its document option
        // bypasses the image flow and opens the PDF picker instead.
        ImagePickHelper()
            .showImageSourcePickerDialog(childFragmentManager, this, showNoneOption = false, needCropping = true, null, object: DocumentSelectedListener{
                override fun onDocumentSelected() {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // The PDF MIME type and CATEGORY_OPENABLE together limit the picker to PDFs
                    // whose Uri can be opened as a stream.
                    intent.type = "application/pdf"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    getPdfLauncher.launch(intent)

                }
            })
    }

    private fun initViewModel() {
        submitClaimContainerViewModel.submitClaimBodyLiveData.nonNullObserve(this) {
            submitClaimUploadViewModel.initSubmitClaimBody(it)
        }

        submitClaimContainerViewModel.claimantsListLiveData.nonNullObserve(this) {
            submitClaimUploadViewModel.initClaimants(it)
        }

        submitClaimContainerViewModel.createClaimSuccess.nonNullObserve(this) {
            // peekContent reads the claim response without marking the event handled, so it can
            // still be consumed elsewhere. It sets the min and max counts and the document
            // statement, and it shows the max count in the header.
            it?.peekContent()?.let { claimResponse ->
                submitClaimUploadViewModel.initUploadClaimConstraints(claimResponse.minDocumentCount, claimResponse.maxDocumentCount, claimResponse.documentStatement)
                binding.tvAttachDocsTxt.text = getString(R.string.max_docs_attached, claimResponse.maxDocumentCount.toString())
            }
        }
    }

    private fun initLayout() {
        binding.apply {
            rvClaimDocuments.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = claimAttachmentAdapter

                // Reusing the updated view holder lets progress updates redraw a row in place
                // instead of running a cross-fade between two holders.
                itemAnimator = object : DefaultItemAnimator() {
                    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                        return true
                    }
                }
            }

            btnAttachDocs.setOnClickListener {
                // The picker opens only after the camera permission check passes.
                permissionLauncher.runWithPermissionCheck(requireContext()) {
                    onAddAttachmentClicked()
                }
            }

            btnNext.setOnClickListener {
                // Validation happens in the view model. The outcome returns through the
                // onNextPressed or submitClaimErrorFields observers.
                submitClaimUploadViewModel.onNextPressed()
            }
        }
    }

    private fun initObservers() {

        submitClaimUploadViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner) {
            // A non-empty list hides all three error labels and replaces the adapter's data. An
            // empty list only hides the RecyclerView and leaves the adapter and error labels as
            // they were.
            if(it.attachmentDocuments.isNotEmpty()){
                binding.rvClaimDocuments.visibility = View.VISIBLE
                binding.tvMustAttachAtLeastTwoDocumentErr.visibility = View.GONE
                binding.tvFileSizeExceededError.visibility = View.GONE
                binding.tvFileTypeInvalid.visibility = View.GONE
                claimAttachmentAdapter.setClaimDocuments(it.attachmentDocuments)
            }
            else {
                binding.rvClaimDocuments.visibility = View.GONE
            }
        }

        submitClaimUploadViewModel.claimAttachmentProgress.nonNullObserve(viewLifecycleOwner) {
            // Each progress event is applied once, and its pair is passed to the adapter as it
            // stands.
            it.contentIfNotHandled?.let {
                claimAttachmentAdapter.updateProgress(it.first, it.second)
            }
        }

        submitClaimUploadViewModel.claimAttachmentSuccess.nonNullObserve(viewLifecycleOwner) {
            // This is a plain value, not an event, so the latest success is applied again whenever
            // the observer is re-attached.
            claimAttachmentAdapter.updateAttachment(it)
        }

        submitClaimUploadViewModel.claimDocumentDeletedSuccess.nonNullObserve(viewLifecycleOwner) {
            // The row leaves the adapter only after the view model confirms the deletion, not when
            // the delete control is tapped.
            it?.contentIfNotHandled?.let { attachmentId ->
                claimAttachmentAdapter.deleteAttachment(attachmentId)
            }
        }

        submitClaimUploadViewModel.onNextPressed.nonNullObserve(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let {
                // The LiveData itself is passed to the container, not its current value.
                submitClaimContainerViewModel.onStepComplete(submitClaimUploadViewModel.submitClaimBodyLiveData)
            }
        }

        submitClaimUploadViewModel.submitClaimErrorFields.nonNullObserve(viewLifecycleOwner) {
            // Each entry is a view id that is made visible inside this fragment's view. Ids not
            // found in the view are skipped by the safe call.
            it.contentIfNotHandled?.forEach { resId ->
                view?.findViewById<TextView>(resId)?.visibility = View.VISIBLE
            }
        }

        submitClaimUploadViewModel.claimMaxFileCount.nonNullObserve(viewLifecycleOwner) { event ->
            activity?.let {
                event.contentIfNotHandled?.let { shouldDisable ->
                    if (shouldDisable) {
                        binding.btnAttachDocs.setTextColor(ContextCompat.getColor(it, R.color.color_primary_dark))
                        binding.btnAttachDocs.text = getString(R.string.you_have_reached_maximum_files_attached)
                    } else {
                        binding.btnAttachDocs.setTextColor(ContextCompat.getColor(it, R.color.tomato))
                        binding.btnAttachDocs.text = getString(R.string.attach_document)
                    }
                    binding.btnAttachDocs.isEnabled = !shouldDisable
                }
            }
        }

        submitClaimUploadViewModel.documentStatement.nonNullObserve(viewLifecycleOwner){
            if(it != null && it.isNotEmpty()){
                // Example: the list ["Receipt", "Report"] becomes "- Receipt" and "- Report" on
                // two lines. A null or empty list falls back to the default required-documents
                // text.
                binding.tvDocsRequiredTxtDetails.text = it.joinToString(prefix = "- ", separator = "\n- ")
            }else{
                binding.tvDocsRequiredTxtDetails.text = getString(R.string.docs_required_txt)
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the result
     * API requires. Results other than RESULT_OK are ignored. The picked Uri is wrapped in a fresh
     * Intent and resolved as a PDF through the same task and callback that images use.
     */
    var getPdfLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if (result!!.resultCode == Activity.RESULT_OK) {
            var imageData: Intent? = Intent().apply {
                data = result.data?.data as Uri
            }
            GetFilepathFromUriTask(childFragmentManager, this, REQUEST_CODE_ADD_ATTACHMENT, FileRequestType.TYPE_PDF)
                .execute(imageData)
        }
    }

    internal fun onDocumentDeleted(claimDocumentId: Int) {
        submitClaimUploadViewModel.onDocumentDeleted(claimDocumentId)
    }

    // 212 and 183 are the image picker's camera and storage request codes
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only RESULT_OK counts. For code 212 a null intent is accepted because onActivityResult
        // rebuilds it, while code 183 also needs a non-null intent.
        return resultCode == Activity.RESULT_OK && (
                requestCode == 212 ||
                        (
                                requestCode == 183 && data != null
                                )
                )
    }

}
