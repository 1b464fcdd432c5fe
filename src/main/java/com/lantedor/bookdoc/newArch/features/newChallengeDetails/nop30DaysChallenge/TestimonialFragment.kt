/*
 * Lets a participant write, edit, delete and view a testimonial with photos for the challenge, and
 * shows the voucher tied to it. Challenge details from NewChallengeDetailsViewModel are pushed
 * into Nop30ChallengeViewModel, whose challenge flow fills the form and whose testimonialState
 * (NONE, EDIT, READONLY) decides which controls can be edited. Submit and delete results are
 * written back into the shared challenge details, then the parent ChallengeDetailsFragment is
 * asked to switch to the testimonial menu again. Photos are picked through a dialog gated by the
 * camera permission, pass through onActivityResult and a file-path task created with this fragment
 * as listener, reach onImagePicked and go into the view model's photo list feeding a three-column
 * grid.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNop30ChallengeTestimonialBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucher
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherRedemptionType
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaItemType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.ui.setGreyscale
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.permissionChecker
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.io.File
import java.time.LocalDate
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

private const val TAG = "TestimonialFragment"

class TestimonialFragment : BaseNavFragmentWithDagger(), ImagePickHelperFragment.OnImagePickedListener {
    private var _binding: FragmentNop30ChallengeTestimonialBinding? = null
    /**
     * checkNotNull throws IllegalStateException outside the span between onCreateView and
     * onDestroyView.
     */
    internal val binding get() = checkNotNull(_binding)

    /**
     * Only this view model is returned from getViewModels; challengeViewModel is used but not
     * reported.
     */
    internal val viewModel: Nop30ChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java)
    }
    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Assigned in initRvMedia; onViewCreated calls that before initObservers, because the state,
     * photo and submit-blocking observers all touch the adapter.
     */
    lateinit var mediaAdapter: MediaAdapter

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNop30ChallengeTestimonialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held past the view's lifetime; any later binding
        // access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initTestimonial first locks every input, so controls stay disabled until a state
        // emission enables them.
        initToolbar()
        initTestimonial()
        initRvMedia()
        initEditText()
        initBtnSubmit()
        initObservers()

        // Called last, after all observers and collectors are set up.
        viewModel.resetTestimonial()
    }

    private fun initObservers() {
        // Every emission copies the challenge into viewModel and then checks the deadline; isAfter
        // is strict, so input stays open on the end date itself and closes from the following day.
        challengeViewModel.challengeLiveData.nonNullObserve(this) { details ->
            details.challenge?.let {
                viewModel.updateChallenge(it)
            }
            viewModel.challenge?.nestleOmegaPlus?.testimonialEndDate?.let {
                val currentDate = LocalDate.now()
                if (currentDate.isAfter(it)) {
                    preventUserToSubmit()
                }
            }
        }

        // flowWithLifecycle collects only while the fragment is at least STARTED and restarts
        // collection when it returns to that state.
        lifecycleScope.launch {
            viewModel.challengeResponse.flowWithLifecycle(lifecycle)
                .collect {
                    // A stored testimonial switches the screen to READONLY and fills the form with
                    // it.
                    it?.nestleOmegaPlus?.testimonial?.let { testimonial ->
                        viewModel.setTestimonialState(Nop30ChallengeViewModel.TestimonialState.READONLY)
                        fillTestimonial(testimonial, it)
                    }

                    // When submission is blocked the form becomes read-only, the edit and delete
                    // group is hidden, the closed banner appears and the content is drawn greyed
                    // out.
                    if (viewModel.isTestimonialSubmissionBlocked.value) {
                        viewModel.setTestimonialState(Nop30ChallengeViewModel.TestimonialState.READONLY)
                        preventUserToSubmit()
                        binding.grpBtnActions.visibility = View.GONE
                        binding.layoutSubmissionClosed.visibility = View.VISIBLE
                        setGreyscale(binding.contentLayout, 128)
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.testimonialState.flowWithLifecycle(lifecycle)
                .collect {
                    // NONE means nothing is stored yet, so fields open with the Submit label;
                    // READONLY only stops photo editing, leaving the text field as initTestimonial
                    // or preventUserToSubmit left it; other states change nothing.
                    when (it) {
                        Nop30ChallengeViewModel.TestimonialState.NONE -> {
                            binding.cbDisclaimer.isEnabled = true
                            setTestimonialFieldsEditable()
                        }
                        Nop30ChallengeViewModel.TestimonialState.EDIT -> {
                            initiateEditMode()
                        }
                        Nop30ChallengeViewModel.TestimonialState.READONLY -> {
                            mediaAdapter.setEditMode(false)
                        }

                        else -> {}
                    }
                }
        }

        // Submit Testimonial Section
        viewModel.submitTestimonialLoading.nonNullObserve(this) {
            // contentIfNotHandled yields each loading flag once.
            it.contentIfNotHandled?.let { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        // The event carries the saved testimonial, placed into a nested copy of the challenge
        // details; if no details are loaded the handler returns before reloading or showing the
        // dialog, and a null challenge or nestleOmegaPlus stays null in the copy.
        viewModel.submitTestimonialSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            val currDateDetails = challengeViewModel.challengeLiveData.value ?: return@nonNullObserveEventIfNotHandled
            val newDetails = currDateDetails
                .copy(
                    challenge = currDateDetails.challenge?.copy(
                        nestleOmegaPlus = currDateDetails.challenge?.nestleOmegaPlus?.copy(
                            testimonial = it
                        )
                    )
                )

            challengeViewModel.setChallengeDetails(newDetails)
            // The screen is rebuilt first, then the thank-you dialog is shown over it.
            reloadFragment()
            ViewUtils.showNop30Dialog(
                requireContext(),
                "Thank you for your feedback!",
                R.drawable.ic_nop30_testimonial_submitted,
                "We appreciate your thoughtful feedback. Your input matters to us.",
                "Okay",
                { dialog, _ ->
                    dialog?.dismiss()
                })
        }

        // Each emission replaces the adapter's whole list.
        viewModel.testimonialPhotos.nonNullObserve(this) {
            mediaAdapter.updateList(it)
        }

        // Delete Testimonial Section
        viewModel.deleteTestimonialLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        // Mirrors the submit handler but clears the testimonial, and shows no dialog.
        viewModel.deleteTestimonialSuccess.nonNullObserveEventIfNotHandled(this) {
            val currDateDetails = challengeViewModel.challengeLiveData.value ?: return@nonNullObserveEventIfNotHandled
            val newDetails = currDateDetails
                .copy(
                    challenge = currDateDetails.challenge?.copy(
                        nestleOmegaPlus = currDateDetails.challenge?.nestleOmegaPlus?.copy(
                            testimonial = null
                        )
                    )
                )
            challengeViewModel.setChallengeDetails(newDetails)
            reloadFragment()
        }

        // Loading UI
        lifecycleScope.launch {
            // Mirrors the challenge view model's loading flag onto the progress indicator.
            challengeViewModel.displayLoadingUi.flowWithLifecycle(lifecycle).collect {
                if (!it) {
                    hideProgress()
                } else if (it) {
                    showProgress()
                }
            }
        }
    }

    /**
     * Locks the text, the disclaimer and photo editing; Submit visibility is left as it is.
     */
    private fun preventUserToSubmit() {
        binding.etTestimonial.isEnabled = false
        binding.cbDisclaimer.isEnabled = false
        mediaAdapter.setEditMode(false)
    }

    /**
     * Throws ClassCastException when the parent is not a ChallengeDetailsFragment, and
     * IllegalStateException when viewModel has no challenge.
     */
    private fun reloadFragment() {
        val fragment = parentFragment as ChallengeDetailsFragment
        val currDetails = checkNotNull(viewModel.challenge)
        fragment.switchMenu(R.id.action_testimonial, currDetails)
    }

    private fun initEditText() {
        // The focused field gets the red background, the unfocused one the plain background.
        binding.etTestimonial.setOnFocusChangeListener { _, hasFocus ->
            val bgResId = if (hasFocus) {
                R.drawable.bg_nop30_testimonial_edittext_red
            } else {
                R.drawable.bg_nop30_testimonial_edittext
            }

            binding.bgTestimonial.setBackgroundResource(bgResId)
        }
    }

    /**
     * Starting locked state plus the Edit and Delete taps; deletion runs only after the user
     * confirms with Yes.
     */
    private fun initTestimonial() {
        with(binding) {
            tvHint.visibility = View.GONE
            etTestimonial.isEnabled = false
            tvHint.visibility = View.GONE
            btnSubmit.visibility = View.GONE
            cbDisclaimer.isEnabled = false

            tvEdit.setOnClickListener {
                viewModel.setTestimonialState(Nop30ChallengeViewModel.TestimonialState.EDIT)
            }

            tvDelete.setOnClickListener {
                ViewUtils.showPrompt(
                    requireContext(),
                    null,
                    "Are you sure you want to delete this testimonial?",
                    R.string.btn_cancel,
                    R.string.btn_yes,
                    { _, _ ->
                        viewModel.deleteTestimonial()
                    })
            }
        }
    }

    /**
     * Ticking the checkbox fires its listener, so checkButtonStatus reruns with the filled text.
     */
    private fun fillTestimonial(testimonial: NopTestimonialResponse, challenge: ChallengeResponse) {
        binding.grpBtnActions.visibility = View.VISIBLE
        binding.etTestimonial.setText(testimonial.testimonial)
        binding.cbDisclaimer.isChecked = true
        initVoucher(testimonial.voucher, challenge)
    }

    /**
     * The toolbar close icon rebuilds the screen through reloadFragment instead of popping back.
     */
    private fun initiateEditMode() {
        with(binding) {
            includedToolbar.toolbar.title = "Edit Testimonial"
            includedToolbar.toolbar.setNavigationIcon(R.drawable.ic_dialog_close)
            includedToolbar.toolbar.setNavigationOnClickListener { reloadFragment() }

            disableEditButton()

            // show EditText and Save button
            setTestimonialFieldsEditable()
        }
    }

    private fun setTestimonialFieldsEditable() {
        with(binding) {
            etTestimonial.isEnabled = true
            btnSubmit.visibility = View.VISIBLE
            // The label depends on the state at call time: from the EDIT collector it reads Save,
            // from NONE the submit string.
            btnSubmit.text =
                if (viewModel.testimonialState.value == Nop30ChallengeViewModel.TestimonialState.EDIT) "Save"
                else getString(R.string.btn_submit)

            tvHint.visibility = View.VISIBLE

            mediaAdapter.setEditMode(true)
        }
    }

    private fun disableEditButton() {
        with(binding) {
            tvEdit.setBackgroundResource(R.drawable.bg_nop30_testimonial_button_disabled)
            tvEdit.isEnabled = false
            // Text and drawable tint share the same grey, so the disabled Edit button looks
            // uniform.
            tvEdit.setTextColor(Color.parseColor("#868686"))

            TextViewCompat.setCompoundDrawableTintList(tvEdit, ColorStateList.valueOf(Color.parseColor("#868686")))
        }
    }

    private fun initBtnSubmit() {
        binding.etTestimonial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change rechecks Submit and updates the counter, e.g. 42 characters gives "42 /
            // 500".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonStatus()
                binding.tvHint.text = "${s?.length ?: 0} / 500"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.cbDisclaimer.setOnCheckedChangeListener { _, _ -> checkButtonStatus() }
        binding.btnSubmit.setOnClickListener {
            // Only the text is passed; photos are held in the view model.
            viewModel.submitTestimonial(binding.etTestimonial.text.toString())
        }
    }

    /**
     * The ! and .not() cancel out, so Submit is enabled exactly when the text is non-empty and the
     * disclaimer is ticked; e.g. "Hi" with the box unticked gives false.
     */
    private fun checkButtonStatus() {
        binding.btnSubmit.isEnabled =
            !(binding.etTestimonial.text.isNotEmpty() && binding.cbDisclaimer.isChecked).not()
    }

    /**
     * Created in onAttach, so it exists before onViewCreated wires the add-photo listener that
     * uses it.
     */
    private lateinit var addPhotoPermissionCheck: PermissionRequestLauncher.Single

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requests the camera permission with the given rationale text; permissionChecker also
        // receives onAttachmentsClick as its action.
        addPhotoPermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission),
                action = { onAttachmentsClick() })
        )
    }

    private fun initRvMedia() {
        with(binding) {
            mediaAdapter = MediaAdapter().apply {
                // Called with no arguments to show the initial list before the view model supplies
                // photos.
                updateList()
                setListener(object : MediaAdapter.Listener {
                    override fun onAddPhotoClicked() {
                        addPhotoPermissionCheck.runWithPermissionCheck(requireContext()) {
                            onAttachmentsClick()
                        }
                    }

                    override fun onDeletePhotoClicked(item: MediaAdapter.ListItem) {
                        viewModel.deleteTestimonialPhoto(item)
                    }

                    override fun onPhotoClicked(item: MediaAdapter.ListItem) {
                        // Remote photos open by URL; local ones are decoded from their path, and
                        // decodeFile returns null when the path is null or unreadable.
                        if (item.type == MediaItemType.REMOTE_PHOTO) {
                            NavigationUtils.navigateToImageDetail(
                                requireContext(),
                                item.remoteFile?.imageUrl
                            )
                        } else {
                            val image = BitmapFactory.decodeFile(item.localFile?.path)
                            NavigationUtils.navigateToImageDetail(
                                requireContext(),
                                null,
                                image
                            )
                        }
                    }
                })
            }

            rvMedia.adapter = mediaAdapter
            // Three columns per row.
            rvMedia.layoutManager = GridLayoutManager(requireContext(), 3)
        }
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Testimonial"
        binding.includedToolbar.ivShare.visibility = View.GONE
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initVoucher(voucher: NopVoucher?, challenge: ChallengeResponse) {
        binding.layoutVoucher.apply {
            // A hidden voucher returns from apply before any voucher or redeem setup.
            if (challenge.nestleOmegaPlus?.hideVoucher == true) return@apply

            root.visibility = View.VISIBLE
            tvHealthyTitle.text = getString(R.string.nop30_testimonial_submitted)
            context?.let {
                // Without a voucher the section is visible but its text is not populated.
                voucher ?: return@apply
                Util.populateVoucherTextFromHtml(
                    it, this, voucher,
                    Nop30TermsAndConditions(
                        challenge.tnc.orEmpty(),
                        challenge.tncEn
                    ),
                    challenge.nestleOmegaPlus?.storeListUrl.orEmpty()
                )
            }

            // The redeem listener is attached only for an unredeemed, unexpired barcode voucher;
            // otherwise this method sets no listener.
            if (voucher?.type == NopVoucherRedemptionType.BARCODE && !voucher.isRedeemed && !voucher.isExpired) {
                btnRedeem.setOnClickListener {
                    challengeViewModel.redeemVoucher(NopVoucherTestType.TESTIMONIAL)
                }
            }
        }
    }

    override fun onImagePicked(requestCode: Int, file: File) {
        // Only REQUEST_CODE_ATTACHMENT adds a photo; other codes are ignored.
        when (requestCode) {
            REQUEST_CODE_ATTACHMENT -> {
                viewModel.addTestimonialPhoto(file)
            }
        }
    }

    override fun onImagePickError(requestCode: Int, e: Exception?) {
        // Errors are only printed; nothing is shown to the user.
        e?.printStackTrace()
    }

    override fun onImagePickClosed(requestCode: Int) {}

    internal fun onAttachmentsClick() {
        // The picker dialog lives in the child fragment manager and reports back to this fragment.
        ImagePickHelper().showImageSourcePickerDialog(childFragmentManager, this)
    }

    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} with the appropriate {@link ActivityResultContract} and handling the result in the ActivityResultCallback#onActivityResult(Object) callback.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 212, a missing Intent or URI is replaced by one built from ImageUtils
        // before the file-path task runs.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var imageData = data
            if (requestCode == 212) {
                if ((imageData == null) || (imageData.data == null)) {
                    imageData = Intent()
                    val selectedUri = ImageUtils.readCorrectlyOrientedImage(null)
                    imageData.data = Uri.fromFile(selectedUri)
                }
            }

            // The task resolves the chosen URI to a file and is tagged with
            // REQUEST_CODE_ATTACHMENT, the code onImagePicked accepts.
            val task =
                GetFilepathFromUriTask(childFragmentManager, this, REQUEST_CODE_ATTACHMENT, FileRequestType.TYPE_IMAGE)
            task.execute(imageData)
        } else {
            // Any other result is handled as a closed picker, which does nothing.
            onImagePickClosed(REQUEST_CODE_ATTACHMENT)
        }
    }

    /**
     * @return true if [requestCode] & [resultCode] is result were handled
     */
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Code 212 is accepted even without data, 183 only with data, and both require RESULT_OK;
        // e.g. 183 with null data returns false.
        val shouldHandleRequestCode = requestCode == 212 ||
                (requestCode == 183 && data != null)

        return resultCode == Activity.RESULT_OK && shouldHandleRequestCode
    }

    companion object {
        /**
         * Request code matched in onImagePicked to add the picked file as a testimonial photo.
         */
        const val REQUEST_CODE_ATTACHMENT = 721
    }
}
