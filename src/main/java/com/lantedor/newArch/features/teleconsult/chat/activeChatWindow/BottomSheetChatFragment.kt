/*
 * Shows a chat conversation in a bottom-sheet dialog and lets the user send text and image
 * attachments for the session id passed in the fragment arguments. onAttach prepares the camera
 * permission launcher. onCreateView inflates the binding and wires the dialog's show listener and
 * the close button. onViewCreated gives the session id to TwilioActiveChatViewModel, builds the
 * adapter and click handlers, and then subscribes to the view model's LiveData, which drives the
 * progress spinner, toolbar name, input enabling and message list. An attachment goes from the
 * permission check to the image source picker, back through onActivityResult and
 * GetFilepathFromUriTask, and into onImagePicked, which sends the resulting File.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lantedor.bookdoc.R
import com.lantedor.databinding.BottomSheetChatScreenBinding
import com.lantedor.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader
import java.io.File

/**
 * Acts as OnImagePickedListener for both the picker dialog and the file-resolving task, so all
 * attachment outcomes arrive through the three callbacks below.
 */
class BottomSheetChatFragment : BaseBottomSheetDialogWithDagger(), OnImagePickedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! below.
     */
    private var _binding: BottomSheetChatScreenBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in initViews; the observers reach it through safe calls, so they do nothing while it
     * is null.
     */
    private var twilioChatAdapter: TwilioChatAdapter? = null

    private val twilioActiveChatViewModel by viewModels<TwilioActiveChatViewModel>()
    /**
     * Hands the view model to the base class as its only entry.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(twilioActiveChatViewModel)

    /**
     * Once the dialog is shown, it opens fully expanded, and skipCollapsed makes a downward drag
     * dismiss it instead of stopping at a collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout: View? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { _ ->
                val behaviour = BottomSheetBehavior.from(parentLayout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetChatScreenBinding.inflate(inflater, container, false)
        // Runs here because setListeners reads dialog!!, which onCreateDialog has already created
        // by the time the view is inflated.
        setListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.progressBar.loadingChatProgressbar.background as AnimationDrawable).start()
        // If the argument is missing, initSessionId is never called and the view model gets no
        // session to load.
        val chatSessionId = arguments?.getString(EXTRA_SESSION_ID)
        chatSessionId?.let { twilioActiveChatViewModel.initSessionId(it) }
        // initViews runs before initObservers so the adapter exists by the time the first history
        // result is delivered.
        initViews()
        initObservers()
    }

    private fun initObservers() = twilioActiveChatViewModel.run {

        // Each history result hides the spinner, marks the conversation read, adds the pair's two
        // parts to the adapter and jumps to the last item; for example, 12 items scroll to
        // position 11.
        messageHistory.observe(this@BottomSheetChatFragment) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
            twilioActiveChatViewModel.setConversationReadByPatient(true)
            twilioChatAdapter?.addMessageHistory(it.first, it.second)
            binding.rvChatList.scrollToPosition((twilioChatAdapter?.itemCount ?: 0) - 1)
        }

        // peekContent shows the failure text even if the event was already handled elsewhere.
        messageHistoryFailure.nonNullObserve(this@BottomSheetChatFragment) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
            ViewUtils.showAlert(
                requireActivity(),
                getString(com.lantedor.R.string.something_went_wrong) + "\n\n" + it?.peekContent()
            )
        }

        twilioDialogFailure.nonNullObserve(this@BottomSheetChatFragment) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
        }

        // Only a true value shows the spinner; false leaves it as it is, and other observers hide
        // it. The isAdded check skips the change once the fragment is detached.
        twilioDialogLoading.nonNullObserve(this@BottomSheetChatFragment) {
            if (it.peekContent() == true) {
                if (isAdded)
                    binding.progressBar.loadingChatProgressbar.visibility = View.VISIBLE
            }
        }

        // contentIfNotHandled returns the media only once, so a re-delivered event does not add a
        // second loading row.
        loadAttachment.nonNullObserve(this@BottomSheetChatFragment) {
            it.contentIfNotHandled?.let { media ->
                twilioChatAdapter?.addLoadingAttachment(media)
                binding.rvChatList.smoothScrollToPosition((twilioChatAdapter?.itemCount ?: 0) - 1)
            }
        }

        // While the session loads, the input, send and attachment controls are disabled. The
        // failure observer below re-enables them.
        loadChatSessionLoading.nonNullObserve(this@BottomSheetChatFragment) {
            if (it.contentIfNotHandled == true) {
                binding.progressBar.loadingChatProgressbar.visibility = View.VISIBLE
                toggleChatControllersFunctionality(false)
            }
        }

        // This observer is tied to viewLifecycleOwner, while the others use the fragment itself as
        // owner.
        twilioDialogSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            initToolbar(it.chatSession)
            twilioChatAdapter?.chatPartnerName = it.chatSession.payment?.payee?.nameWithTitle
        }
        loadChatSessionFailure.nonNullObserve(this@BottomSheetChatFragment) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
            toggleChatControllersFunctionality(true)
        }

        sendFirstMessage.nonNullObserve(this@BottomSheetChatFragment) {

        }

        // Both success events fill the toolbar and give the adapter the same payee name.
        loadChatSessionSuccess.observeEventIfNotHandled(this@BottomSheetChatFragment) {
            initToolbar(it.chatSession)
            twilioChatAdapter?.chatPartnerName = it.chatSession.payment?.payee?.nameWithTitle
        }

    }

    /**
     * Shows the name group and uses an empty name when payment or payee is null.
     */
    private fun initToolbar(chatSession: ChatSession) {
        binding.grpDrName.visibility = View.VISIBLE
        binding.tvDrName.text = chatSession.payment?.payee?.nameWithTitle ?: ""
    }


    private fun toggleChatControllersFunctionality(isEnable: Boolean) {
        binding.etMessage.isEnabled = isEnable
        binding.ivSend.isEnabled = isEnable
        binding.ivAttachment.isEnabled = isEnable
    }

    /**
     * Assigned in onAttach, which runs before the view and its click listeners exist, so the
     * lateinit is set before first use.
     */
    private lateinit var attachmentPermissionCheck: PermissionRequestLauncher.Single

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Camera permission guards the attachment flow. The picker opens through onGrant after a
        // grant, or through the block passed to runWithPermissionCheck.
        attachmentPermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(com.lantedor.R.string.foodlog_add_meal_external_storage_permission),
                onGrant = {
                    onAttachmentsClick()
                })
        )
    }

    private fun initViews() = with(binding) {
        binding.ivAttachment.setOnClickListener {
            attachmentPermissionCheck.runWithPermissionCheck(requireContext()) {
                onAttachmentsClick()
            }
        }

        binding.ivSend.setOnClickListener {
            // Input that is only whitespace is ignored, but the untrimmed text is sent, so "  hi "
            // goes out with its spaces.
            if (binding.etMessage.text.toString().trim().isEmpty())
                return@setOnClickListener

            twilioActiveChatViewModel.sendMessage(binding.etMessage.text.toString())
            // The field is cleared after handing the text to the view model, not after delivery.
            binding.etMessage.editableText.clear()
        }

        // Opens a full-screen viewer for the single clicked image, loaded with Glide and cached on
        // disk, with an inflated overlay on top.
        val mediaClick = TwilioChatAdapter.OnTwilioMediaClicked {
            val overlayBinding = OverlayImageViewerChallengeBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            val dialog = PhotoViewDialog.Builder(
                requireContext(),
                listOf(it),
                ImageLoader<String> { imageView, image ->
                    Glide.with(requireContext()).load(it)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }

            )
                .withOverlayView(overlayBinding.root)
                .withHiddenStatusBar(false)
                .show()
            // The close button in the overlay closes the viewer returned by show().
            overlayBinding.ivClose.setOnClickListener { dialog.close() }
        }

        // Built after the click handler so each media item can open the viewer.
        twilioChatAdapter = TwilioChatAdapter(
            requireActivity(),
            onMediaClicked = mediaClick
        )
        binding.rvChatList.adapter = twilioChatAdapter
    }

    /**
     * Public so the permission launcher's callbacks can call it. It passes this fragment as the
     * listener for the picked image.
     */
    fun onAttachmentsClick() {
        ImagePickHelper.showImageSourcePickerDialog(childFragmentManager, this)
    }

    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} with the appropriate {@link ActivityResultContract} and handling the result in the ActivityResultCallback#onActivityResult(Object) callback.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Successful camera or gallery results go to the file task, and everything else counts as
        // a closed pick.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var resultIntent = data

            // Camera capture, the image is read back from the file it was saved to
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE) {
                if (resultIntent == null || resultIntent.data == null) {
                    resultIntent = Intent().apply {
                        this.data =
                            Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
                    }
                }
            }
            // The task resolves the URI to a File off the main thread and reports back through
            // this listener with REQUEST_CODE_ATTACHMENT, which is the only code onImagePicked acts on.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                TwilioActiveChatFragment.REQUEST_CODE_ATTACHMENT,
                FileRequestType.ImageType(extension = ".jpg")
            ).execute(resultIntent)


        } else {
            // Cancelled or unrecognised results are reported as a closed pick with the same
            // REQUEST_CODE_ATTACHMENT, so this listener sees a single code for every attachment outcome.
            onImagePickClosed(
                TwilioActiveChatFragment.REQUEST_CODE_ATTACHMENT
            )
        }
    }

    override fun onImagePicked(requestCode: Int, file: File) {
        when (requestCode) {
            // Codes other than REQUEST_CODE_ATTACHMENT are ignored, so a new pick source must report it or get its
            // own branch here.
            TwilioActiveChatFragment.REQUEST_CODE_ATTACHMENT -> {
                // The resolved file is sent as an attachment through the named argument, with no
                // text.
                twilioActiveChatViewModel.sendMessage(uploadedFileAttachment = file)
            }
        }
    }

    /**
     * Closing the picker has no visible effect, so cancelled picks leave the chat unchanged.
     */
    override fun onImagePickClosed(requestCode: Int) {}

    /**
     * Shows a fixed message, and the exception is not displayed.
     */
    override fun onImagePickError(requestCode: Int, e: java.lang.Exception?) {
        Toast.makeText(requireContext(), "Error while choosing an attachment", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Registers a show listener that forces the sheet to the expanded state, and makes the close
     * button dismiss the sheet.
     */
    private fun setListeners() = with(binding) {
        dialog!!.setOnShowListener {
            val bottomSheetBehavior =
                BottomSheetBehavior.from((it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only RESULT_OK counts. The camera request is accepted even with null data because the capture
        // is read from its file; the gallery request needs a non-null intent, since the picked content
        // exists only in its data.
        return resultCode == Activity.RESULT_OK &&
                (requestCode == ImageUtils.CAMERA_REQUEST_CODE || (requestCode == ImageUtils.GALLERY_REQUEST_CODE && data != null))
    }

    companion object {
        /**
         * Argument key read in onViewCreated; callers must store the session id under it as a
         * String.
         */
        const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"
    }
}
