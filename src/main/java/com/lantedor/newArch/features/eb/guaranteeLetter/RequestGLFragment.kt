/*
 * Collects the fields of a guarantee-letter request (claimant, visit date, panel name, clinic
 * address and attached PDF or image files), forwards each input to GLViewModel and redraws the
 * screen from its LiveData events. A picked file goes either through the PDF launcher or through
 * onActivityResult into GetFilepathFromUriTask, with this fragment passed in as the listener, then
 * through onImagePicked, and finally to glViewModel.onDocumentPicked. A hospital or location
 * chosen in EbHospitalListActivity and a shared document path come back through static fields.
 * These are read and then cleared in onResume and in the doctor-dialog listener. Back presses show
 * a delete-confirmation dialog until canBack is set, after which they pop to
 * EBDashboardMainFragment.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

import com.lantedor.newArch.features.settings.profile.DocumentSelectedListener
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentRequestGlBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.newArch.features.enhancement.eb.EbHospitalListActivity
import com.lantedor.newArch.features.enhancement.gl.EbGLReviewResultActivity
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.populateTextViewWithError
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.document.ShareDocument
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import java.io.File
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.launch

class RequestGLFragment : BaseNavFragmentWithDagger(R.layout.fragment_request_gl),
    OnImagePickedListener {
    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter uses !!,
     * so touching it outside that window throws.
     */
    private var _binding: FragmentRequestGlBinding? = null
    private val binding
        get() = _binding!!

    /**
     * The adapter is in edit mode and reports deletions to onDocumentDeleted, which only asks the
     * view model. The adapter removes the item itself only when documentDeletedSuccess later
     * fires.
     */
    private val referralLetterAdapter: AttachmentsAdapter by lazy {
        AttachmentsAdapter(requireContext(), requireActivity(), AttachmentsAdapter.AdapterMode.Edit, onDocumentDeleted = { documentId ->
            onDocumentDeleted(documentId)
        })
    }

    /**
     * This is the only entry in viewModels, and onViewCreated also registers it as a lifecycle
     * observer.
     */
    internal val glViewModel: GLViewModel by lazy {
        getPrivateViewModelWithParams(GLViewModel::class.java)
    }

    private val ebMainContainerViewModel: EBMainContainerViewModel by lazy {
        getSharedViewModelWithParams(EBMainContainerViewModel::class.java)
    }

    /**
     * Two separate dialog instances keep the claimant and doctor selection listeners apart.
     */
    private val claimantListDialog: RadioButtonDialogList by lazy {
        RadioButtonDialogList.newInstance()
    }

    private val doctorListDialog: RadioButtonDialogList by lazy {
        RadioButtonDialogList.newInstance()
    }

    /**
     * Registered as a property initializer so the contract is in place before the fragment starts.
     * A picked PDF Uri is handed to GetFilepathFromUriTask as PdfType under
     * REQUEST_CODE_ADD_LETTER.
     */
    var getPdfLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The fresh Intent carries only the returned Uri into the task.
            val bookingWidgetIntent = Intent()
            // A RESULT_OK result that carries no data Uri is ignored.
            bookingWidgetIntent.data = result.data?.data ?: return@registerForActivityResult
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                REQUEST_CODE_ADD_LETTER,
                FileRequestType.PdfType
            ).execute(bookingWidgetIntent)
        }
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(glViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestGlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(glViewModel)

        // Pads the bottom of clContent by the system-bar inset. The insets are returned
        // unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                bottom = bars.bottom
            )
            insets
        }

        // Empties the static hospital and panel-name lists so a new request does not start from
        // earlier selections. Until they are refilled, tapping tvPanelName does nothing.
        EbHospitalListActivity.confirmObjectSelected.clear()
        EbHospitalListActivity.confirmPanelNameSelected.clear()

        // Layout runs first so the dialog listeners exist before any observer event can show a
        // dialog.
        initLayout()
        initObservers()
    }

    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} with the appropriate {@link ActivityResultContract} and handling the result in the ActivityResultCallback#onActivityResult(Object) callback.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A camera result is handled here even without data; any other outcome is only logged
        // through onImagePickClosed.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var newData = data
            // A camera capture may return no data
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE && (data == null || data.data == null)) {
                // The replacement Intent points at the file returned by
                // ImageUtils.readCorrectlyOrientedImage, so the task always receives a Uri.
                newData = Intent()
                val imgPath = ImageUtils.readCorrectlyOrientedImage(null)
                newData!!.data = Uri.fromFile(imgPath)
            }
            // Camera and gallery results are both sent as ImageType with a ".jpg" extension.
            GetFilepathFromUriTask(
                childFragmentManager, this, REQUEST_CODE_ADD_LETTER, FileRequestType.ImageType(
                    ".jpg"
                )
            ).execute(newData)
        } else {
            onImagePickClosed(requestCode)
        }
    }

    /**
     * A null file or one missing on disk is dropped silently. A path containing ".pdf" anywhere is
     * uploaded as is; any other file is compressed at REFERRAL_LETTER_QUALITY (20) first.
     */
    override fun onImagePicked(requestCode: Int, file: File?) {
        if (file != null && !file.exists()) {
            return
        }

        if (file == null) return
        val fileUri = file.absoluteFile.toString()
        if (fileUri.contains(".pdf")) {
            glViewModel.onDocumentPicked(file)
            return
        }

        val compressImage = ImageUtils.getCompressedImage(
            file,
            REFERRAL_LETTER_QUALITY
        )
        glViewModel.onDocumentPicked(compressImage)
    }

    override fun onImagePickError(requestCode: Int, e: java.lang.Exception) {
        // The toast is shown only while the fragment is attached to an activity.
        activity?.let {
            Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onImagePickClosed(requestCode: Int) {
        Log.d(TAG, "ImagePicker closed for rc: $requestCode")
    }

    /**
     * Precedence reads as resultCode OK and (camera, or gallery with non-null data); a camera result is
     * accepted even with null data because onActivityResult fills it in.
     */
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK && (requestCode == ImageUtils.CAMERA_REQUEST_CODE || (requestCode == ImageUtils.GALLERY_REQUEST_CODE) && data != null)
    }

    /**
     * Built in onAttach, before onViewCreated installs the btnAttachDocs click that uses it;
     * lateinit would throw if it were used earlier.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Single
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Guards the attach action with the CAMERA permission; the lambda given to
        // permissionChecker also leads to onAddAttachmentClicked.
        permissionLauncher = PermissionRequestLauncher.Single(
            android.Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission)
            ) {
                onAddAttachmentClicked()
            }
        )
    }

    private fun onAddAttachmentClicked() {
        // Shows the image-source picker; the document option is routed through
        // DocumentSelectedListener below.
        ImagePickHelper.showImageSourcePickerDialog(
            childFragmentManager,
            this,
            false,
            true,
            null,
            object : DocumentSelectedListener {
                override fun onDocumentSelected() {
                    // ACTION_GET_CONTENT limited to application/pdf with CATEGORY_OPENABLE asks
                    // only for documents that can be opened as a stream. The result comes back in
                    // getPdfLauncher.
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "application/pdf"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    getPdfLauncher.launch(intent)
                }
            }
        )
    }

    private fun initLayout() {
        binding.rvLetterDocuments.adapter = referralLetterAdapter
        binding.rvLetterDocuments.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Returning true makes the animator reuse the same ViewHolder for change animations
        // instead of cross-fading a copy.
        binding.rvLetterDocuments.itemAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }

        binding.btnAttachDocs.setOnClickListener {
            permissionLauncher.runWithPermissionCheck(requireContext()) {
                onAddAttachmentClicked()
            }
        }

        binding.btnNext.setOnClickListener {
            glViewModel.onNextClicked(activity)
        }

        claimantListDialog.setValueSelectedListener { selectedValue ->
            glViewModel.onClaimantSelected(selectedValue)
            claimantListDialog.dismiss()
        }

        // Finds every hospital in the static confirmObjectSelected list whose panelName equals the
        // chosen value and copies its location id and name into the view model, so the last match
        // wins. The !! calls throw if a matching hospital lacks locationId or name.
        doctorListDialog.setValueSelectedListener { selectedValue ->
            glViewModel.addPanelName(selectedValue)
            doctorListDialog.dismiss()

            binding.tvPanelError.visibility = GONE

            for (i in EbHospitalListActivity.confirmObjectSelected.indices) {
                val hospital = EbHospitalListActivity.confirmObjectSelected[i]
                if (selectedValue == hospital.panelName) {
                    EbHospitalListActivity.confirmLocationIDSelected = hospital.locationId!!
                    EbHospitalListActivity.confirmLocationSelected = hospital.name!!

                    glViewModel.addClinicAddressID(EbHospitalListActivity.confirmLocationIDSelected!!)
                    glViewModel.addClinicAddress(EbHospitalListActivity.confirmLocationSelected!!)
                    initObservers()
                    // Clearing this stops onResume from applying the same location again and
                    // blanking the panel name just chosen.
                    EbHospitalListActivity.confirmLocationSelected = null

                    binding.tvClinicAddressError.visibility = GONE

                }
            }
        }

        binding.tvVisitDateValue.setOnClickListener {
            glViewModel.onVisitDateClicked()
        }

        binding.tvClaimantValue.setOnClickListener {
            glViewModel.onChooseClaimantClicked()
        }

        // Opens the hospital list with the employer id in a static field; a missing user or
        // employer leaves employerID null. The choice returns through static fields read in
        // onResume, and overridePendingTransition(0, 0) turns off the transition animation.
        binding.tvClinicAddressValue.setOnClickListener {
            val user: User? = BookDocApp.user
            EbHospitalListActivity.employerID = user?.employer?.let { it.id.toString() }
            val intent = Intent(activity, EbHospitalListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.startActivity(intent)
            activity?.overridePendingTransition(0, 0)
        }

        binding.tvPanelName.setOnClickListener {
            // The doctor dialog opens only when EbHospitalListActivity has filled
            // confirmPanelNameSelected.
            if (EbHospitalListActivity.confirmPanelNameSelected.size > 0) {
                glViewModel.onDoctorChooseClicked(EbHospitalListActivity.confirmPanelNameSelected)
            }
        }

    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts on
        // return, so each emission re-initialises the claimant list.
        lifecycleScope.launch {
            ebMainContainerViewModel.claimantsList.flowWithLifecycle(lifecycle)
                .collect { glViewModel.initClaimantList(it) }
        }

        glViewModel.claimantListLiveData.nonNullObserve(this) { claimantList ->
            claimantList.contentIfNotHandled?.let {
                claimantListDialog.fillData(it)
            }
        }

        glViewModel.claimantChooseClicked.nonNullObserve(this) { liveEvent ->
            liveEvent.contentIfNotHandled?.let {
                claimantListDialog.show(childFragmentManager, TAG)
            }
        }

        glViewModel.doctorChooseClicked.nonNullObserve(this) { liveEvent ->
            liveEvent.contentIfNotHandled?.let {
                doctorListDialog.fillData(it)
                doctorListDialog.show(childFragmentManager, TAG)
            }
        }

        // The event's Calendar is changed in place with the picked date. Calendar months and
        // DatePicker months are both 0-based (January is 0), so the values pass straight through.
        glViewModel.visitDateLiveData.nonNullObserve(this) { liveEvent ->
            val fragmentActivity = activity ?: return@nonNullObserve
            val calendar = liveEvent.contentIfNotHandled ?: return@nonNullObserve

            val datePickerDialog = DatePickerDialog(
                fragmentActivity, { _, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    val dateStr = calendar.time
                    glViewModel.onVisitDateSelected(dateStr)

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // Setting minDate to the current time disables past days in the picker.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        // Each field gets its value or a placeholder string. The panel name passes a null errorId,
        // so no error view is linked to it.
        glViewModel.guaranteeLetterLiveData.nonNullObserve(this) { glData ->
            binding.tvClaimantValue.populateTextViewWithError(
                this, glData.claimantName, getString(R.string.select_a_claimant), errorId = R.id.tvClaimantError
            )
            binding.tvVisitDateValue.populateTextViewWithError(
                this, glData.visitDate, getString(R.string.select_a_date), errorId = R.id.tvVisitDateError
            )
            binding.tvPanelName.populateTextViewWithError(
                this, glData.panelName, getString(R.string.doctor_name),
                errorId = null
            )
            binding.tvClinicAddressValue.populateTextViewWithError(
                this, glData.location, getString(R.string.txt_search), errorId = R.id.tvClinicAddressError
            )
        }

        // Successful uploads are appended to the adapter; the referralLetters observer below only
        // toggles visibility.
        glViewModel.uploadSuccess.nonNullObserve(this) { liveEvent ->
            val uploadDocument = liveEvent.contentIfNotHandled ?: return@nonNullObserve
            referralLetterAdapter.addAttachment(uploadDocument)
        }

        // A non-empty list hides all three attachment error messages, and an empty list hides the
        // RecyclerView.
        glViewModel.referralLetters.nonNullObserve(this) { attachments ->
            if (attachments.isNotEmpty()) {
                binding.rvLetterDocuments.visibility = VISIBLE
                binding.tvFileSizeExceededError.visibility = GONE
                binding.tvMustAttachDocument.visibility = GONE
                binding.tvFileTypeInvalid.visibility = GONE

            } else {
                binding.rvLetterDocuments.visibility = GONE
            }
        }

        glViewModel.uploadFailure.nonNullObserve(this) { liveEvent ->
            liveEvent.contentIfNotHandled?.let { failureMessage ->
                if (failureMessage.errorMessageString != null) {
                    Toast.makeText(
                        requireActivity(), failureMessage.errorMessageString, Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        requireActivity(), getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // The new guarantee-letter id is passed back to the view model.
        glViewModel.glSuccess.nonNullObserve(this) { liveEvent ->
            liveEvent.contentIfNotHandled?.let { glId ->
                glViewModel.initGuaranteeLetterId(glId)
            }
        }

        glViewModel.documentDeletedSuccess.nonNullObserve(this) { liveEvent ->
            liveEvent.contentIfNotHandled?.let {
                referralLetterAdapter.deleteAttachment(it)
            }
        }

        // Each entry is a view id looked up on the fragment's view; ids that are not found are
        // skipped. Errors are only shown here and are hidden elsewhere one field at a time.
        glViewModel.requestGlFieldErrors.nonNullObserve(this) { fieldErrorIds ->
            fieldErrorIds.forEach {
                view?.findViewById<TextView>(it)?.visibility = VISIBLE
            }
        }

        // true switches the button to the color_primary_dark "maximum files" text and disables it.
        // false restores the tomato "attach document" text and enables it.
        glViewModel.maxFileCountReached.nonNullObserve(this) { liveEvent ->
            val fragmentActivity = activity ?: return@nonNullObserve
            liveEvent.contentIfNotHandled?.let {
                if (it) {
                    binding.btnAttachDocs.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity, R.color.color_primary_dark
                        )
                    )
                    binding.btnAttachDocs.text =
                        getString(R.string.you_have_reached_maximum_files_attached)
                } else {
                    binding.btnAttachDocs.setTextColor(
                        ContextCompat.getColor(
                            fragmentActivity, R.color.tomato
                        )
                    )
                    binding.btnAttachDocs.text = getString(R.string.attach_document)
                }

                binding.btnAttachDocs.isEnabled = !it
            }
        }

        // Clears the clinic-address error and navigates to the clinic search, but only if
        // navController is non-null.
        ebMainContainerViewModel.searchClinicClicked.nonNullObserve(this) { liveEvent ->
            liveEvent.contentIfNotHandled?.let {
                binding.tvClinicAddressError.visibility = GONE

                navController?.let { navController ->
                    navController.navigateSafe(
                        R.id.action_requestGLFragment_to_searchClinicFragment
                    )
                }
            }
        }

        ebMainContainerViewModel.clinicNameSelected.observeEventIfNotHandled(this) { clinicName ->
            glViewModel.initClinicAddress(clinicName)
        }
    }

    /**
     * Only forwards the id; the adapter removes the item when documentDeletedSuccess reports it.
     */
    internal fun onDocumentDeleted(documentId: Int) {
        glViewModel.onDocumentDeleted(documentId)
    }

    /**
     * back button using 'onBackPressedDispatcher'
     */
    private var canBack: Boolean = false
    /**
     * Applies a location chosen in EbHospitalListActivity, blanks the panel name and clears the
     * static value so the location is used only once. canBack starts false, so back shows the
     * delete dialog; once true, back pops to EBDashboardMainFragment.
     */
    override fun onResume() {
        super.onResume()

        if (EbHospitalListActivity.confirmLocationSelected != null) {
            glViewModel.addClinicAddressID(EbHospitalListActivity.confirmLocationIDSelected!!)
            glViewModel.addClinicAddress(EbHospitalListActivity.confirmLocationSelected!!)
            glViewModel.addPanelName("")
            EbHospitalListActivity.confirmLocationSelected = null
            initObservers()

            binding.tvClinicAddressError.visibility = GONE
        }
        // The shared path is consumed once and then cleared. Files over 2 MiB are rejected:
        // 3,145,728 bytes gives 3,145,728 / 1024 / 1024 = 3.0 > 2, so a toast is shown instead of
        // an upload.
        if (ShareDocument.shareDocumentUUID != null) {
            val file = File(ShareDocument.shareDocumentUUID!!)
            val state = UUID.randomUUID().toString()
            ShareDocument.shareDocumentUUID = null

            if (file.length() / 1024.0 / 1024.0 > 2) {
                Toast.makeText(activity, getString(R.string.request_gl_size_limit), Toast.LENGTH_LONG).show()
            } else {
                GetFilepathFromUriTask(
                    childFragmentManager, this, REQUEST_CODE_ADD_LETTER,
                    FileRequestType.PdfType
                ).execute(Intent().apply {
                    this.data = Uri.fromFile(file)
                })
            }
        }
        // The callback is tied to viewLifecycleOwner and is removed when the view is destroyed.
        // The dispatcher runs the most recently added enabled callback, so this one handles back
        // while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (!canBack) {
                dialogDeleteGL()
            } else {
                findNavController().popBackStack(R.id.EBDashboardMainFragment, inclusive = false)
            }
        }
        // A static flag set by the review-result screen is cleared here. Back is then dispatched
        // with canBack true, which pops straight to the dashboard.
        if (EbGLReviewResultActivity.boolGLResult) {
            EbGLReviewResultActivity.boolGLResult = false
            canBack = true
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * "No" only dismisses. "Yes" sets canBack and re-dispatches back, which the onResume callback
     * now turns into a pop to EBDashboardMainFragment.
     */
    private fun dialogDeleteGL() {
        val layoutInflaterAndroid = LayoutInflater.from(context)
        val view = layoutInflaterAndroid.inflate(R.layout.enhancement_dialog_delete, null)

        val dialog = Dialog(requireContext(), R.style.Main_DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        // The !! calls throw if enhancement_dialog_delete lacks the noLabel or yesLabel views.
        val btnNo = dialog.findViewById<TextView>(R.id.noLabel)!!
        val btnYes = dialog.findViewById<TextView>(R.id.yesLabel)!!
        btnNo.setOnClickListener { dialog.dismiss() }
        btnYes.setOnClickListener {
            dialog.dismiss()
            canBack = true
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        /**
         * The same request code is passed to GetFilepathFromUriTask on every upload path: the PDF
         * launcher, onActivityResult and the shared document in onResume.
         */
        const val REQUEST_CODE_ADD_LETTER = 111
        /**
         * The compression quality passed to ImageUtils.getCompressedImage for every non-PDF file.
         */
        const val REFERRAL_LETTER_QUALITY = 20
        const val TAG = "RequestGlFrag"
    }
}
