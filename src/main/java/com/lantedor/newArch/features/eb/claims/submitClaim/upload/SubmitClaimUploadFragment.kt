/*
 * Handles the upload step of claim submission: the user attaches photos or PDFs, sees them in a
 * horizontal list, and each picked file is handed to a private view model that uploads it and
 * reports progress, success, deletion, errors and the document-count limit back through LiveData.
 * The shared container view model supplies the claim body, the claimants and the create-claim
 * response, and this fragment copies them into the private view model. Camera and gallery results
 * arrive in onActivityResult and PDFs in getPdfLauncher. Both paths give the result to
 * GetFilepathFromUriTask with this fragment as its listener, and onImagePicked then adds and
 * uploads the file. When the private view model fires onNextPressed, its claim-body LiveData goes
 * back to the container's onStepComplete.
 */
package com.lantedor.newArch.features.eb.claims.submitClaim.upload

import com.lantedor.newArch.features.settings.profile.DocumentSelectedListener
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentSubmitClaimUploadBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.newArch.features.eb.claims.submitClaim.SubmitClaimContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.permissionChecker
import java.io.File

class SubmitClaimUploadFragment: BaseNavFragmentWithDagger(), OnImagePickedListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws through
     * !! if it is read outside that window.
     */
    private var _binding : FragmentSubmitClaimUploadBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach, so it is ready before any click listener set up in initLayout can use
     * it.
     */
    private lateinit var permissionLauncher : PermissionRequestLauncher.Single

    companion object{
        fun getInstance(): Fragment = SubmitClaimUploadFragment()
        const val TAG = "SubmitClaimUploadFrag"
        /**
         * Passed to GetFilepathFromUriTask on both the image path and the PDF path.
         */
        const val REQUEST_CODE_ADD_ATTACHMENT = 111
        /**
         * Compression quality given to ImageUtils.getCompressedImage, and used only for files that
         * are not detected as PDFs.
         */
        const val CLAIM_PIC_QUALITY = 20

    }

    /**
     * Lazy because requireContext and requireActivity need an attached fragment. The adapter is
     * first touched in initLayout, and its delete callback is routed to onDocumentDeleted.
     */
    private val claimAttachmentAdapter : AttachmentsAdapter by lazy {
        AttachmentsAdapter(
            requireContext(),
            requireActivity(),
            AttachmentsAdapter.AdapterMode.Edit,
            onDocumentDeleted = { id ->
                onDocumentDeleted(id)
            }
        )

    }



    /**
     * Source of the claim body, the claimants and the create-claim response, and the receiver of
     * onStepComplete when this step ends.
     */
    private val submitClaimContainerViewModel by lazy { getSharedViewModelWithParams(SubmitClaimContainerViewModel::class.java) }

    private val submitClaimUploadViewModel by lazy { getPrivateViewModelWithParams(SubmitClaimUploadViewModel::class.java) }

    /**
     * Highest local attachment id handed out so far. Keeping it apart from itemCount stops ids
     * from repeating after a delete.
     */
    private var lastAttachmentId = 0


    override val viewModels: List<BaseViewModel> get() = emptyList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubmitClaimUploadBinding.inflate(inflater, container,false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the content's bottom by the system-bar inset so the buttons stay above the
        // navigation bar. The insets are returned unconsumed, so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight,navigationBarInsets)
            insets
        }

        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel(){
        // These observers are bound to viewLifecycleOwner, so they are removed in onDestroyView
        // and registered again with the next view.
        submitClaimContainerViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner){
            submitClaimUploadViewModel.initSubmitClaimBody(it)
        }

        submitClaimContainerViewModel.claimantsListLiveData.nonNullObserve(viewLifecycleOwner){
            submitClaimUploadViewModel.initClaimants(it)
        }

        submitClaimContainerViewModel.createClaimSuccess.nonNullObserve(viewLifecycleOwner){
            // Reads with peekContent rather than contentIfNotHandled, so the limits and the label
            // are applied again every time a new view is created.
            it.peekContent()?.let { createClaimResponse ->
                submitClaimUploadViewModel.initUploadClaimConstraints(
                    minDocumentCount = createClaimResponse.minDocumentCount,
                    maxDocumentCount = createClaimResponse.maxDocumentCount,
                    documentStatement = createClaimResponse.documentStatement,
                )
                binding.tvAttachDocsTxt.text = getString(R.string.max_docs_attached,createClaimResponse.maxDocumentCount.toString())
            }
        }
    }

    private fun initLayout(){
        binding.rvClaimDocuments.layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false)
        binding.rvClaimDocuments.adapter = claimAttachmentAdapter
        // Returning true lets progress updates rebind the same holder instead of cross-fading a
        // copy of the item.
        binding.rvClaimDocuments.itemAnimator = object: DefaultItemAnimator(){
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }

        binding.btnAttachDocs.setOnClickListener {
            // The picker opens from this block or from the onGrant callback set up in onAttach
            // once the camera permission is granted.
            permissionLauncher.runWithPermissionCheck(requireContext()){

                onAddAttachmentClicked()

            }


        }

        binding.btnNext.setOnClickListener {
            submitClaimUploadViewModel.onNextPressed()
        }
    }

    private fun initObservers(){
        submitClaimUploadViewModel.submitClaimBodyLiveData.nonNullObserve(viewLifecycleOwner){
            val attachmentDocuments = it.attachmentDocuments
            // Only a non-empty list hides the three error labels and refreshes the adapter. An
            // empty list only hides the recycler and leaves the adapter contents and the labels as
            // they were.
            if (attachmentDocuments.isNotEmpty()) {
                binding.rvClaimDocuments.isVisible = true

                binding.tvMustAttachAtLeastTwoDocumentErr.isVisible = false
                binding.tvFileSizeExceededError.isVisible = false
                binding.tvFileTypeInvalid.isVisible = false

                claimAttachmentAdapter.setClaimDocuments(attachmentDocuments)
            }else{
                binding.rvClaimDocuments.isVisible = false
            }
        }

        submitClaimUploadViewModel.claimAttachmentProgress.nonNullObserve(viewLifecycleOwner){ event->
            event.contentIfNotHandled?.apply {
                claimAttachmentAdapter.updateProgress(this.first.toInt(),this.second)
            }
        }

        // This value is not wrapped in an event, so each new view's observer gets the last
        // uploaded document again on registration.
        submitClaimUploadViewModel.claimAttachmentSuccess.nonNullObserve(viewLifecycleOwner){ document->
            claimAttachmentAdapter.updateAttachment(document)
        }

        submitClaimUploadViewModel.claimDocumentDeletedSuccess.nonNullObserve(viewLifecycleOwner){event->
            event?.contentIfNotHandled?.let {claimDocumentId ->
                claimAttachmentAdapter.deleteAttachment(claimDocumentId)
            }
        }

        submitClaimUploadViewModel.onNextPressed.nonNullObserve(viewLifecycleOwner){
            it.contentIfNotHandled?.let {
                // Hands over the LiveData itself, not a snapshot of its current value.
                submitClaimContainerViewModel.onStepComplete(submitClaimUploadViewModel.submitClaimBodyLiveData)
            }
        }

        // Each entry is a view id looked up in this fragment's view and made visible. Ids not
        // found in the view are skipped by the safe call.
        submitClaimUploadViewModel.submitClaimErrorFields.nonNullObserve(viewLifecycleOwner){ event->
            event.contentIfNotHandled?.let {errorFields->
                errorFields.forEach { fieldDrawable->
                    view?.findViewById<TextView>(fieldDrawable)?.isVisible = true
                }
            }
        }

        submitClaimUploadViewModel.claimMaxFileCount.nonNullObserve(viewLifecycleOwner){event ->
            activity?.let {
                event.contentIfNotHandled?.let {maxCountReached ->
                    with(binding) {
                        // When true, the button is disabled and shows the maximum-reached text in
                        // color_primary_dark. When false, it is enabled with the attach text in
                        // tomato.
                        if (maxCountReached){
                            btnAttachDocs.setTextColor(ContextCompat.getColor(it,R.color.color_primary_dark))
                            btnAttachDocs.text = getString(R.string.you_have_reached_maximum_files_attached)
                        } else {
                            btnAttachDocs.setTextColor(ContextCompat.getColor(it,R.color.tomato))
                            btnAttachDocs.text = getString(R.string.attach_document)
                        }
                        btnAttachDocs.isEnabled = maxCountReached != true
                    }

                }

            }
        }

        submitClaimUploadViewModel.documentStatement.nonNullObserve(viewLifecycleOwner){statement->
            if (!statement.isNullOrEmpty()){
                // For example, ["ID", "Receipt"] becomes "- ID\n- Receipt". A null or empty list
                // falls back to the default string.
                binding.tvDocsRequiredTxtDetails.text = statement.joinToString(separator = ("\n- "), prefix = "- ")
            }else{
                binding.tvDocsRequiredTxtDetails.text = getString(R.string.docs_required_txt)
            }
        }
    }

    private fun onAddAttachmentClicked() {
        // Camera and gallery choices come back through onActivityResult. Choosing a document runs
        // the listener below, which starts the PDF picker instead.
        ImagePickHelper.showImageSourcePickerDialog(childFragmentManager, this, false, true, null, object : DocumentSelectedListener {
            override fun onDocumentSelected() {
                val getPdfIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "application/pdf"
                    // The openable category limits results to Uris whose content can be opened as
                    // a stream.
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                getPdfLauncher.launch(getPdfIntent)
            }
        })

    }

    /**
     * Only asks the view model to delete. The adapter drops the item later, when
     * claimDocumentDeletedSuccess fires.
     */
    internal fun onDocumentDeleted(claimDocumentId:Int){
        submitClaimUploadViewModel.onDocumentDeleted(
            claimDocumentId
        )
    }



    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} with the appropriate {@link ActivityResultContract} and handling the result in the ActivityResultCallback#onActivityResult(Object) callback.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results count. A camera result is accepted even without data, while a
        // gallery one needs a non-null Intent. Anything else falls to onImagePickClosed.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var finalData : Intent? = data

            // camera capture without returned data: read the captured image file instead
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE && (data == null || data.data==null)) {
                finalData = Intent()
                finalData.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }

            // Camera and gallery results both take the image path with a ".jpg" extension.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                requestCode = REQUEST_CODE_ADD_ATTACHMENT ,
                fileRequestType = FileRequestType.ImageType(".jpg")
            ).execute(finalData)
        } else {
            onImagePickClosed(requestCode)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A null or missing file is dropped without any message.
        if (file==null || (file.exists() == false)) return
        val documentToAdd = AttachmentDocument(
            id = (maxOf(lastAttachmentId, claimAttachmentAdapter.itemCount) + 1).also { lastAttachmentId = it },
            url = file.path
        )

        // The item is added to the adapter before the upload starts, so it is on screen when
        // progress updates arrive. The document the adapter returns is the one sent on.
        val addedAttachmentDocument = claimAttachmentAdapter.addAttachment(documentToAdd)

        when{
            // A substring match on the whole absolute path. A match is uploaded as is, and every
            // other file is compressed at CLAIM_PIC_QUALITY first.
            file.absoluteFile.toString().contains(".pdf") -> submitClaimUploadViewModel.onDocumentPicked(
                addedAttachmentDocument,
                file
            )

            else->submitClaimUploadViewModel.onDocumentPicked(
                addedAttachmentDocument,
                ImageUtils.getCompressedImage(file,CLAIM_PIC_QUALITY)
            )
        }



    }

    override fun onImagePickError(requestCode: Int, e: Exception) {
        // The toast is shown only while the fragment has an activity. Otherwise the error passes
        // silently.
        activity?.let {
            Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    override fun onImagePickClosed(requestCode: Int) {
        Log.d(TAG, "ImagePicker closed for rc: $requestCode")
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?) =
        (resultCode == Activity.RESULT_OK &&
                (requestCode == ImageUtils.CAMERA_REQUEST_CODE ||
                        requestCode == ImageUtils.GALLERY_REQUEST_CODE && data != null))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because getString needs an attached context. onGrant opens the picker once
        // the camera permission is granted.
        permissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                errorToastMessage = getString(R.string.foodlog_add_meal_external_storage_permission),
                onGrant = {
                    onAddAttachmentClicked()
                },
            )
        )
    }

    /**
     * Registered as a property initializer so registration happens at construction, before the
     * fragment is created, as registerForActivityResult requires. Results that are not RESULT_OK
     * are ignored.
     */
    var getPdfLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            val intentData = data?.data
            val dataToSendBack = Intent()
            // A RESULT_OK result that carries no Uri is ignored.
            dataToSendBack.data = intentData ?: return@registerForActivityResult
            // The same task as the image path handles the PDF Uri, using PdfType instead of
            // ImageType.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                requestCode = REQUEST_CODE_ADD_ATTACHMENT,
                fileRequestType = FileRequestType.PdfType
            ).execute(dataToSendBack)
        }
    }


}
