/*
 * Runs the testimonial tab of a challenge: it shows, submits, edits and deletes a testimonial with
 * its photos, and shows the voucher given for it. Challenge details come from the shared
 * NewChallengeDetailsViewModel and are passed to Nop30ChallengeViewModel. This fragment collects
 * that view model's challengeResponse and testimonialState flows to fill the form and switch
 * between NONE, EDIT and READONLY. After a submit or delete succeeds, the fragment patches the
 * shared details and asks the parent ChallengeDetailsFragment to show the tab again. Photos go
 * through a camera permission check, an image source picker and onActivityResult. From there
 * GetFilepathFromUriTask resolves the file, and onImagePicked hands it to the view model, whose
 * photo list drives the grid adapter.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.Manifest
import android.app.Activity.RESULT_OK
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
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentNop30ChallengeTestimonialBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.NopTestimonialResponse
import com.lantedor.newArch.data.remote.models.response.NopVoucher
import com.lantedor.newArch.data.remote.models.response.NopVoucherRedemptionType
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaAdapter
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.MediaItemType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.ui.setGreyscale
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.ViewUtils
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.launch

private const val TAG = "TestimonialFragment"

class TestimonialFragment : BaseNavFragmentWithDagger(), OnImagePickedListener {

    private var _binding: FragmentNop30ChallengeTestimonialBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window.
     */
    internal val binding get() = _binding!!
    internal val viewModel: Nop30ChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java)
    }

    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Set in initRvMedia, which must run before initObservers and preventUserToSubmit because both
     * use the adapter.
     */
    internal lateinit var mediaAdapter: MediaAdapter
    /**
     * Created in onAttach, so it exists before any view or adapter listener can use it.
     */
    private lateinit var addPhotoPermissionCheck: PermissionRequestLauncher.Single

    /**
     * Lists only viewModel; challengeViewModel is left out.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNop30ChallengeTestimonialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The form starts locked, and the observers then unlock or fill it according to the state and
     * data they receive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initTestimonial()
        initRvMedia()
        initEditText()
        initBtnSubmit()
        initObservers()
        viewModel.resetTestimonial()
    }

    private fun initObservers() {
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { data ->
            data.challenge?.let {
                viewModel.updateChallenge(it)
            }
            // isAfter means submission stays open on the end date itself: with end date day D, day
            // D keeps the form open and day D+1 locks it.
            viewModel.challenge?.nestleOmegaPlus?.testimonialEndDate?.let { testimonialEndDate ->
                if (LocalDate.now().isAfter(testimonialEndDate)) {
                    preventUserToSubmit()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts collection when it returns there.
            viewModel.challengeResponse.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { data ->
                data?.nestleOmegaPlus?.testimonial?.let { response ->
                    viewModel.setTestimonialState(Nop30ChallengeViewModel.TestimonialState.READONLY)
                    fillTestimonial(testimonial = response, challenge = data)
                }
                // A blocked submission goes further than an expired one: the edit and delete
                // actions are hidden, the closed notice is shown and the content is greyed.
                if (viewModel.isTestimonialSubmissionBlocked.value) {
                    viewModel.setTestimonialState(Nop30ChallengeViewModel.TestimonialState.READONLY)
                    preventUserToSubmit()
                    binding.grpBtnActions.isGone = true
                    binding.layoutSubmissionClosed.isVisible = true
                    binding.contentLayout.setGreyscale(128)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.testimonialState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                when (state) {
                    Nop30ChallengeViewModel.TestimonialState.NONE -> {
                        // NONE means no testimonial yet, so the form is opened for a first
                        // submission.
                        binding.cbDisclaimer.isEnabled = true
                        setTestimonialFieldsEditable()
                    }
                    Nop30ChallengeViewModel.TestimonialState.EDIT -> {
                        initiateEditMode()
                    }
                    Nop30ChallengeViewModel.TestimonialState.READONLY -> {
                        // Only the photo grid is locked here; the text field and checkbox stay
                        // disabled from initTestimonial or preventUserToSubmit.
                        mediaAdapter.setEditMode(false)
                    }
                }
            }
        }
        viewModel.submitTestimonialLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
        // Replaces only the testimonial inside the current challenge details with the submitted
        // one, so the reloaded tab opens read-only. If no details are held yet, nothing is patched
        // and neither the reload nor the dialog happens.
        viewModel.submitTestimonialSuccess.observeEventIfNotHandled(viewLifecycleOwner) { testimonialResponse ->
            val oldChallengeDetails = challengeViewModel.challengeLiveData.value ?: return@observeEventIfNotHandled
            val newChallenge =
                oldChallengeDetails.challenge?.copy(nestleOmegaPlus = oldChallengeDetails.challenge.nestleOmegaPlus?.copy(testimonial = testimonialResponse))
            val newChallengeDetails = oldChallengeDetails.copy(challenge = newChallenge)
            challengeViewModel.setChallengeDetails(newChallengeDetails)
            reloadFragment()
            ViewUtils.showNop30Dialog(
                requireContext(),
                "Thank you for your feedback!",
                R.drawable.ic_nop30_testimonial_submitted,
                "We appreciate your thoughtful feedback. Your input matters to us.",
                "Okay",
            ) { dialogInterface, _ -> dialogInterface?.dismiss() }
        }

        viewModel.testimonialPhotos.nonNullObserve(viewLifecycleOwner) { list ->
            mediaAdapter.updateList(list)
        }

        viewModel.deleteTestimonialLoading.nonNullObserve(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
        // Same patching as on submit, but the testimonial is set to null so the tab reloads in its
        // empty state.
        viewModel.deleteTestimonialSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            val oldChallengeDetails = challengeViewModel.challengeLiveData.value ?: return@observeEventIfNotHandled
            val newChallenge =
                oldChallengeDetails.challenge?.copy(nestleOmegaPlus = oldChallengeDetails.challenge.nestleOmegaPlus?.copy(testimonial = null))
            val newChallengeDetails = oldChallengeDetails.copy(challenge = newChallenge)
            challengeViewModel.setChallengeDetails(newChallengeDetails)
            reloadFragment()
        }

    }

    /**
     * The submit button is left as it is; this disables the inputs it depends on.
     */
    internal fun preventUserToSubmit() {
        binding.etTestimonial.isEnabled = false
        binding.cbDisclaimer.isEnabled = false
        mediaAdapter.setEditMode(false)
    }

    /**
     * Switching the parent menu back to the testimonial item rebuilds this tab from the patched
     * details. This requires a ChallengeDetailsFragment parent and a non-null viewModel.challenge;
     * otherwise the cast or the !! throws.
     */
    private fun reloadFragment() {
        val parent = (parentFragment as ChallengeDetailsFragment)
        parent.switchMenu(R.id.action_testimonial, viewModel.challenge!!)
    }

    private fun initEditText() {
        binding.etTestimonial.setOnFocusChangeListener { _, hasFocus ->
            binding.bgTestimonial.setBackgroundResource(if (hasFocus) R.drawable.bg_nop30_testimonial_edittext_red else R.drawable.bg_nop30_testimonial_edittext)
        }
    }

    private fun initTestimonial() {
        // The form starts locked and without a submit button until the state collector decides
        // otherwise.
        binding.tvHint.isGone = true
        binding.etTestimonial.isEnabled = false
        binding.tvHint.isGone = true
        binding.btnSubmit.isGone = true
        binding.cbDisclaimer.isEnabled = false
        binding.tvEdit.setOnClickListener {
            viewModel.setTestimonialState(Nop30ChallengeViewModel.TestimonialState.EDIT)
        }
        binding.tvDelete.setOnClickListener {
            // The view model's delete call runs only from the confirm button; cancel just closes
            // the prompt.
            ViewUtils.showPrompt(requireContext(),
                null,
                "Are you sure you want to delete this testimonial?",
                R.string.btn_cancel,
                R.string.btn_yes) { _, _ ->
                viewModel.deleteTestimonial()
            }
        }
    }

    /**
     * The checkbox is ticked because a stored testimonial was already accepted with the
     * disclaimer.
     */
    internal fun fillTestimonial(testimonial: NopTestimonialResponse, challenge: ChallengeResponse) {
        binding.grpBtnActions.isVisible = true
        binding.etTestimonial.setText(testimonial.testimonial)
        // Setting the text and the checkbox also fires checkButtonStatus, so the button is enabled
        // whenever it later becomes visible.
        binding.cbDisclaimer.isChecked = true
        initVoucher(testimonial.voucher, challenge)
    }

    /**
     * The close icon reloads the tab, which throws away unsaved edits and returns to the stored
     * testimonial.
     */
    internal fun initiateEditMode() {
        binding.includedToolbar.toolbar.title = "Edit Testimonial"
        binding.includedToolbar.toolbar.setNavigationIcon(R.drawable.ic_dialog_close)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            reloadFragment()
        }
        disableEditButton()
        setTestimonialFieldsEditable()
    }

    internal fun setTestimonialFieldsEditable() {
        binding.etTestimonial.isEnabled = true
        binding.btnSubmit.isVisible = true
        // Reads the state at call time: the EDIT branch of the collector gives "Save", and the
        // NONE branch gives the submit string.
        binding.btnSubmit.text =
            if (viewModel.testimonialState.value == Nop30ChallengeViewModel.TestimonialState.EDIT) "Save" else getString(R.string.btn_submit)

        binding.tvHint.isVisible = true
        mediaAdapter.setEditMode(true)
    }

    private fun disableEditButton() {
        binding.tvEdit.setBackgroundResource(R.drawable.bg_nop30_testimonial_button_disabled)
        binding.tvEdit.isEnabled = false
        binding.tvEdit.setTextColor(Color.parseColor("#868686"))
        TextViewCompat.setCompoundDrawableTintList(binding.tvEdit, ColorStateList.valueOf(Color.parseColor("#868686")))
    }

    private fun initBtnSubmit() {
        binding.etTestimonial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonStatus()
                // Shows the current character count, for example 12 characters gives "12 / 500";
                // it also runs when fillTestimonial sets the text.
                binding.tvHint.text = "${text?.length ?: 0} / 500"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.cbDisclaimer.setOnCheckedChangeListener { _, _ ->
            checkButtonStatus()
        }
        binding.btnSubmit.setOnClickListener {
            viewModel.submitTestimonial(binding.etTestimonial.text.toString())
        }
    }

    private fun checkButtonStatus() {
        // Both a non-empty text and a ticked disclaimer are needed; clearing either one disables
        // the button again.
        binding.btnSubmit.isEnabled = binding.etTestimonial.text.isNotEmpty() && binding.cbDisclaimer.isChecked
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda given to permissionChecker opens the image source picker, and the permission
        // is CAMERA.
        addPhotoPermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission),
            ) {
                onAttachmentsClick()
            },
        )
    }

    private fun initRvMedia() {
        mediaAdapter = MediaAdapter().apply {
            updateList()
            listener = (object : MediaAdapter.Listener {
                override fun onAddPhotoClicked() {
                    // The picker opens only after the camera permission check passes.
                    addPhotoPermissionCheck.runWithPermissionCheck(requireContext()) {
                        onAttachmentsClick()
                    }
                }

                override fun onDeletePhotoClicked(item: MediaAdapter.ListItem) {
                    viewModel.deleteTestimonialPhoto(item)
                }

                override fun onPhotoClicked(item: MediaAdapter.ListItem) {
                    // Remote photos open by URL; local ones are decoded from their file path into
                    // a bitmap first.
                    if (item.type == MediaItemType.REMOTE_PHOTO) {
                        NavigationUtils.navigateToImageDetail(requireContext(), item.remoteFile?.imageUrl)
                    } else {
                        NavigationUtils.navigateToImageDetail(
                            requireContext(),
                            null,
                            BitmapFactory.decodeFile(item.localFile?.path),
                        )
                    }
                }
            })
        }
        with(binding.rvMedia) {
            adapter = mediaAdapter
            // Three photos per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Testimonial"
        binding.includedToolbar.ivShare.isVisible = false
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Does nothing when the challenge hides vouchers. With no voucher, the layout is shown with
     * its title, and the return@with exits before the redeem listener is set.
     */
    private fun initVoucher(voucher: NopVoucher?, challenge: ChallengeResponse) {
        with(binding.layoutVoucher) {
            if (challenge.nestleOmegaPlus?.hideVoucher == true) return
            root.isVisible = true
            tvHealthyTitle.text = getString(R.string.nop30_testimonial_submitted)
            context?.let { context ->
                val voucher = voucher ?: return@with
                val conditions = Nop30TermsAndConditions(challenge.tnc.orEmpty(), challenge.tncEn)
                val storeListUrl = challenge.nestleOmegaPlus?.storeListUrl.orEmpty()

                val voucherBinding = this
                // populateVoucherTextFromHtml is an extension declared in Util, so it is called
                // with Util as the receiver scope.
                with(Util) {
                    context.populateVoucherTextFromHtml(
                        voucherBinding,
                        voucher,
                        conditions,
                        storeListUrl,
                    )
                }
            }
            // The redeem click is wired only for a barcode voucher that is neither redeemed nor
            // expired; other vouchers get no listener here.
            if (voucher?.type == NopVoucherRedemptionType.BARCODE && voucher.isRedeemed().not() && voucher.isExpired().not()) {
                btnRedeem.setOnClickListener {
                    challengeViewModel.redeemVoucher(NopVoucherTestType.TESTIMONIAL)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to GetFilepathFromUriTask and checked in onImagePicked, so only files resolved by
         * this fragment's own task are added.
         */
        const val REQUEST_CODE_ATTACHMENT: Int = 721
    }

    override fun onImagePickClosed(requestCode: Int) {

    }

    override fun onImagePickError(requestCode: Int, e: Exception?) {
        e?.printStackTrace()
    }

    override fun onImagePicked(requestCode: Int, file: File) {
        if (requestCode == REQUEST_CODE_ATTACHMENT) {
            // The photo list held by the view model then updates the grid through the
            // testimonialPhotos observer.
            viewModel.addTestimonialPhoto(file)
        }
    }

    internal fun onAttachmentsClick() {
        val fragmentManager = childFragmentManager
        // The picker dialog lives in the child fragment manager and reports back to this fragment
        // through OnImagePickedListener.
        ImagePickHelper.showImageSourcePickerDialog(fragmentManager, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var imageReturnedIntent = data
            // A result without data falls back to the image file kept by ImageUtils
            if (requestCode == 212 && (imageReturnedIntent == null || imageReturnedIntent.data == null)) {
                imageReturnedIntent = Intent()
                imageReturnedIntent.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }
            // Resolves the returned URI to a file with a ".jpg" extension and reports back to this
            // fragment with REQUEST_CODE_ATTACHMENT.
            val task =
                GetFilepathFromUriTask(childFragmentManager, this, REQUEST_CODE_ATTACHMENT, FileRequestType.ImageType(".jpg"))
            task.execute(imageReturnedIntent)
        } else {
            onImagePickClosed(REQUEST_CODE_ATTACHMENT)
        }
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so a successful result is accepted for code 212 even without
        // data, but for 183 only with data. For example, 183 with null data returns false and ends
        // in onImagePickClosed.
        return resultCode == RESULT_OK && (requestCode == 212 || requestCode == 183 && data != null)
    }


}
