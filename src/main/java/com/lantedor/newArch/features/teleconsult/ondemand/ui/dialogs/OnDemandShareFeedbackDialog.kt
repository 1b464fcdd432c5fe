/*
 * Lets a user rate a finished on-demand consult and write feedback about the doctor. The chat
 * session comes either straight from a passed chat session id or, when none is passed, from
 * session info fetched for the on-demand id, which then triggers the chat session load. Once
 * loaded, the doctor's name, specialty and avatar are shown and the session is handed to the chat
 * view model, which performs the review submit. A successful submit marks the on-demand status
 * RATED, and when that status appears the flow moves on to the feedback-shared dialog.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandShareFeedbackBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class OnDemandShareFeedbackDialog : BaseDialogFragmentWithDagger() {
    /**
     * Both view models are scoped to the activity, so their state is shared with the screens that
     * opened this dialog.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }
    private val twilioViewModel: TwilioActiveChatViewModel by activityViewModels { viewModelFactory }

    /**
     * A missing arguments bundle or key gives 0, which onViewCreated treats as no id.
     */
    private val todId: Int get() = arguments?.getInt(EXTRA_TOD_ID) ?: 0
    private val chatSessionId: Int get() = arguments?.getInt(EXTRA_CHAT_SESSION_ID) ?: 0

    override fun getDialogTag(): String = "OnDemandShareFeedbackDialog"
    override val viewModels: List<BaseViewModel> get() = listOf<BaseViewModel>(viewModel, twilioViewModel)

    private var _binding: DialogOnDemandShareFeedbackBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnDemandShareFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }
        observeData()

        // A chat session id of 0 means only the on-demand id is known, so session info is fetched
        // first and its collector in observeData requests the chat session.
        if (chatSessionId != 0) {
            viewModel.getChatSession(chatSessionId)
        } else {
            viewModel.getSessionInfo(todId)
        }
    }

    private fun observeData() {
        // The submit listener is attached only here, so the button does nothing until a chat
        // session has loaded and been passed to the chat view model.
        viewModel.chatSessionSuccess.observeEventIfNotHandled(viewLifecycleOwner) { chatSessionResponse ->
            binding.tvDoctorName.text = chatSessionResponse.chatSession.payment?.payee?.nameWithTitle
            binding.tvDoctorSpecialty.text =
                chatSessionResponse.chatSession.payment?.payee?.specialties?.firstOrNull()?.name
            binding.ivDoctorAvatar.loadImageUsingGlide(chatSessionResponse.chatSession.payment?.payee?.avatar?.fullsize?.url, R.drawable.ic_avatar)
            twilioViewModel.setChatSession(chatSession = chatSessionResponse.chatSession)

            binding.btnPositive.setOnClickListener {
                // A false result from the chat view model shows an error alert instead of
                // submitting.
                if (!twilioViewModel.onSubmitReview(binding.ratingBar.rating, binding.etFeedback.text.toString())) {
                    ViewUtils.showAlert(activity, R.string.submit_review_error_msg)
                }
            }
        }

        // flowWithLifecycle pauses collection while the lifecycle is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launch {
            viewModel.getSessionInfo.flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is Resource.Failure -> {
                            Logger.e(TAG, it.error.toString())
                            Logger.logException(Exception("Couldn't get chatSessionId for todId = $todId"))
                            // A failed lookup closes the dialog at once, because there is no
                            // session to review.
                            dismissNow()
                        }
                        is Resource.Success -> {
                            // A null or 0 chat session id is ignored, leaving the dialog open
                            // without doctor details.
                            it.data?.chatSessionId?.let { chatSessionId ->
                                if (chatSessionId != 0) {
                                    viewModel.getChatSession(chatSessionId)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
        }

        // The RATED collector is launched before setSessionStatus runs, so the status change it
        // waits for is not missed.
        twilioViewModel.submitReviewSuccess.observeEventIfNotHandled(viewLifecycleOwner) { submitChatSessionResponse ->
            lifecycleScope.launch {
                viewModel.teleconsultOnDemand.filter {
                    it?.status == OnDemandStatus.RATED
                }.flowWithLifecycle(lifecycle)
                    .collect {
                        // If there is no dialog nav controller, or navigateSafe returns null, the
                        // elvis branch shows the feedback-shared dialog through the parent
                        // fragment manager. Doctor name and specialty are read back from the views
                        // filled in when the session loaded.
                        dialogNavController?.navigateSafe(
                            R.id.action_share_feedback_dialog_to_feedback_shared_dialog,
                            OnDemandFeedbackSharedDialog.getArgs(
                                rating = submitChatSessionResponse.chatSessionReview.rate,
                                doctorName = binding.tvDoctorName.text.toString(),
                                doctorSpecialty = binding.tvDoctorSpecialty.text.toString()
                            )
                        ) ?: OnDemandFeedbackSharedDialog.newInstance(
                            rating = submitChatSessionResponse.chatSessionReview.rate,
                            doctorName = binding.tvDoctorName.text.toString(),
                            doctorSpecialty = binding.tvDoctorSpecialty.text.toString()
                        ).show(parentFragmentManager)
                    }
            }
            viewModel.setSessionStatus(OnDemandStatus.RATED, todId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The changed attributes are assigned back to the window so the dialog fills the screen
        // width while its height fits the content.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    companion object {
        private const val TAG = "OnDemandShareFeedbackDialog"
        private const val EXTRA_TOD_ID = "EXTRA_TOD_ID"
        private const val EXTRA_CHAT_SESSION_ID = "EXTRA_CHAT_SESSION_ID"

        /**
         * The default chat session id of 0 makes the dialog look the session up by on-demand id.
         */
        fun getArgs(todId: Int, chatSessionId: Int = 0) = bundleOf(
            EXTRA_TOD_ID to todId,
            EXTRA_CHAT_SESSION_ID to chatSessionId
        )

        fun newInstance(todId: Int, chatSessionId: Int = 0) =
            OnDemandShareFeedbackDialog().apply {
                arguments = getArgs(todId, chatSessionId)
            }
    }
}
