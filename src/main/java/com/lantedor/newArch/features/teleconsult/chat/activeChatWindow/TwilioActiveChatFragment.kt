/*
 * Runs one chat conversation screen. It picks which session to open from the fragment arguments,
 * starts a loading animation, and wires up the message box, the attachment picker, the full-screen
 * image viewer and the review panel. It then observes the view model so that message history,
 * loading states, the finished state and review results update the adapter and controls. The
 * binding exists only between onCreateView and onDestroyView, and the countdown timer is borrowed
 * from a ChatMainActivity host. onAttach must create the permission launcher before initViews uses
 * it, and initViews must build the adapter before the observers start writing into it.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lantedor.R
import com.lantedor.databinding.FragmentTwilioActiveChatBinding
import com.lantedor.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.notifications.NotificationUtil
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.ChatSessionReview
import com.lantedor.newArch.models.HealthCoachChatSessionType
import com.lantedor.newArch.models.getFirstUrl
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.config
import com.lantedor.newArch.utils.isFinished
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar

import io.getstream.photoview.dialog.PhotoViewDialog

import java.io.File

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Implements OnImagePickedListener so the source picker dialog and GetFilepathFromUriTask can
 * report the chosen file, an error or a cancel back to this fragment.
 */
class TwilioActiveChatFragment : BaseNavFragmentWithDagger(), OnImagePickedListener {
    companion object {
        /**
         * Argument keys read by the getters below and by initChatSessionId, which checks
         * EXTRA_CHAT_SESSION before EXTRA_TWILIO_CHAT_SESSION_ID.
         */
        const val EXTRA_CHAT_SESSION = "EXTRA_CHAT_SESSION"
        const val EXTRA_CONSUME_BOTTOM_INSET = "EXTRA_CONSUME_BOTTOM_INSET"
        const val EXTRA_HAS_BOTTOM_NAV = "EXTRA_HAS_BOTTOM_NAV"
        const val EXTRA_BOTTOM_NAV_HEIGHT = "EXTRA_BOTTOM_NAV_HEIGHT"
        const val EXTRA_HEALTH_COACH_TYPE = "EXTRA_HEALTH_COACH_TYPE"
        const val EXTRA_TWILIO_CHAT_SESSION_ID = "EXTRA_TWILIO_CHAT_SESSION_ID"

        /**
         * Passed to GetFilepathFromUriTask as its request code. onImagePicked matches it, so only
         * results carrying this code become sent messages.
         */
        const val REQUEST_CODE_ATTACHMENT = 721
        private const val TAG = "TwilioActiveChatFragment"
    }

    private val viewModel: TwilioActiveChatViewModel by viewModels()
    private var _binding: FragmentTwilioActiveChatBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. For that reason the LiveData
     * observers below are tied to viewLifecycleOwner.
     */
    private val binding: FragmentTwilioActiveChatBinding
        get() = _binding!!
    /**
     * Holds the host activity's timer view once initChatTimer runs. It stays null when the host is
     * not ChatMainActivity or the session is open, so every use is null-safe.
     */
    private var chatTimer: CountDownTimerView? = null
    internal var twilioChatAdapter: TwilioChatAdapter? = null
    /**
     * Assigned in onAttach, which runs before onViewCreated, so the attachment button listener in
     * initViews always finds it initialised.
     */
    private lateinit var attachmentPermissionCheck: PermissionRequestLauncher.Single

    /**
     * These getters read the arguments on every access. A missing bundle or key gives false or 0
     * rather than failing.
     */
    private val isBottomInsetPadded: Boolean
        get() = arguments?.getBoolean(EXTRA_CONSUME_BOTTOM_INSET) ?: false

    private val hasBottomNav: Boolean
        get() = arguments?.getBoolean(EXTRA_HAS_BOTTOM_NAV) ?: false

    /**
     * When absent this is 0, so in the bottom-nav branch of handleKeyboardInset the whole keyboard
     * height becomes padding.
     */
    private val bottomNavHeight: Int
        get() = arguments?.getInt(EXTRA_BOTTOM_NAV_HEIGHT) ?: 0

    /**
     * Null when not supplied. It is passed through unchanged to every sendMessage call.
     */
    private val healthCoachType: HealthCoachChatSessionType?
        get() = arguments?.getParcelable(EXTRA_HEALTH_COACH_TYPE)

    /**
     * Gives the base fragment this screen's single view model.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = FragmentTwilioActiveChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not retained. Any later use of
        // binding throws.
        _binding = null
        (activity as? ChatMainActivity)?.let { chatMainActivity ->
            chatMainActivity.hideDoctorNameAndTimer()
            chatMainActivity.hideLoadDialogErrorIndicator()
            // Restores the host's header state. This block runs only under ChatMainActivity, so
            // the timer is cleared only in that host.
            chatMainActivity.toggleDisclaimerInfo(true)
            chatTimer?.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, "healthCoachType = $healthCoachType")
        // Insets are handled here only when the caller asked for it through
        // EXTRA_CONSUME_BOTTOM_INSET.
        if (isBottomInsetPadded) {
            handleKeyboardInset()
        }
        // The loader's background must be an AnimationDrawable or this cast throws. The loader
        // starts visible and animating, and the observers hide it once history, a failure or a
        // session load arrives.
        binding.layoutViewProgressBar.loadingChatProgressbar.background
            .let { it as AnimationDrawable }
            .also { it.start() }
        // The order matters: initViews creates the adapter, initChatSessionId triggers loading,
        // and the observers then route the results into the adapter.
        initViews()
        initChatSessionId()
        observeViewModels()
    }

    private fun initChatTimer(timer: CountDownTimerView?, chatSession: ChatSession) {
        // Computed once, before the timer is configured, to choose between a live countdown and
        // the finished state.
        val isFinished = isFinished(chatSession)
        timer?.let {
            it.visibility = View.VISIBLE
            // The label shown after time runs out. It is the summary text when a review with rate
            // above 0 exists, and the review prompt otherwise.
            val label =
                if (chatSession.userReview != null && chatSession.userReview!!.rate > 0) {
                    R.string.txt_summary
                } else {
                    R.string.review
                }
            it.finishedLabel = getString(label)
            it.setOnClickListener {
                // peekContent reads the finished flag without consuming it, so the observer below
                // still receives the event. The review panel toggles only once the chat has
                // finished.
                viewModel.chatDialogHasFinished.value?.let { event ->
                    if (event.peekContent()) {
                        with(binding.reviewSession) {
                            isVisible = !isVisible
                        }
                        fillReviewSession(chatSession)
                    }
                }
            }

            // Runs when the countdown ends. The activity check avoids touching views while the
            // fragment is detached.
            it.onFinishedCallback = { activity?.let { chatDialogHasFinished() } }
        }
        chatTimer = timer
        if (!isFinished) {
            // Both values are in seconds, hence the factor of 1000. For example, endAt 1000 and
            // serverCurrentTime 940 give 60 seconds, which is 60000 ms. A missing endAt counts as
            // 0 and yields a negative value.
            val millisInFuture = ((chatSession.endAt ?: 0) - (chatSession.serverCurrentTime ?: 0)) * 1000
            chatTimer?.remainingTime = millisInFuture
            chatTimer?.startCountDown()
        } else if (isFinished) chatDialogHasFinished()
    }

    private fun fillReviewSession(chatSession: ChatSession) {
        // The avatar loads only when the payee has a usable URL. Otherwise the image view keeps
        // whatever it already shows.
        chatSession.payment?.payee?.avatar?.getFirstUrl()?.let { url ->
            Glide.with(this)
                .load(url)
                .into(binding.reviewSession.binding.layoutReviewChatSessionContent.ivAvatar)
        }
        binding.reviewSession.binding.layoutReviewChatSessionContent.apply {
            txtDoctorName.text = chatSession.payment?.payee?.nameWithTitle
            // Shows the first listed specialty, or an empty string when there are none.
            txtDoctorSpecialty.text = chatSession.payment?.payee?.specialties?.firstOrNull()?.name.orEmpty()
        }
        // Pre-fills the panel with the earlier submission, if one exists, so the user sees their
        // past review.
        chatSession.userReview?.let { renderPastSubmittedReview(it) }
    }

    private fun renderPastSubmittedReview(review: ChatSessionReview) {
        binding.reviewSession.renderPastSubmittedReview(review)
        // Once a rated review exists, the timer's finished text switches to the summary label,
        // matching the choice made in initChatTimer.
        if (review.rate > 0) chatTimer?.setText(getString(R.string.txt_summary))
    }

    internal fun onAttachmentsClick() {
        // Passes this fragment as listener, so the picker's outcome comes back through the
        // OnImagePickedListener methods.
        ImagePickHelper.showImageSourcePickerDialog(childFragmentManager, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            // Copied so a camera result with no data can be replaced without changing the
            // parameter.
            var newData = data
            // Get a file path from the returned URI.
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE &&
                (newData == null || newData.data == null)
            ) {
                // Some camera results come back without a URI. In that case a URI is built from
                // the file returned by readCorrectlyOrientedImage(null).
                newData = Intent().apply {
                    this.data = Uri.fromFile(
                        ImageUtils.readCorrectlyOrientedImage(null)
                    )
                }
            }

            // Resolves the URI to a file off the UI flow as a .jpg image. It reports back via
            // onImagePicked or onImagePickError with REQUEST_CODE_ATTACHMENT.
            GetFilepathFromUriTask(
                manager = childFragmentManager,
                listener = this,
                requestCode = REQUEST_CODE_ATTACHMENT,
                fileRequestType = FileRequestType.ImageType(".jpg")
            ).execute(newData)
        } else {
            // Cancelled, failed or unrelated results are treated as the picker being closed.
            onImagePickClosed(REQUEST_CODE_ATTACHMENT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requests CAMERA permission when needed. Once it is granted, the callback opens the image
        // source picker.
        attachmentPermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                errorToastMessage = getString(
                    R.string.foodlog_add_meal_external_storage_permission
                )
            ) { onAttachmentsClick() }
        )
    }

    private fun initViews() {
        // hide scan button
        (activity as? ChatMainActivity)?.binding?.ivScan?.visibility = View.GONE
        binding.apply {
            chatControllers.addAttachmentBtn.setOnClickListener {
                // The picker opens only after the camera permission check passes.
                attachmentPermissionCheck.runWithPermissionCheck(requireContext()) {
                    onAttachmentsClick()
                }
            }
            chatControllers.sendMsgBtn.setOnClickListener {
                // A message that is empty or whitespace-only is ignored. Otherwise the untrimmed
                // text is sent.
                if (chatControllers.messageEditText.text.toString().trim().isEmpty()) return@setOnClickListener
                viewModel.sendMessage(
                    chatControllers.messageEditText.text.toString(),
                    healthCoachType = healthCoachType
                )
                // Cleared after the text has been read and handed to the view model.
                chatControllers.messageEditText.editableText.clear()
            }

            // Opens a full-screen viewer for the single tapped image. An inflated overlay supplies
            // the close button.
            val mediaClickedListener =
                TwilioChatAdapter.OnTwilioMediaClicked { url ->
                    val overlayBinding = OverlayImageViewerChallengeBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                    // Glide loads the image into the viewer and caches it on disk. The status bar
                    // stays visible.
                    val photoViewDialog =
                        PhotoViewDialog.Builder<String>(
                            context = requireContext(),
                            images = listOf(url),
                            imageLoader = { imageView, image ->
                                Glide.with(this@TwilioActiveChatFragment)
                                    .load(image)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView)
                            }
                        ).withOverlayView(overlayBinding.root).withHiddenStatusBar(false).show()
                    // Wired after show() because the dialog reference is needed to close it.
                    overlayBinding.ivClose.setOnClickListener {
                        photoViewDialog.close()
                    }
                }
            // Rebuilt each time the view is created, so it never holds rows from a previous view.
            twilioChatAdapter = TwilioChatAdapter(
                context = requireActivity(),
                onMediaClicked = mediaClickedListener
            )
            messagesList.adapter = twilioChatAdapter
            // review
            reviewSession.binding.reviewContainer.setOnClickListener {
                reviewSession.visibility = View.GONE
            }
            reviewSession.binding.layoutReviewChatSessionContent.apply {
                ivClose.setOnClickListener {
                    reviewSession.visibility = View.GONE
                }
                reviewInput.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Refreshed on every keystroke with the current length. A null
                            // sequence passes null to the format.
                            tvCharCount.text =
                                getString(R.string.teleconsult_review_char_len, s?.length)
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    }
                )
                btnSubmit.setOnClickListener {
                    val rating = ratingBar.rating
                    val message = reviewInput.text.toString()
                    // onSubmitReview returns false when the rating or text is rejected, and an
                    // alert is shown. On success, the submitReview observers manage the spinner
                    // and the result.
                    if (!viewModel.onSubmitReview(rating, message)) {
                        showSubmitReviewInValidError()
                    }
                }
            }
        }
    }

    private fun showSubmitReviewInValidError() {
        ViewUtils.showAlert(
            getActivity(),
            R.string.submit_review_error_msg
        )
    }

    /**
     * The input box and both buttons are always switched together, so the user can never type
     * without being able to send.
     */
    private fun toggleChatControllersFunctionality(isEnabled: Boolean) {
        binding.chatControllers.messageEditText.isEnabled = isEnabled
        binding.chatControllers.sendMsgBtn.isEnabled = isEnabled
        binding.chatControllers.addAttachmentBtn.isEnabled = isEnabled
    }

    private fun observeViewModels() {
        // Collected only while the fragment lifecycle is at least STARTED. A null session or a
        // null name leaves the adapter's current name untouched.
        lifecycleScope.launch {
            viewModel.chatSession
                .flowWithLifecycle(lifecycle)
                .collect {
                    it?.payment?.payee?.nameWithTitle?.let { chatPartnerName ->
                        twilioChatAdapter?.chatPartnerName = chatPartnerName
                    }
                }
        }
        viewModel.twilioDialogSuccess.observeEventIfNotHandled(viewLifecycleOwner) { data ->
            twilioChatAdapter?.chatPartnerName = data?.chatSession?.payment?.payee?.nameWithTitle
            data?.let { initChatSession(it.chatSession) }
        }
        viewModel.loadChatSessionSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            twilioChatAdapter?.chatPartnerName = it.chatSession.payment?.payee?.nameWithTitle
            initChatSession(it.chatSession)
            // After a session loads, the controls are re-enabled, having been disabled by
            // loadChatSessionLoading.
            toggleChatControllersFunctionality(true)
        }
        // True moves the screen to the finished state. False re-enables input.
        viewModel.chatDialogHasFinished.observeEventIfNotHandled(viewLifecycleOwner) { hasFinished ->
            when (hasFinished) {
                true -> {
                    chatDialogHasFinished()
                }

                false -> {
                    toggleChatControllersFunctionality(true)
                }
            }
        }

        viewModel.messageHistory.observe(viewLifecycleOwner) { data ->
            binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
            // Receiving history marks the conversation as read by the patient.
            viewModel.setConversationReadByPatient(true)
            twilioChatAdapter?.addMessageHistory(data.first, data.second)
            // Scrolls to the newest message. With an empty adapter the index is -1.
            binding.messagesList.scrollToPosition((twilioChatAdapter?.itemCount ?: 0) - 1)
        }
        viewModel.messageHistoryFailure.nonNullObserve(viewLifecycleOwner) { data ->
            binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
            // The alert appends the event's content below a generic message without consuming the
            // event.
            ViewUtils.showAlert(
                requireActivity(),
                getString(R.string.something_went_wrong) + "\n\n${data?.peekContent()}"
            )
        }
        viewModel.twilioDialogFailure.nonNullObserve(viewLifecycleOwner) { exception ->
            binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
        }
        viewModel.twilioDialogLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // isAdded guards against showing the loader once the fragment has left its activity.
            if (isAdded && it) {
                binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.VISIBLE
            }
        }

        viewModel.loadAttachment.observeEventIfNotHandled(viewLifecycleOwner) {
            // A placeholder row is added for the uploading attachment, and the list scrolls to it.
            twilioChatAdapter?.addLoadingAttachment(it)
            binding.messagesList.smoothScrollToPosition(
                (twilioChatAdapter?.itemCount ?: 0) - 1
            )
        }
        viewModel.loadChatSessionLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // Input is disabled while a session loads. Success or failure switches it back on.
            if (it) {
                binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.VISIBLE
                toggleChatControllersFunctionality(false)
            }
        }
        viewModel.loadChatSessionFailure.nonNullObserve(viewLifecycleOwner) { event ->
            binding.layoutViewProgressBar.loadingChatProgressbar.visibility = View.GONE
            toggleChatControllersFunctionality(true)
        }
        // Only the Loading state shows the spinner here. Other token results leave its visibility
        // to the other observers.
        lifecycleScope.launch {
            viewModel.twilioTokens
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { result ->
                    if (result is Resource.Loading) {
                        binding.layoutViewProgressBar.loadingChatProgressbar.visibility =
                            View.VISIBLE
                    }
                }
        }
        viewModel.showChatDisclaimer.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) ViewUtilsKt.showChatDisclaimerDialog(requireContext())
        }

        viewModel.submitReviewLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) binding.reviewSession.binding.layoutReviewChatSessionContent.pbLoading.visibility = View.VISIBLE
        }

        viewModel.submitReviewFailure.nonNullObserve(viewLifecycleOwner) { event ->
            binding.reviewSession.binding.layoutReviewChatSessionContent.pbLoading.visibility = View.GONE
        }

        viewModel.submitReviewSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            binding.reviewSession.binding.layoutReviewChatSessionContent.pbLoading.visibility = View.GONE
            // contentIfNotHandled consumes the event, so the submitted review is rendered only
            // once even if the observer fires again.
            event?.contentIfNotHandled?.let { renderPastSubmittedReview(it.chatSessionReview) }
        }
        viewModel.loadInitialMessage.observeEventIfNotHandled(viewLifecycleOwner) {
            // Adds the view model's initial message to the adapter.
            twilioChatAdapter?.addInitialMessage(it)
        }

        // observed without any handling here
        viewModel.sendFirstMessage.nonNullObserve(viewLifecycleOwner) {}
        viewModel.onSendMessage.observeEventIfNotHandled(viewLifecycleOwner) {}
    }

    private fun initChatSession(chatSession: ChatSession) {
        (getActivity() as? ChatMainActivity)?.let {
            it.handleStatusBarColor()
            it.setDoctorName(chatSession.payment?.payee?.nameWithTitle ?: "")
            if (chatSession.isOpenSession != true) {
                initChatTimer(it.chatTimer, chatSession)
            }
        }
        // The alert about disabled video call notifications is shown only for sessions with a
        // video part that have not finished.
        if (chatSession.videoSession != null && !isFinished(chatSession)) {
            val showNotificationDisabledAlert =
                !NotificationUtil.areNotificationsEnabled(
                    requireContext(),
                    "video_call"
                )
            if (showNotificationDisabledAlert) {
                // Pressing OK opens the system notification settings for the video_call channel.
                ViewUtils.showPrompt(
                    requireContext(),
                    R.string.general_message,
                    R.string.message_notification_disabled,
                    false,
                    R.string.ok_txt
                ) { _, _ ->
                    NavigationUtils.navigateToNotificationSettings(
                        requireContext(),
                        "video_call"
                    )
                }
            }
        }
    }

    private fun initChatSessionId() {
        // A non-zero challenge_id is stored on its own and does not stop the session lookup below.
        arguments?.let { it.getInt("challenge_id") }?.let {
            if (it != 0) {
                viewModel.challengeId = it
            }
        }

        // The first matching source wins and returns at once. The order is parcel session, string
        // session id, non-zero int chat_id, then initial message. With none of these, nothing is
        // loaded.
        arguments?.getParcelable<ChatSession>(EXTRA_CHAT_SESSION)?.let {
            return viewModel.initWithSession(it)
        }
        arguments?.getString(EXTRA_TWILIO_CHAT_SESSION_ID)?.let {
            return viewModel.initSessionId(it)
        }
        (arguments?.getInt("chat_id") ?: 0).let { chatId ->
            if (chatId != 0) return viewModel.initSessionId(chatId)
        }
        arguments?.getString("extra_chat_initial_message")?.let {
            return viewModel.initWithoutId(it)
        }
    }

    private fun chatDialogHasFinished() {
        // Forces the timer visible, blocks input and renders the finished label set in
        // initChatTimer.
        chatTimer?.visibility = View.VISIBLE
        toggleChatControllersFunctionality(false)
        chatTimer?.renderFinishedState()
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        when (requestCode) {
            // Only the attachment request code sends. The file, which may be null, goes as an
            // attachment with no text.
            REQUEST_CODE_ATTACHMENT -> {
                viewModel.sendMessage(
                    healthCoachType = healthCoachType,
                    uploadedFileAttachment = file
                )
            }
        }
    }

    override fun onImagePickError(requestCode: Int, e: Exception?) {
        // Every picker error shows the same message, whatever the request code.
        showSnackBarErrorMsg(getString(R.string.err_while_choosing_an_attachment))
    }

    /**
     * Left empty, so cancelled or non-matching activity results change nothing on screen.
     */
    override fun onImagePickClosed(requestCode: Int) {}

    private fun showSnackBarErrorMsg(
        msg: String,
        retryCallback: (() -> Unit)? = null
    ) {
        // An action is attached only when a retry callback is given.
        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG)
            .config().apply {
                if (retryCallback != null) {
                    setAction(" ") { retryCallback() }
                }
            }.show()
    }

    private fun handleKeyboardInset() {
        // The two branches put padding on different views. With the nav in the chat screen the
        // root is padded. Otherwise only the input bar is padded.
        if (hasBottomNav) {
            // Bottom nav is part of the chat screen.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                // cancel bottom navigation padding when the keyboard is opened
                val imeHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                // The root padding is the keyboard height minus the bottom nav height, because the
                // nav already takes up that space below the chat. For example, an IME inset of 800
                // and a nav height of 150 give 650; with the keyboard hidden it stays 0.
                val bottomPadding = (imeHeight.bottom - bottomNavHeight).coerceAtLeast(0)
                view.updatePadding(
                    left = view.paddingLeft,
                    top = view.paddingTop,
                    right = view.paddingRight,
                    bottom = bottomPadding
                )
                // Insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        } else {
            // Bottom nav is not part of the chat screen.
            // Use this root window inset listener to make room for keyboard inset and navigation bar inset.
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.chatControllers.root
            ) { view, windowInsets ->
                val imeHeight =
                    windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                    )
                // The bottom padding is the larger of the system bar and keyboard insets. For
                // example, with a 48 px nav bar it is 48 while the keyboard is hidden and 800
                // while an 800 px keyboard is shown.
                view.updatePadding(
                    left = view.paddingLeft,
                    top = view.paddingTop,
                    right = view.paddingRight,
                    bottom = imeHeight.bottom
                )
                // scroll to last item
                val lastIndexOfMessages = (binding.messagesList.layoutManager as? LinearLayoutManager)?.itemCount?.minus(1) ?: -1
                // With a non-linear layout manager or an empty list the index is -1, so no scroll
                // happens.
                if (lastIndexOfMessages > -1) binding.messagesList.smoothScrollToPosition(lastIndexOfMessages)
                windowInsets
            }
        }
    }

    /**
     * Both sources require RESULT_OK. Because && binds tighter than ||, a camera result is
     * accepted even with null data, while a gallery result also needs non-null data.
     */
    private fun isResultFromImagePick(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean =
        resultCode == AppCompatActivity.RESULT_OK &&
            (
                requestCode == ImageUtils.CAMERA_REQUEST_CODE ||
                    requestCode == ImageUtils.GALLERY_REQUEST_CODE &&
                    data != null
                )
}
