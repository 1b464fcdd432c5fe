/*
 * Collects a guarantee letter request (claimant, visit date, panel doctor, clinic address and PDF
 * or image attachments), forwards each input to GLViewModel and renders that model's LiveData back
 * into the form. Attachments arrive three ways: activity results from the image picker, the PDF
 * launcher, and a shared file path read in onResume. Each route hands a Uri to
 * GetFilepathFromUriTask with this fragment as the listener, and onImagePicked passes the
 * resulting file to the view model. Clinic and panel choices travel through static fields on
 * EbHospitalListActivity, which this fragment clears on view creation, reads in onResume and nulls
 * after use. Back presses show a confirmation dialog until canBack is set, then pop to
 * EBDashboardMainFragment.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

import android.Manifest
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
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentRequestGlBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.features.eb.adapters.AttachmentsAdapter
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbHospitalListActivity
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbHospitalListActivity.Companion.confirmLocationIDSelected
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbHospitalListActivity.Companion.confirmLocationSelected
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbHospitalListActivity.Companion.confirmObjectSelected
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbHospitalListActivity.Companion.confirmPanelNameSelected
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbHospitalListActivity.Companion.employerID
import com.lantedor.bookdoc.newArch.features.enhancement.eb.EbHospitalListObject
import com.lantedor.bookdoc.newArch.features.enhancement.gl.EbGLReviewResultActivity
import com.lantedor.bookdoc.newArch.features.settings.profile.DocumentSelectedListener
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.document.ShareDocument
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.populateTextViewWithError
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.UUID

class RequestGLFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_request_gl),
    ImagePickHelperFragment.OnImagePickedListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment doesn't keep
     * the view hierarchy after its view is destroyed.
     */
    private var _binding: FragmentRequestGlBinding? = null

    /**
     * Throws if read outside the view's lifetime, so every observer and listener that touches it
     * must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The container model supplies the claimant list and clinic search events, while glViewModel
     * holds this form's own state and results.
     */
    private val ebMainContainerViewModel by lazy { getSharedViewModelWithParams(EBMainContainerViewModel::class.java) }
    private val glViewModel by lazy { getPrivateViewModelWithParams(GLViewModel::class.java) }

    /**
     * The adapter is in Edit mode and routes delete taps to onDocumentDeleted. The row is removed
     * only later, when documentDeletedSuccess emits its index.
     */
    private val referralLetterAdapter by lazy {
        AttachmentsAdapter(
            requireContext(),
            requireActivity(),
            AttachmentsAdapter.AdapterMode.Edit,
            onDeleteClicked = ::onDocumentDeleted
        )
    }

    /**
     * Separate dialog instances, so the claimant and doctor lists each keep their own data and
     * selection listener.
     */
    private val claimantListDialog by lazy { RadioButtonDialogList() }
    private val doctorListDialog by lazy { RadioButtonDialogList() }

    /**
     * Built in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Single
    /**
     * Decides whether the back-press callback asks for confirmation (false) or pops to the
     * dashboard (true).
     */
    private var canBack = false

    override val viewModels: List<BaseViewModel>
        get() = listOf(glViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentRequestGlBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the fragment lifecycle, not the view lifecycle, so glViewModel receives
        // fragment-level lifecycle events.
        lifecycle.addObserver(glViewModel)
        // Empties the shared selections left by an earlier visit. Until EbHospitalListActivity
        // refills the panel list, tapping the panel name does nothing.
        EbHospitalListActivity.confirmObjectSelected.clear()
        EbHospitalListActivity.confirmPanelNameSelected.clear()
        initLayout()
        initObservers()
    }

    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} with the appropriate {@link ActivityResultContract} and handling the result in the ActivityResultCallback#onActivityResult(Object) callback.")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Because && binds tighter than ||, code 212 passes even when data is null, while 183
        // passes only when data is present. Both require RESULT_OK.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var resultData = data
            // A 212 result without a data Uri is replaced by an intent pointing at the file from
            // ImageUtils.readCorrectlyOrientedImage(null).
            if (requestCode == 212 && (resultData == null || resultData.data == null)) {
                resultData =
                    Intent().apply { this.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null)) }
            }

            // Every accepted pick is forwarded as TYPE_IMAGE under REQUEST_CODE_ADD_LETTER,
            // whatever request code arrived.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                REQUEST_CODE_ADD_LETTER,
                FileRequestType.TYPE_IMAGE,
            ).execute(resultData)
        } else {
            // Cancelled results, 183 without data and unrelated codes reach this branch, where
            // they are only logged.
            onImagePickClosed(requestCode)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // Null or missing files are dropped without any message to the user.
        if (file == null ||
            file.exists().not()
        ) {
            return
        }

        // The PDF test is a substring check on the absolute path. For example, "/cache/a.pdf" goes
        // to the view model as is, while "/cache/a.jpg" is compressed first.
        if (file.absoluteFile.toString()
                .contains(".pdf")
        ) {
            glViewModel.onDocumentPicked(file)
        } else {
            // Recompressed at quality 20 before upload; the new value shadows the parameter.
            val file = ImageUtils.getCompressedImage(file, REFERRAL_LETTER_QUALITY)
            glViewModel.onDocumentPicked(file)
        }
    }

    override fun onImagePickError(requestCode: Int, e: Exception?) {
        // The exception is not shown. If the fragment is detached, no toast appears.
        activity?.let {
            Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onImagePickClosed(requestCode: Int) {
        Log.d(TAG, "ImagePicker closed for rc: $requestCode")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Asks for CAMERA with the given rationale string, and calls onAddAttachmentClicked once
        // the permission is granted.
        permissionLauncher = PermissionRequestLauncher.Single(
            permission = Manifest.permission.CAMERA,
            permissionChecker = PermissionUtils.permissionChecker(
                this,
                getString(R.string.foodlog_add_meal_external_storage_permission),
                onPermissionGranted = ::onAddAttachmentClicked
            )
        )
    }

    internal fun onAddAttachmentClicked() {
        // Offers documents only. Choosing one starts an ACTION_GET_CONTENT picker limited to
        // application/pdf, and CATEGORY_OPENABLE restricts results to content that can be opened
        // as a stream.
        ImagePickHelper().showImageSourcePickerDialog(
            childFragmentManager,
            this,
            photos = false,
            documents = true,
            mimeTypes = null,
            documentSelectedListener = object : DocumentSelectedListener {
                override fun onDocumentSelected() {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)

                    intent.type = "application/pdf"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)

                    // getPdfLauncher is registered in a property initializer, so registration
                    // happens during construction, before the fragment is created, as
                    // registerForActivityResult requires.
                    getPdfLauncher.launch(intent)
                }
            }
        )
    }

    private fun initLayout() = with(binding) {
        rvLetterDocuments.adapter = referralLetterAdapter
        // Attachments scroll horizontally in one row.
        rvLetterDocuments.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Returning true lets a changed item rebind in its existing holder instead of cross-fading
        // between two holders.
        rvLetterDocuments.setItemAnimator(object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        })

        btnAttachDocs.setOnClickListener {
            // Only the document picker is offered, which needs no runtime permission, so the
            // click opens the source dialog directly.
            onAddAttachmentClicked()
        }

        // activity can be null here if the fragment is detached, and it is passed on unchanged.
        btnNext.setOnClickListener { glViewModel.onNextClicked(activity) }

        // The chosen claimant goes to the view model, which updates guaranteeLetterLiveData for
        // display.
        claimantListDialog.setValueSelectedListener {
            glViewModel.onClaimantSelected(it)
            claimantListDialog.dismiss()
        }

        // After storing the chosen doctor, this scans the shared hospital objects for every entry
        // whose panelName equals the choice. Each match sets that location's id and name in the
        // view model, and if several match, the last one applied remains. The cast and the !!
        // operators throw if an entry is another type or lacks a location id or name.
        doctorListDialog.setValueSelectedListener {
            glViewModel.addPanelName(it)
            doctorListDialog.dismiss()
            tvPanelError.visibility = View.GONE
            for (obj in confirmObjectSelected) {
                val objLocation = obj as EbHospitalListObject
                if (it == objLocation.panelName) {
                    confirmLocationIDSelected = objLocation.locationId!!
                    confirmLocationSelected = objLocation.name!!
                    glViewModel.addClinicAddressID(confirmLocationIDSelected!!)
                    glViewModel.addClinicAddress(confirmLocationSelected!!)
                    initObservers()
                    // Nulled so that onResume does not apply this address again and reset the
                    // panel name.
                    confirmLocationSelected = null
                    tvClinicAddressError.visibility = View.GONE
                }
            }
        }

        tvVisitDateValue.setOnClickListener { glViewModel.onVisitDateClicked() }
        tvClaimantValue.setOnClickListener { glViewModel.onChooseClaimantClicked() }
        // Sets the static employerID before starting the hospital list, with no transition
        // animation. Its choice returns through companion fields read in onResume, not through an
        // activity result.
        tvClinicAddressValue.setOnClickListener {
            val intent = Intent(activity, EbHospitalListActivity::class.java)
            employerID = BookDocApp.getUser_2()?.employer?.id?.toString()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.startActivity(intent)
            activity?.overridePendingTransition(0, 0)
        }
        tvPanelName.setOnClickListener {
            // With no panel names loaded yet, the tap is ignored.
            if (confirmPanelNameSelected.size > 0) {
                glViewModel.onDoctorChooseClicked(confirmPanelNameSelected)
            }
        }
    }

    private fun initObservers() {
        // Claimants flow from the container to glViewModel, which emits claimantListLiveData to
        // fill the dialog.
        ebMainContainerViewModel.claimantsListLiveData nonNullObserve { claimants ->
            glViewModel.initClaimantList(claimants)
        }

        // contentIfNotHandled consumes each event once, so a re-delivered value does not refill or
        // reshow a dialog.
        glViewModel.claimantListLiveData nonNullObserve { claimantsListEvent ->
            claimantsListEvent.contentIfNotHandled?.let { claimants ->
                claimantListDialog.fillData(claimants)
            }
        }

        glViewModel.claimantChooseClicked nonNullObserve { claimantsEvent ->
            claimantsEvent.contentIfNotHandled?.let {
                claimantListDialog.show(childFragmentManager, TAG)
            }
        }
        glViewModel.doctorChooseClicked nonNullObserve { doctorsEvent ->
            doctorsEvent.contentIfNotHandled?.let {
                // The doctor list is refilled on every open, so it always reflects the latest
                // panel names.
                doctorListDialog.fillData(it)
                doctorListDialog.show(childFragmentManager, TAG)
            }
        }

        // Visit Date
        glViewModel.visitDateLiveData nonNullObserve { dateEvent ->
            activity?.let {
                // The calendar from the event is changed in place by the listener and its time is
                // passed to onVisitDateSelected.
                dateEvent.contentIfNotHandled?.let { calendar ->
                    val dialog = DatePickerDialog(
                        it,
                        { view, year, month, dayOfMonth ->
                            calendar.set(Calendar.YEAR, year)
                            // Calendar and DatePicker both count months from zero, so the month
                            // passes through unchanged.
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                            glViewModel.onVisitDateSelected(calendar.time)
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    // The minimum is the current instant, so earlier days are disabled while today
                    // stays selectable.
                    dialog.datePicker.minDate = Date().time

                    dialog.show()
                }
            }
        }

        // Each field receives its value, a placeholder string and the id of its error view. The
        // panel name has no error view, so it gets null.
        glViewModel.guaranteeLetterLiveData nonNullObserve { referralLetterInput ->

            populateTextViewWithError(
                binding.tvClaimantValue,
                this@RequestGLFragment,
                referralLetterInput.claimantName,
                getString(R.string.select_a_claimant),
                R.id.tvClaimantError
            )

            populateTextViewWithError(
                binding.tvVisitDateValue,
                this@RequestGLFragment,
                referralLetterInput.visitDate,
                getString(R.string.select_a_date),
                R.id.tvVisitDateError
            )

            populateTextViewWithError(
                binding.tvPanelName,
                this@RequestGLFragment,
                referralLetterInput.panelName,
                getString(R.string.doctor_name),
                null
            )

            populateTextViewWithError(
                binding.tvClinicAddressValue,
                this@RequestGLFragment,
                referralLetterInput.location,
                getString(R.string.txt_search),
                R.id.tvClinicAddressError,
            )
        }

        // Each successful upload appends one attachment to the strip.
        glViewModel.uploadSuccess nonNullObserve { letterEvent ->
            letterEvent?.contentIfNotHandled?.let { createdAttachment ->
                referralLetterAdapter.addAttachment(createdAttachment)
            }
        }

        // A non-empty list shows the strip and hides all three attachment error labels. An empty
        // list only hides the strip and leaves those labels as they are.
        glViewModel.referralLetters nonNullObserve { letterList ->
            if (letterList.isNotEmpty()) {
                binding.rvLetterDocuments.visibility = View.VISIBLE
                binding.tvFileSizeExceededError.visibility = View.GONE
                binding.tvMustAttachDocument.visibility = View.GONE
                binding.tvFileTypeInvalid.visibility = View.GONE
            } else {
                binding.rvLetterDocuments.visibility = View.GONE
            }
        }

        // Shows the failure's own message when it has one, otherwise a generic error.
        glViewModel.uploadFailure nonNullObserve { failureEvent ->
            failureEvent.contentIfNotHandled?.let { failure ->
                if (failure.errorMessageString != null) {
                    Toast.makeText(
                        requireActivity(),
                        failure.errorMessageString,
                        Toast.LENGTH_LONG,
                    ).show()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }

        // The created letter response is fed back to set the letter id in the view model.
        glViewModel.glSuccess nonNullObserve { letterEvent ->
            letterEvent?.contentIfNotHandled?.let { responseLetter ->
                glViewModel.initGuaranteeLetterId(responseLetter)
            }
        }

        // The index comes from the view model, which keeps the adapter in step with its list.
        glViewModel.documentDeletedSuccess nonNullObserve { deleteEvent ->
            deleteEvent.contentIfNotHandled?.let { attachmentIndex ->
                referralLetterAdapter.deleteAttachment(attachmentIndex)
            }
        }

        // Each id in the list names a TextView that is made visible. This observer never hides
        // labels; other handlers in this class hide them when the input is fixed.
        glViewModel.requestGlFieldErrors nonNullObserve { errors ->
            for (viewId in errors) {
                view?.findViewById<TextView>(viewId)?.apply {
                    visibility = View.VISIBLE
                }
            }
        }

        // When true, the button is disabled and shows the maximum-reached text. When false, it is
        // re-enabled with the normal label and colour.
        glViewModel.maxFileCountReached nonNullObserve {
            activity?.let { context ->
                it.contentIfNotHandled?.let { max ->
                    if (max) {
                        binding.btnAttachDocs.setTextColor(ContextCompat.getColor(context, R.color.color_primary_dark))
                        binding.btnAttachDocs.text =
                            getString(R.string.you_have_reached_maximum_files_attached)
                    } else {
                        binding.btnAttachDocs.setTextColor(ContextCompat.getColor(context, R.color.tomato))
                        binding.btnAttachDocs.text = getString(R.string.attach_document)
                    }
                    binding.btnAttachDocs.isEnabled = max.not()
                }
            }
        }

        with(ebMainContainerViewModel) {
            searchClinicClicked nonNullObserve {
                it.contentIfNotHandled?.let {
                    binding.tvClinicAddressError.visibility = View.GONE
                    // Opening the clinic search hides the address error before navigating.
                    navController?.navigateSafe(R.id.action_requestGLFragment_to_searchClinicFragment)
                }
            }

            // A clinic picked in the search screen comes back through the container model and is
            // set as the address.
            observeEventIfNotHandled(clinicNameSelected) { prediction ->
                glViewModel.initClinicAddress(prediction)
            }
        }
    }

    /**
     * Only forwards the id to the view model; the adapter changes once documentDeletedSuccess
     * fires.
     */
    internal fun onDocumentDeleted(id: Int) {
        glViewModel.onDocumentDeleted(id)
    }

    override fun onResume() {
        super.onResume()
        // A location chosen in EbHospitalListActivity sets the clinic id and name and clears the
        // panel name to an empty string. The field is then nulled so the location is applied once.
        if (confirmLocationSelected != null) {
            glViewModel.addClinicAddressID(confirmLocationIDSelected!!)
            glViewModel.addClinicAddress(confirmLocationSelected!!)
            glViewModel.addPanelName("")
            confirmLocationSelected = null
            initObservers()
            binding.tvClinicAddressError.visibility = View.GONE
        }
        // The shared path is read once and nulled before processing, so a later resume does not
        // upload it again.
        if (ShareDocument.shareDocumentUUID != null) {
            val imageFile = File(ShareDocument.shareDocumentUUID)
            val file = UUID.randomUUID().toString()
            ShareDocument.shareDocumentUUID = null
            // Size is in MiB. For example, 3,145,728 bytes gives 3.0, which is over 2 and is
            // rejected. Exactly 2,097,152 bytes gives 2.0 and is accepted.
            val file_size =
                imageFile.length().toDouble() / 1024 / 1024
            if (file_size > 2) {
                Toast.makeText(
                    activity,
                    getString(R.string.request_gl_size_limit),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                val intent = Intent()
                val uri = Uri.fromFile(imageFile)
                intent.data = uri
                // Shared files are always forwarded as TYPE_PDF.
                GetFilepathFromUriTask(
                    childFragmentManager,
                    this,
                    REQUEST_CODE_ADD_LETTER,
                    FileRequestType.TYPE_PDF
                ).execute(intent)

            }
        }

        // Added on every resume and tied to viewLifecycleOwner, so each one is removed with the
        // view. The dispatcher runs the most recently added enabled callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (!canBack) {
                dialogDeleteGL()
            } else {
                val navController = findNavController()
                // inclusive is false, so EBDashboardMainFragment stays on the stack as the visible
                // screen.
                navController.popBackStack(R.id.EBDashboardMainFragment, false)
            }
        }

        // Once the review screen reports a result, the flag is reset and the back press goes
        // straight to the dashboard without the dialog.
        if (EbGLReviewResultActivity.boolGLResult) {
            EbGLReviewResultActivity.boolGLResult = false
            canBack = true
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Shows a centred, full-width dialog with no title. "No" only closes it, and "yes" allows
     * leaving the screen.
     */
    private fun dialogDeleteGL() {
        val layoutInflaterAndroid =
            LayoutInflater.from(context)
        val mView: View = layoutInflaterAndroid.inflate(R.layout.enhancement_dialog_delete, null)
        val alertDialogBuilder =
            Dialog(requireContext(), R.style.Main_DialogTheme)
        alertDialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialogBuilder.setContentView(mView)
        val window = alertDialogBuilder.window
        // The !! assumes the dialog has a window, which holds for a Dialog built from a context.
        window!!.setGravity(Gravity.CENTER)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertDialogBuilder.show()
        // The casts throw if the layout lacks noLabel or yesLabel.
        val noLabel = alertDialogBuilder
            .findViewById<View>(R.id.noLabel) as TextView
        val yesLabel = alertDialogBuilder
            .findViewById<View>(R.id.yesLabel) as TextView
        noLabel.setOnClickListener { alertDialogBuilder.dismiss() }
        yesLabel.setOnClickListener {
            alertDialogBuilder.dismiss()
            canBack = true
            // The press goes back through the dispatcher, so the callback now sees canBack as true
            // and pops to the dashboard.
            activity?.onBackPressed()
        }
    }

    // 212: camera capture, 183: picked file
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        resultCode == Activity.RESULT_OK &&
            (
                requestCode == 212 ||
                    requestCode == 183 &&
                    data != null
                )

    /**
     * REQUEST_CODE_ADD_LETTER tags every GetFilepathFromUriTask started here, and 20 is the
     * JPEG-style quality used when compressing images.
     */
    companion object {

        const val TAG = "RequestGlFrag"
        const val REQUEST_CODE_ADD_LETTER = 111
        const val REFERRAL_LETTER_QUALITY = 20
    }


    // Picks a PDF document and hands it to GetFilepathFromUriTask
    var getPdfLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val intent = Intent()
            // A RESULT_OK result that carries no data Uri is ignored.
            val data: Uri = result.data?.data ?: return@registerForActivityResult
            // A new intent that carries only the picked Uri is passed to the task.
            intent.data = data
            // PDFs picked here use TYPE_PDF, unlike the image path in onActivityResult, which uses
            // TYPE_IMAGE.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                REQUEST_CODE_ADD_LETTER,
                FileRequestType.TYPE_PDF
            ).execute(intent)
        }
    }
}
