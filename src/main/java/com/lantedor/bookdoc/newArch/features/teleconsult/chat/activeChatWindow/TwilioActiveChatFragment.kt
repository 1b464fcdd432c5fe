/*
 * Shows one chat consultation: a scrollable message list, a text box with send and attachment
 * buttons, a countdown timer and a panel for rating the finished session. Launch arguments go to
 * TwilioActiveChatViewModel, which loads the session, history and messages and reports back
 * through LiveData events. The observers in observeViewModels turn those events into adapter
 * updates, progress-bar changes and enabling or disabling of the input controls. Attachments pass
 * from the image-source dialog through onActivityResult and GetFilepathFromUriTask to
 * onImagePicked, which sends the file as a message. While a ChatMainActivity hosts it, the
 * fragment also drives that activity's toolbar, doctor name and timer, and resets them when its
 * view is destroyed.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogNewChatDisclaimerBinding
import com.lantedor.bookdoc.databinding.FragmentTwilioActiveChatBinding
import com.lantedor.bookdoc.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.notifications.NotificationUtil
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.models.ChatSessionReview
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.getFirstUrl
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.config
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.isFinished
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.permissionChecker
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader
import java.io.File

class TwilioActiveChatFragment : BaseNavFragmentWithDagger(),
    ImagePickHelperFragment.OnImagePickedListener {

    companion object {
        const val EXTRA_TWILIO_CHAT_SESSION = "EXTRA_TWILIO_CHAT_SESSION"
        /**
         * Tags picker and file-resolution requests so that onImagePicked only sends files that
         * came back under this code.
         */
        const val REQUEST_CODE_ATTACHMENT = 721
        const val EXTRA_NOP_THEME = "EXTRA_NOP_THEME"
        const val EXTRA_DISABLE_CHAT = "EXTRA_DISABLE_CHAT"
    }

    /**
     * Created on first access and not synchronized, so it must only be touched from the main
     * thread, as every caller in this fragment is.
     */
    private val twilioActiveChatViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModelWithParams(TwilioActiveChatViewModel::class.java)
    }

    private val chatContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModelWithParams(ChatContainerViewModel::class.java)
    }

    /**
     * Built lazily with the activity as context; the same instance stays attached to messagesList
     * for the whole view lifetime.
     */
    private val twilioChatAdapter by lazy {
        TwilioChatAdapter(requireActivity())
    }

    private var _binding: FragmentTwilioActiveChatBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView; observers use
     * viewLifecycleOwner, so they stop before _binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Told about session changes and sent messages; it stays null unless the host sets it, in
     * which case those notifications are skipped.
     */
    var listener: TwilioChatFragmentListener? = null

    /**
     * Hands both view models to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel?>? {
        return listOf(twilioActiveChatViewModel, chatContainerViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTwilioActiveChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        (activity as? ChatMainActivity)?.apply {
            hideDoctorNameAndTimer()
            hideLoadDialogErrorIndicator()
            toggleDisclaimerInfo(true)
            toolbar?.ivCalendar?.visibility = View.GONE
            // Qualified with the fragment label so that the fragment's own chatTimer field is
            // cleared, not a same-named member of the activity receiver of apply.
            this@TwilioActiveChatFragment.chatTimer?.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.layoutViewProgressBar.loadingChatProgressbar.background as AnimationDrawable).start()
        // Order matters: initTheme sets requestChatFinished before any observer calls
        // toggleChatControllersFunctionality, and LiveData hands its latest value to new
        // observers, so events posted by initChatSessionId before observeViewModels runs are still
        // delivered.
        initViews()
        initTheme()
        initChatSessionId()
        observeViewModels()
    }

    private var nopTheme: Boolean = false
    /**
     * When true, the input controls are never re-enabled and every finished event renders the
     * finished state.
     */
    private var requestChatFinished: Boolean = false

    private fun initTheme() {
        nopTheme = arguments?.getBoolean(EXTRA_NOP_THEME, false) ?: false
        requestChatFinished = arguments?.getBoolean(EXTRA_DISABLE_CHAT, false) ?: false

        if (nopTheme) {
            binding.clContainer.setBackgroundColor(Color.parseColor("#FFF6F3"))
            twilioChatAdapter.setNopTheme(true)
        }
    }

    private lateinit var attachmentPermissionCheck: PermissionRequestLauncher.Single
    protected var chatTimer: CountDownTimerView? = null

    private fun initChatTimer(
        timer: CountDownTimerView?,
        chatSession: ChatSession
    ) {
        chatTimer = timer
        chatTimer?.visibility = View.VISIBLE
        // The label depends on an existing rating: a review with rate 4 gives the summary text,
        // while rate 0 or no review gives the review prompt.
        chatTimer?.setFinishedLabel(
            getString(
                if (chatSession.userReview?.rate != null
                    && chatSession.userReview.rate!! > 0
                ) {
                    R.string.txt_summary
                } else R.string.review
            )
        )
        chatTimer?.setOnClickListener {
            // Peeks rather than consuming, so reading the flag here does not take the event away
            // from its observer.
            val hasFinished =
                (twilioActiveChatViewModel.chatDialogHasFinishedEventLiveData.value as? Event<Boolean>)?.peekContent() ?: false
            if (hasFinished) {
                // Taps only toggle the review panel once the chat has finished; before that they
                // do nothing.
                binding.reviewSession.isVisible = !binding.reviewSession.isVisible
                this@TwilioActiveChatFragment.fillReviewSession(chatSession)
            }
        }

        chatTimer?.setOnFinishedCallback {
            // The countdown can end after the fragment has left its activity, when getString and
            // the view binding would no longer be usable.
            if (activity == null) return@setOnFinishedCallback
            chatDialogHasFinished()
        }
        if (chatSession.isFinished()) {
            if (chatSession.isFinished()) {
                chatDialogHasFinished()
            }
        } else {
            // end date and server time are in seconds
            val timeInMillis =
                (((chatSession.endDate?.toLong() ?: 0) - (chatSession.serverCurrentTime?.toInt() ?: 0)) * 1000)
            chatTimer?.remainingTime = timeInMillis
            chatTimer?.startCountDown()
        }
    }

    private fun fillReviewSession(chatSession: ChatSession) {
        // Fills the review panel from the session's payee each time the panel is toggled, so the
        // latest session data is shown.
        val avatar = chatSession.payment?.payee?.avatar?.getFirstUrl()
        if (avatar != null) {
            Glide.with(this)
                .load(avatar)
                .into(binding.reviewSession.binding.layoutReviewChatSessionContent.ivAvatar)
        }
        binding.reviewSession.binding.layoutReviewChatSessionContent.txtDoctorName.text =
            chatSession.payment?.payee?.nameWithTitle
        binding.reviewSession.binding.layoutReviewChatSessionContent.txtDoctorSpecialty.text =
            chatSession.payment?.payee?.specialties?.firstOrNull()?.name.takeIf {
                chatSession.payment != null && it != null
            }
                ?: ""
        chatSession.userReview?.apply {
            renderPastSubmittedReview(this)
        }
    }

    /**
     * Shared by the review-panel fill and the submit-success observer, so a fresh submission also
     * switches the timer label to the summary text.
     */
    private fun renderPastSubmittedReview(it: ChatSessionReview) {
        binding.reviewSession.renderPastSubmittedReview(it)
        if (it.rate > 0) {
            chatTimer?.text = getString(R.string.txt_summary)
        }
    }

    private fun onAttachmentsClick() {
        // The fragment is the listener, so picked files come back through onImagePicked, errors
        // through onImagePickError and cancellation through onImagePickClosed.
        ImagePickHelper().showImageSourcePickerDialog(this.childFragmentManager, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks are resolved into files; anything else is treated as a closed
        // picker.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var dataNullable = data
            // camera results may arrive without data, fall back to the captured image file
            if (requestCode == 212) {
                if (dataNullable == null || dataNullable.data == null) {
                    dataNullable = Intent()
                    dataNullable.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
                }
            }

            // The resolved file reaches onImagePicked with REQUEST_CODE_ATTACHMENT, which is what
            // makes it get sent as a chat message.
            GetFilepathFromUriTask(
                this.childFragmentManager,
                this,
                REQUEST_CODE_ATTACHMENT,
                FileRequestType.TYPE_IMAGE
            ).execute(dataNullable)
        } else {
            onImagePickClosed(REQUEST_CODE_ATTACHMENT)
        }
    }

    private fun isResultFromImagePick(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // Example: RESULT_OK with code 212 and null data passes, since the branch above supplies
        // the file; code 183 with null data fails and ends in onImagePickClosed.
        return resultCode == Activity.RESULT_OK && (requestCode == 212 || (requestCode == 183 && data != null))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so it exists before any attachment button click. The onGranted
        // callback opens the picker right after the camera permission is granted.
        attachmentPermissionCheck = PermissionRequestLauncher.Single(
            permission = Manifest.permission.CAMERA,
            permissionChecker = permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission),
                onGranted = {
                    onAttachmentsClick()
                }
            )
        )
    }

    private fun initViews() {
        (activity as? ChatMainActivity)?.toolbar?.ivScan?.visibility = View.GONE
        with(binding) {
            addAttachmentBtn.setOnClickListener {
                // When permission is already held, the block runs directly; otherwise the launcher
                // asks first and its onGranted callback opens the picker.
                attachmentPermissionCheck.runWithPermissionCheck(requireContext()) {
                    onAttachmentsClick()
                }
            }
            sendMsgBtn.setOnClickListener {
                // Whitespace-only input is ignored, but non-blank text is sent untrimmed: "  hi "
                // goes out with its spaces.
                if (messageEditText.text.toString().trim().isEmpty()) {
                    return@setOnClickListener
                }
                twilioActiveChatViewModel.sendMessage(messageEditText.text.toString())
                // Cleared only after the text has been handed to the view model, so the message is
                // not lost.
                messageEditText.editableText.clear()
            }

            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            messagesList.layoutManager = linearLayoutManager
            messagesList.adapter = twilioChatAdapter
            twilioChatAdapter.setListener(object : TwilioChatAdapter.TwilioChatListener {
                override fun onMediaClicked(url: String) {
                    val overlayBinding =
                        OverlayImageViewerChallengeBinding.inflate(LayoutInflater.from(context), null, false)
                    val dialog = PhotoViewDialog.Builder(
                        requireContext(),
                        listOf(url),
                        ImageLoader<String> { view, image ->
                            Glide.with(this@TwilioActiveChatFragment)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(view)
                        }
                    )
                        .withOverlayView(overlayBinding.root)
                        .withHiddenStatusBar(false)
                        .show()
                    overlayBinding.ivClose.setOnClickListener {
                        dialog.close()
                    }
                }

            })

            // Tapping the panel background or its close icon hides the panel without submitting
            // anything.
            reviewSession.binding.reviewContainer.setOnClickListener {
                reviewSession.visibility = View.GONE
            }
            reviewSession.binding.layoutReviewChatSessionContent.apply {
                ivClose.setOnClickListener {
                    reviewSession.visibility = View.GONE
                }
                reviewInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Refreshes the character counter on every edit from the current text
                        // length.
                        tvCharCount.text = getString(R.string.teleconsult_review_char_len, s?.length)
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })

                btnSubmit.setOnClickListener {
                    val rating = ratingBar.rating
                    val msg = reviewInput.text.toString()
                    // onSubmitReview returns false for input it rejects, which shows an alert;
                    // accepted input reports back through the submitReview observers below.
                    if (!twilioActiveChatViewModel.onSubmitReview(
                            rating,
                            msg
                        )
                    ) {
                        showSubmitReviewInValidError()
                    }
                }
            }
        }
    }

    private fun showSubmitReviewInValidError() {
        ViewUtils.showAlert(
            activity,
            R.string.submit_review_error_msg
        )
    }

    private fun toggleChatControllersFunctionality(enable: Boolean) {
        // Once the chat was opened as finished, requests to enable are ignored, while requests to
        // disable always go through.
        if (requestChatFinished && enable) return
        with(binding) {
            messageEditText.isEnabled = enable
            sendMsgBtn.isEnabled = enable
            addAttachmentBtn.isEnabled = enable
        }
    }

    private fun observeViewModels() {
        // Every observer is bound to the view lifecycle, so none of them touches binding after
        // onDestroyView.
        val owner: LifecycleOwner = viewLifecycleOwner
        with(twilioActiveChatViewModel) {
            // Both the dialog-success and load-success events start the session UI; only the load
            // path also re-enables the controls.
            twilioDialogSuccess.nonNullObserve(owner) {
                it?.getContentIfNotHandled()?.let {
                    initChatSession(it.chatSession)
                }
            }

            loadChatSessionSuccess.nonNullObserve(owner) { event ->
                event?.getContentIfNotHandled()?.let {
                    initChatSession(it.chatSession)
                    toggleChatControllersFunctionality(true)
                }
            }

            chatDialogHasFinishedEventLiveData.observeEventIfNotHandled(
                owner,
                {
                    // With requestChatFinished set, any event renders the finished state;
                    // otherwise true finishes the chat and false re-enables the input.
                    if (requestChatFinished) {
                        chatDialogHasFinished()
                    } else {
                        if (it) {
                            chatDialogHasFinished()
                        } else {
                            toggleChatControllersFunctionality(true)
                        }
                    }
                }
            )

            messageHistory.nonNullObserve(owner) {
                it.getContentIfNotHandled()?.let {
                    // History ends the initial loading: the spinner is hidden, the conversation is
                    // marked read and the list jumps to its last item.
                    binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
                    setConversationReadByPatient(true)
                    twilioChatAdapter.addMessageHistory(
                        it.first,
                        it.second
                    )
                    binding.messagesList.scrollToPosition(twilioChatAdapter.itemCount - 1)
                }
            }

            messageHistoryFailure.nonNullObserve(owner) {
                binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
                // peekContent leaves the failure event unhandled, and its content is added under
                // the generic error text.
                ViewUtils.showAlert(
                    requireActivity(),
                    "${getString(R.string.something_went_wrong)}\n\n${it?.peekContent()}"
                )
            }

            twilioDialogFailure.nonNullObserve(owner) {
                binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
            }

            twilioDialogLoading.nonNullObserve(owner) {
                // Only shows the spinner; hiding it is left to the history and failure observers.
                // isAdded guards against detached fragments.
                if (it.peekContent() && isAdded) {
                    binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.VISIBLE
                }
            }

            loadAttachment.nonNullObserve(owner) {
                it.getContentIfNotHandled()?.let {
                    // A placeholder row appears for the attachment being sent, and the list
                    // scrolls smoothly to it.
                    twilioChatAdapter.addLoadingAttachment(it)
                    binding.messagesList.smoothScrollToPosition(twilioChatAdapter.itemCount - 1)
                }
            }

            loadChatSessionLoading.nonNullObserve(owner) {
                // A session reload shows the spinner and locks the input until
                // loadChatSessionSuccess or loadChatSessionFailure unlocks it.
                if (it.getContentIfNotHandled() == true) {
                    binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.VISIBLE
                    toggleChatControllersFunctionality(false)
                }
            }

            loadChatSessionFailure.nonNullObserve(owner) {
                binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
                toggleChatControllersFunctionality(true)
            }

            showChatDisclaimer.nonNullObserve(owner) {
                it?.getContentIfNotHandled()?.let {
                    if (it) {
                        ViewUtilsKt.showChatDisclaimerDialog(requireContext())
                    }
                }
            }

            submitReviewLoading.nonNullObserve(owner) {
                // The review spinner is shown here and hidden by either the failure or the success
                // observer.
                if (it.peekContent()) {
                    binding.reviewSession.binding.layoutReviewChatSessionContent.pbLoading.visibility = View.VISIBLE
                }
            }

            submitReviewFailure.nonNullObserve(owner) {
                binding.reviewSession.binding.layoutReviewChatSessionContent.pbLoading.visibility = View.GONE
            }

            submitReviewSuccess.nonNullObserve(owner) {
                binding.reviewSession.binding.layoutReviewChatSessionContent.pbLoading.visibility = View.GONE
                // On success the submitted review replaces the form, and renderPastSubmittedReview
                // also updates the timer label.
                it?.getContentIfNotHandled()?.chatSessionReview?.let {
                    renderPastSubmittedReview(it)
                }
            }

            loadInitialMessage.nonNullObserve(owner) {
                it?.getContentIfNotHandled()?.let {
                    twilioChatAdapter.addInitialMessage(it)
                }
            }

            sendFirstMessage.nonNullObserve(owner) {
            }

            onSendMessage.nonNullObserve(owner) {
                it.getContentIfNotHandled()?.run {
                    // Forwards each sent-message event to the host once, because
                    // getContentIfNotHandled consumes it.
                    listener?.onSendMessage()
                }
            }

        }
    }

    private fun showChatDisclaimerDialog() {
        // Inflates the disclaimer layout into a base dialog whose close icon dismisses it.
        val dialogBinding = DialogNewChatDisclaimerBinding.inflate(LayoutInflater.from(context))
        val dialog = ViewUtils.createBaseDialog(requireContext(), dialogBinding.root)
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun initChatSession(chatSession: ChatSession) {
        (activity as? ChatMainActivity)?.apply {
            handleStatusBarColor()
            setDoctorName(chatSession.payment?.payee?.nameWithTitle.orEmpty())

            // Open sessions get no countdown; other sessions have their timer started or shown as
            // finished.
            if (!chatSession.isOpenSession) {
                initChatTimer(chatTimer, chatSession)
            }
        }

        // Avatars come from the full-size payer and payee images; missing ones are passed on as
        // null.
        twilioChatAdapter.updateAvatar(
            avatarUrlPatient = chatSession.payment?.payer?.avatar?.fullsize?.url,
            avatarUrlDoctor = chatSession.payment?.payee?.avatar?.fullsize?.url,
        )
        listener?.onChatSessionChanged(chatSession)

        // For a video session that is still running, the user is prompted when notifications for
        // the "video_call" channel are off, and confirming the prompt opens that channel's
        // settings.
        chatSession.videoSession?.let {
            if (!chatSession.isFinished()) {
                if (!NotificationUtil.areNotificationsEnabled(requireContext(), "video_call")) {
                    ViewUtils.showPrompt(
                        requireContext(), R.string.general_message,
                        R.string.message_notification_disabled, false, R.string.ok_txt,
                        DialogInterface.OnClickListener { dialog, i ->
                            NavigationUtils.navigateToNotificationSettings(
                                requireContext(),
                                "video_call"
                            )
                        })
                }
            }

        }
    }

    private fun initChatSessionId() {
        // A non-zero challenge id is always passed on; after that, exactly one start path is
        // chosen.
        arguments?.apply {
            val challengeId = getInt("challenge_id")
            if (challengeId != 0) {
                twilioActiveChatViewModel.setChallengeId(challengeId)
            }

            // A string session id wins, and the return leaves initChatSessionId, so the later
            // branches are skipped.
            getString(EXTRA_TWILIO_CHAT_SESSION)?.let {
                twilioActiveChatViewModel.initSessionId(it)
                return
            }
            // A numeric chat_id is used only when non-zero; with 0 and an initial message present,
            // the chat starts without an id through initWithoutId.
            getInt("chat_id")?.let {
                if (it != 0) {
                    twilioActiveChatViewModel.initSessionId(it)
                    return
                }
            }
            getString("extra_chat_initial_message")?.let {
                twilioActiveChatViewModel.initWithoutId(it)
            }
        }
    }

    /**
     * Called from the timer, from the observer and for already-finished sessions, so repeated
     * calls must leave the same finished, input-locked state.
     */
    private fun chatDialogHasFinished() {
        chatTimer?.isVisible = true
        toggleChatControllersFunctionality(false)
        chatTimer?.renderFinishedState()
    }

    override fun onImagePickClosed(requestCode: Int) {

    }

    override fun onImagePicked(requestCode: Int, file: File) {
        // Files picked under any other request code are ignored.
        if (requestCode == REQUEST_CODE_ATTACHMENT) {
            twilioActiveChatViewModel.sendMessage(attachmentFile = file)
        }
    }

    override fun onImagePickError(requestCode: Int, e: java.lang.Exception?) {
        // Every pick failure shows the same generic message, whatever exception was passed.
        val errorMessage = getString(R.string.err_while_choosing_an_attachment)
        showSnackBarErrorMsg(errorMessage)
    }

    private fun showSnackBarErrorMsg(
        msg: String,
        retryCallback: (() -> Unit)? = null
    ) {
        // The action is added only when a retry callback is given; without one the snackbar only
        // shows the message.
        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG).config().also {
            retryCallback?.let { callback ->
                it.setAction(" ") {
                    callback()
                }
            }
        }.show()
    }

}
