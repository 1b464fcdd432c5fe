/*
 * Shows the chat of one consultation session in a bottom-sheet dialog, driven by
 * TwilioActiveChatViewModel taken from the hosting activity's scope. newInstance stores the
 * session id in the arguments, and onViewCreated passes it to the view model, sets the sheet up
 * when it is shown, and wires views and observers. Typed text and picked images both reach the
 * view model through sendMessage. An image travels from ImagePickHelper through onActivityResult
 * and GetFilepathFromUriTask to onImagePicked. The observers switch the loading spinner and the
 * input controls and feed history and attachment placeholders to TwilioChatAdapter.
 */
package com.lantedor.newArch.features.teleconsult.ondemand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandChatBinding
import com.lantedor.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioChatAdapter
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader
import java.io.File

class OnDemandZoomBottomSheetChatFragment : BaseBottomSheetDialogWithDagger(),
    OnImagePickedListener{

    /**
     * Obtained with activityViewModels, so every fragment of the same activity that asks for it
     * this way shares this instance and its message state.
     */
    private val chatViewModel: TwilioActiveChatViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(chatViewModel)

    private var _binding: DialogOnDemandChatBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: DialogOnDemandChatBinding get() = _binding!!

    private var twilioChatAdapter: TwilioChatAdapter? = null

    /**
     * Assigned in onAttach, which runs before the click listeners set up in initViews can fire.
     */
    private lateinit var attachmentPermissionCheck: PermissionRequestLauncher.Single

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogOnDemandChatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Guards the CAMERA permission, and the lambda given to permissionChecker calls
        // onAttachmentsClick to open the picker.
        attachmentPermissionCheck = PermissionRequestLauncher.Single(
            android.Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission)
            ) { onAttachmentsClick() }
        )
    }

    /**
     * Passes this fragment as the OnImagePickedListener, so the outcome of a pick comes back to
     * onImagePicked, onImagePickClosed or onImagePickError.
     */
    fun onAttachmentsClick() {
        ImagePickHelper.showImageSourcePickerDialog(childFragmentManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.progressBar.loadingChatProgressbar.background as AnimationDrawable).start()

        // getInt returns 0 when the key is absent, so only instances built by newInstance carry a
        // real session id.
        arguments?.let {
            chatViewModel.initSessionId(it.getInt(EXTRA_SESSION_ID))
        }

        // Runs when the dialog is shown: it looks up the sheet container inside the dialog and
        // adjusts its behavior.
        dialog?.setOnShowListener { di ->
            val dialog = di as? BottomSheetDialog
            dialog?.let { bottomSheetDialog ->
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout?>(com.lantedor.bookdoc.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        // Opens fully expanded, and skipCollapsed makes a downward drag dismiss
                        // the sheet instead of stopping at the peek height.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isDraggable = true
                        skipCollapsed = true
                        setShouldRemoveExpandedCorners(false)
                    }
                }
                // ADJUST_PAN is set on both the activity window and the dialog window, so the
                // keyboard pans the content instead of resizing it.
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            binding.toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
        initViews()
        initObservers()
    }

    private fun initViews() {
        // The picker opens only through the CAMERA permission check, with onAttachmentsClick as
        // the action to run.
        binding.chatControllers.addAttachmentBtn.setOnClickListener {
            attachmentPermissionCheck.runWithPermissionCheck(
                requireContext(),
                ::onAttachmentsClick
            )
        }

        binding.chatControllers.sendMsgBtn.setOnClickListener {
            // Blank input is dropped, so "   " trims to empty and nothing is sent. Non-blank text
            // is sent untrimmed, with its surrounding spaces intact.
            if (binding.chatControllers.messageEditText.text.toString().trim().isEmpty())
                return@setOnClickListener

            chatViewModel.sendMessage(
                newMessage = binding.chatControllers.messageEditText.text.toString()
            )
            binding.chatControllers.messageEditText.editableText?.clear()
        }
        // The adapter callback gets one image URL. It opens a full-screen viewer that loads the
        // URL with Glide and caches it on disk. The overlay's close button dismisses the viewer.
        twilioChatAdapter = TwilioChatAdapter(requireContext()) {
            val imageBinding =
                OverlayImageViewerChallengeBinding.inflate(LayoutInflater.from(context), null, false)
            val overlay = PhotoViewDialog.Builder(
                requireContext(),
                listOf(it),
                ImageLoader<String> { imageView, url ->
                    Glide.with(requireContext()).load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                }).withOverlayView(imageBinding.root).withHiddenStatusBar(false).build()
            imageBinding.ivClose.setOnClickListener {
                overlay.close()
            }
            overlay.run {
                show()
            }
        }
        binding.rvChatList.adapter = twilioChatAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Kept in a var because a camera result without data gets a replacement intent.
        var intent = data
        if (isResultFromImagePick(requestCode, resultCode, intent)) {
            // Camera capture; without returned data, use the corrected captured image
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE && (intent?.data == null)) {
                intent = Intent().apply {
                    this.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
                }
            }
            // intent!! cannot fail here: a gallery result passes the check only when data is
            // non-null, and a camera result with null data or a null intent was replaced above.
            // The task tags its result with REQUEST_CODE_ATTACHMENT and the ".jpg" image type.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                TwilioActiveChatFragment.REQUEST_CODE_ATTACHMENT,
                FileRequestType.ImageType(".jpg")
            ).execute(intent!!)
        } else onImagePickClosed(TwilioActiveChatFragment.REQUEST_CODE_ATTACHMENT)
    }

    /**
     * Camera results count whenever the result is RESULT_OK, even with null data, while gallery
     * results also need data. A RESULT_OK from the gallery with null data therefore returns false.
     */
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        resultCode == Activity.RESULT_OK && (requestCode == ImageUtils.CAMERA_REQUEST_CODE || (requestCode == ImageUtils.GALLERY_REQUEST_CODE && data != null))

    /**
     * Only attachment requests are handled: the file is sent as a message with no text, and other
     * codes are ignored.
     */
    override fun onImagePicked(requestCode: Int, file: File) {
        when (requestCode) {
            TwilioActiveChatFragment.REQUEST_CODE_ATTACHMENT -> chatViewModel.sendMessage(uploadedFileAttachment = file)
        }
    }

    override fun onImagePickClosed(requestCode: Int) {
        // Do nothing
    }

    /**
     * The exception itself is not shown, only a generic toast.
     */
    override fun onImagePickError(requestCode: Int, e: Exception) {
        Toast.makeText(requireContext(), "Error while choosing an attachment", Toast.LENGTH_SHORT)
            .show()
    }

    private fun initObservers() {
        // Each history emission hides the spinner, marks the conversation read, appends the pair
        // to the adapter and jumps to the last index, itemCount - 1.
        chatViewModel.messageHistory.observe(this) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
            chatViewModel.setConversationReadByPatient(true)
            twilioChatAdapter?.addMessageHistory(it.first, it.second)
            binding.rvChatList.scrollToPosition((twilioChatAdapter?.itemCount ?: 0) - 1)
        }

        chatViewModel.messageHistoryFailure.nonNullObserve(this) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
            ViewUtils.showAlert(
                requireActivity(),
                getString(R.string.something_went_wrong) + "\n\n" + it?.peekContent()
            )
        }

        chatViewModel.twilioDialogFailure.nonNullObserve(this) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
        }
        // Only a true value that arrives while the fragment is added shows the spinner. Hiding it
        // is left to the failure and history observers.
        chatViewModel.twilioDialogLoading.nonNullObserve(this) {
            if (it.peekContent() && isAdded)
                binding.progressBar.loadingChatProgressbar.visibility = View.VISIBLE
        }

        // An attachment still uploading gets a placeholder row at the end, and the list scrolls to
        // it smoothly.
        chatViewModel.loadAttachment
            .observeEventIfNotHandled(this) {
                twilioChatAdapter?.addLoadingAttachment(it)
                binding.rvChatList.smoothScrollToPosition((twilioChatAdapter?.itemCount ?: 0) - 1)
            }

        // While the session loads, input is disabled. The failure observer below turns it back on,
        // as does the success observer.
        chatViewModel.loadChatSessionLoading
            .observeEventIfNotHandled(viewLifecycleOwner) {
                if (it) {
                    binding.progressBar.loadingChatProgressbar.visibility = View.VISIBLE
                    toggleChatControllersFunctionality(false)
                }
            }

        chatViewModel.twilioDialogSuccess
            .observeEventIfNotHandled(viewLifecycleOwner) {
                // Both this observer and loadChatSessionSuccess set the partner name. It ends up
                // null when the payment or its payee is missing.
                twilioChatAdapter?.chatPartnerName = it.chatSession.payment?.payee?.nameWithTitle
            }

        chatViewModel.loadChatSessionFailure.nonNullObserve(viewLifecycleOwner) {
            binding.progressBar.loadingChatProgressbar.visibility = View.GONE
            toggleChatControllersFunctionality(true)
        }
        chatViewModel.sendFirstMessage.nonNullObserve(viewLifecycleOwner) {
        }

        chatViewModel.loadChatSessionSuccess
            .observeEventIfNotHandled(viewLifecycleOwner) {
                twilioChatAdapter?.chatPartnerName = it.chatSession.payment?.payee?.nameWithTitle
                toggleChatControllersFunctionality(true)
            }
    }

    /**
     * The text field, the send button and the attachment button are always enabled or disabled
     * together.
     */
    private fun toggleChatControllersFunctionality(status: Boolean) {
        binding.chatControllers.messageEditText.isEnabled = status
        binding.chatControllers.sendMsgBtn.isEnabled = status
        binding.chatControllers.addAttachmentBtn.isEnabled = status
    }

    /**
     * Uses TAG as the fragment tag.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {
        const val TAG = "OnDemandZoomBottomSheetChatFragment"
        const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"

        /**
         * The session id goes into the arguments, which survive fragment recreation, and
         * onViewCreated reads it back.
         */
        fun newInstance(sessionId: Int): OnDemandZoomBottomSheetChatFragment {

            val args = bundleOf(EXTRA_SESSION_ID to sessionId)

            val fragment = OnDemandZoomBottomSheetChatFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
