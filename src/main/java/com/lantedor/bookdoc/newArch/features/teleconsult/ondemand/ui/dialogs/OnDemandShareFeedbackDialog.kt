/*
 * Lets the user rate a finished on-demand teleconsult and leave written feedback in a centred
 * dialog. It finds the chat session either straight from its chat session id argument or, when
 * that is 0, by fetching session info for the tod id and then loading the chat session whose id
 * comes back. Once the session loads, it shows the payee's name, specialty and avatar, passes the
 * session to the Twilio chat view model and enables review submission there. After a review
 * succeeds it marks the session RATED, and when the on-demand data reports RATED it opens the
 * feedback-shared dialog.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandShareFeedbackBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class OnDemandShareFeedbackDialog : BaseDialogFragmentWithDagger() {

    /**
     * Set in onCreateView; the non-null getter below throws if read before then.
     */
    private var _binding: DialogOnDemandShareFeedbackBinding? = null
    private val binding get() = _binding!!

    /**
     * Both view models come from the activity, so their state is shared with other screens of the
     * same activity.
     */
    private val viewModel by activityViewModels<OnDemandViewModel> {
        viewModelFactory
    }

    private val twilioViewModel by activityViewModels<TwilioActiveChatViewModel> {
        viewModelFactory
    }

    /**
     * A missing bundle or key gives 0, and 0 means "unknown" for both ids when onViewCreated picks
     * its loading path.
     */
    private val todId get() = arguments?.getInt(EXTRA_TOD_ID) ?: 0
    private val chatSessionId get() = arguments?.getInt(EXTRA_CHAT_SESSION_ID) ?: 0

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun getViewModels(): List<BaseViewModel>? = listOf(viewModel, twilioViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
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

        // Observers are attached before the requests below are made, so the results those requests
        // produce have a listener.
        observeData()

        // Example: newInstance(42) leaves chatSessionId at 0, so session info for tod 42 is
        // fetched, and the collector in observeData then loads the chat session from the returned
        // id.
        if (chatSessionId != 0) {
            viewModel.getChatSession(chatSessionId)
        } else {
            viewModel.getSessionInfo(todId)
        }
    }

    private fun observeData() {
        viewModel.chatSessionSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { chatSession ->
            binding.apply {
                tvDoctorName.text = chatSession.chatSession.payment?.payee?.nameWithTitle
                tvDoctorSpecialty.text = chatSession.chatSession.payment?.payee?.specialties?.firstOrNull()?.name
                ivDoctorAvatar.loadImageUsingGlide(
                    chatSession.chatSession.payment?.payee?.avatar?.fullsize?.url,
                    R.drawable.ic_avatar
                )
            }
            twilioViewModel.setChatSession(chatSession.chatSession)

            // The submit listener is set only once a chat session has loaded, so until then
            // tapping the button does nothing.
            binding.btnPositive.setOnClickListener {
                val rate = binding.ratingBar.rating
                val feedback = binding.etFeedback.text.toString()
                // A false result means the view model rejected the rating or feedback; the user
                // gets an alert and the dialog stays open.
                val isValid = twilioViewModel.onSubmitReview(rate, feedback)
                if (!isValid) {
                    ViewUtils.showAlert(activity, R.string.submit_review_error_msg)
                }
            }
        }
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED. A success whose chat session
            // id is null or 0 is ignored; a failure is logged and the dialog closes at once.
            viewModel.getSessionInfo.flowWithLifecycle(lifecycle).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        resource.data?.chatSessionId?.let {
                            if (it != 0) {
                                viewModel.getChatSession(it)
                            }
                        }
                    }
                    is Resource.Failure -> {
                        Logger.e(TAG, resource.error.toString())
                        Logger.logException(Exception("Couldn't get chatSessionId for todId = $todId"))
                        dismissNow()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }

        twilioViewModel.submitReviewSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) { res ->
            // wait until the session status becomes RATED, then navigate to the success screen
            lifecycleScope.launch {
                // Launched before setSessionStatus below so that collection is already under way
                // when the status changes; null items and any status other than RATED are filtered
                // out.
                viewModel.teleconsultOnDemand
                    .filter { it?.status == OnDemandStatus.RATED }
                    .flowWithLifecycle(lifecycle).collect {
                        // A dialog reached through navigation moves on through its nav controller;
                        // otherwise the next dialog is shown on the parent fragment manager. Name
                        // and specialty are read back from the views filled when the session
                        // loaded.
                        if (dialogNavController != null) {
                            dialogNavController?.navigateSafe(
                                R.id.action_share_feedback_dialog_to_feedback_shared_dialog,
                                OnDemandFeedbackSharedDialog.getArgs(
                                    res.chatSessionReview.rate,
                                    binding.tvDoctorName.text.toString(),
                                    binding.tvDoctorSpecialty.text.toString()
                                )
                            )
                        } else {
                            OnDemandFeedbackSharedDialog.newInstance(
                                res.chatSessionReview.rate,
                                binding.tvDoctorName.text.toString(),
                                binding.tvDoctorSpecialty.text.toString()
                            ).show(parentFragmentManager)
                        }
                    }
            }
            viewModel.setSessionStatus(OnDemandStatus.RATED, todId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, when the dialog window exists, so the dialog fills the screen width
        // and wraps its content height.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    companion object {
        private const val TAG = "OnDemandShareFeedbackDialog"
        private const val EXTRA_TOD_ID = "EXTRA_TOD_ID"
        private const val EXTRA_CHAT_SESSION_ID = "EXTRA_CHAT_SESSION_ID"

        /**
         * When chatSessionId is left at 0, the dialog looks the session up from todId.
         */
        fun newInstance(todId: Int, chatSessionId: Int = 0) =
            OnDemandShareFeedbackDialog().apply {
                arguments = getArgs(todId, chatSessionId)
            }

        /**
         * Builds the same argument bundle for navigation actions that newInstance uses.
         */
        fun getArgs(todId: Int, chatSessionId: Int = 0): Bundle =
            bundleOf(
                EXTRA_TOD_ID to todId,
                EXTRA_CHAT_SESSION_ID to chatSessionId
            )
    }
}
