/*
 * Shows a chat with an assistant and lets the user send new messages, reading all data from a view
 * model shared with the parent fragment. onViewCreated sets up inset handling and a ChatAdapter,
 * then starts three collectors tied to the view lifecycle. The uiState collector builds the
 * message rows and adds notices to them. The postMessage collector toggles the input bar's loading
 * state, and the finalizeChat collector shows progress and then navigates away. It then asks for
 * the latest open conversation and wires the send button. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.ai.aini

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentActiveChatBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.ai.aini.remote.AiniConversationMessage
import com.lantedor.newArch.features.ai.aini.remote.AiniRole
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.upgrade.PremiumPlusUpsellDialog
import com.lantedor.newArch.navigation.redirectUrlOrTeleconsultMentalHealth
import com.lantedor.newArch.ui.recyclerview.VerticalMarginItemDecorator
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AiniFragment : BaseNavFragmentWithDagger() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws if used
     * outside that window.
     */
    private var _binding: FragmentActiveChatBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so this instance is shared with anything else using that
     * owner and outlives this fragment's view.
     */
    private val viewModel: AiniViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentActiveChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, callbacks that may fire late must go through _binding, as onListUpdated
        // does, since binding would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleKeyboardInset()
        binding.chatInputBar.addAttachmentBtn.visibility = View.GONE

        // Created once per view; this same instance is later wrapped in a ConcatAdapter when the
        // chat has ended, so it keeps receiving submitList.
        val adapter = ChatAdapter(
            onMentalHealthCoachClick = { buttonDecor ->
                if (buttonDecor == ChatButtonDecor.HEALTH_COACH) {
                    // Runs in the fragment's lifecycleScope, not the view's, so each click starts
                    // its own collector. cancel() on Failure or Success ends that coroutine, so
                    // progress shows only while the config is Loading.
                    lifecycleScope.launch {
                        viewModel.landingConfig.collect {
                            when (it) {
                                is Resource.Failure -> {
                                    hideProgress()
                                    cancel()
                                }

                                is Resource.Loading -> {
                                    showProgress()
                                }

                                is Resource.Success -> {
                                    hideProgress()
                                    val landingPageConfig = it.data
                                    // The redirect happens only when mentalHealthInfo is present;
                                    // otherwise the progress is just hidden.
                                    landingPageConfig?.mentalHealthInfo?.let {
                                        requireContext().redirectUrlOrTeleconsultMentalHealth(
                                            landingPageConfig.isMentalHealthCoachEnabled,
                                            it
                                        )
                                    }
                                    cancel()
                                }
                            }
                        }
                    }

                } else {
                    // Any decor other than HEALTH_COACH opens the upsell dialog instead.
                    val upsellDialog = PremiumPlusUpsellDialog.newInstance(true)
                    upsellDialog.show(this.childFragmentManager)
                }
            },
            onListUpdated = { index ->
                if (index >= 0) {
                    // When the conversation has ended, the target moves one past the last message
                    // onto the row added after it; for example, index 4 becomes 5. Negative
                    // indexes are ignored.
                    _binding?.rvMessagesList?.smoothScrollToPosition(
                        if (viewModel.messageList.value?.isEnded == true) {
                            index + 1
                        } else {
                            index
                        },
                    )
                }
            })
        binding.rvMessagesList.adapter = adapter
        binding.rvMessagesList.addItemDecoration(VerticalMarginItemDecorator(16))
        // flowWithLifecycle pauses collection while the view lifecycle is below STARTED and
        // restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { uiState ->
                    val response = uiState.first
                    // first holds the conversation response, which may be null, and second holds
                    // the landing config resource.
                    val flagsShowAiSymptoms = response?.isFlagged == true
                    // Counts as true only for a Success whose data has the flag set; Loading and
                    // Failure count as false.
                    val isMentalHealthCoachEnabled =
                        (uiState.second as? Resource.Success)?.data?.isMentalHealthCoachEnabled
                            ?: false
                    // Source order: a non-empty messages list first, then a non-empty
                    // initialMessage wrapped as one assistant message stamped now in ISO zoned
                    // format. Otherwise the result is null, and submitList(null) below clears the
                    // list.
                    val messages = if (response?.messages?.isNotEmpty() == true) {
                        response.messages
                    } else if (!response?.initialMessage.isNullOrEmpty()) {
                        listOf(
                            AiniConversationMessage(
                                AiniRole.ASSISTANT,
                                response?.initialMessage,
                                _createdAt = DateTimeFormatter.ISO_ZONED_DATE_TIME.format(
                                    ZonedDateTime.now()
                                )
                            )
                        )
                    } else null
                    // Null content becomes an empty string and a missing createdAt becomes now.
                    // Only USER goes on the SENDER side; every other role renders as RECEIVER.
                    val chatHistory = messages?.map { history ->
                        ChatMessage(
                            message = history.content ?: "",
                            date = history.createdAt ?: ZonedDateTime.now(),
                            name = when (history.role) {
                                // name carries the sender label text. Any role other than
                                // assistant or user gets an empty label.
                                AiniRole.ASSISTANT -> getString(R.string.mental_health_aini)
                                AiniRole.USER -> getString(R.string.active_chat_you)
                                else -> ""
                            },
                            side = if (history.role == AiniRole.USER) ChatSide.SENDER else ChatSide.RECEIVER
                        )
                    }?.toMutableList()
                    // Notices are appended only when there is history, and each reuses the last
                    // row's date so it sorts with the conversation.
                    if (chatHistory != null) {
                        // The coach notice's button decor depends on coach availability, which
                        // routes its click to either the redirect or the upsell branch above.
                        if (flagsShowAiSymptoms) {
                            chatHistory.add(
                                ChatMessage(
                                    message = getString(R.string.mental_health_conversation_mental_health_coach),
                                    date = chatHistory.lastOrNull()?.date ?: ZonedDateTime.now(),
                                    name = getString(R.string.mental_health_aini),
                                    side = ChatSide.RECEIVER,
                                    btnDecor = if (isMentalHealthCoachEnabled) ChatButtonDecor.HEALTH_COACH else ChatButtonDecor.HEALTH_COACH_NO_ACTION
                                )
                            )
                        }

                        // Added after the coach notice, so when both flags are set the urgent-risk
                        // row comes last.
                        if (response?.isUrgentRisk == true) {
                            chatHistory.add(
                                ChatMessage(
                                    message = getString(R.string.mental_health_conversation_urgent_risk),
                                    date = chatHistory.lastOrNull()?.date ?: ZonedDateTime.now(),
                                    name = getString(R.string.mental_health_aini),
                                    side = ChatSide.RECEIVER,
                                    btnDecor = ChatButtonDecor.URGENT_RISK
                                )
                            )
                        }
                    }

                    // Ended means isEnded plus an expiry that is absent or still in the future.
                    // For example, isEnded true with an expiry of yesterday gives false, so the
                    // input bar returns.
                    val hasEnded = response?.isEnded == true &&
                            (response.flagExpiryDate == null || response.flagExpiryDate?.isAfter(
                                ZonedDateTime.now()
                            ) == true)

                    // The input bar is hidden while the chat has ended, so the user cannot send.
                    binding.chatInputBar.root.isVisible = !hasEnded
                    if (hasEnded) {
                        // A fresh ChatEndedAdapter is built on every emission while ended, and the
                        // concat puts its rows after the messages.
                        val adapterChatEnded = ChatEndedAdapter(
                            expiryDate = response?.flagExpiryDate,
                            onLearnMoreClicked = {
                                val ainiDisclaimerDialog = AiniDisclaimerDialog()
                                ainiDisclaimerDialog.show(childFragmentManager)
                            }
                        )
                        binding.rvMessagesList.adapter = ConcatAdapter(adapter, adapterChatEnded)
                        // With the input bar hidden, its system-bar padding no longer applies. The
                        // list therefore takes the system bar bottom inset plus 12 dp converted to
                        // pixels, read from the view's current root insets.
                        val systemBars = WindowInsetsCompat.toWindowInsetsCompat(
                            view.rootWindowInsets
                        ).getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                        binding.rvMessagesList.setPadding(
                            binding.rvMessagesList.paddingLeft,
                            binding.rvMessagesList.paddingTop,
                            binding.rvMessagesList.paddingRight,
                            systemBars.bottom + ViewUtils.convertDpToPx(12),
                        )
                    }
                    // The list is submitted after any adapter swap, so the wrapped adapter shows
                    // it inside the concat.
                    adapter.submitList(chatHistory)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .postMessage
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // While Loading, the spinner shows and the text field and send button are
                    // disabled or hidden; any other state restores them.
                    val isLoading = it is Resource.Loading
                    binding.chatInputBar.pbProgress.isVisible = isLoading
                    binding.chatInputBar.messageEditText.isEnabled = isLoading.not()
                    binding.chatInputBar.sendMsgBtn.isVisible = isLoading.not()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are dropped, so nothing happens until a finalize result is emitted.
            viewModel
                .finalizeChat
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Failure and Success both hide progress and go to the same destination.
                    when (it) {
                        is Resource.Failure, -> {
                            hideProgress()
                            findNavController().navigate(R.id.redirect_to_mental_health_coach)
                        }
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Success<SuccessResponse> -> {
                            hideProgress()
                            findNavController().navigate(R.id.redirect_to_mental_health_coach)
                        }
                    }
                }
        }

        // Runs after the three collectors above have been launched.
        viewModel.getLatestOpenConversation()

        binding.chatInputBar.sendMsgBtn.setOnClickListener {
            val edtMessage = binding.chatInputBar.messageEditText.text.toString()
            // Only fully empty text is skipped; the field is cleared right after handing the text
            // over, without waiting for postMessage.
            if (edtMessage.isNotEmpty()) {
                viewModel.postNewMessage(edtMessage)
                binding.chatInputBar.messageEditText.editableText.clear()
            }
        }
    }

    private fun handleKeyboardInset() {
        // With the keyboard hidden, the input bar pads for the system bars. With it shown, the
        // padding drops to 0, because the root below already pads by the IME height, and the list
        // scrolls to its last item.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatInputBar.root) { v, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(bottom = systemBars.bottom)
            } else {
                v.updatePadding(bottom = 0)
                val layoutManager =
                    (binding.rvMessagesList.layoutManager as? LinearLayoutManager?)
                // The last index is the item count minus one; an empty list gives -1 and is not
                // scrolled.
                val itemCount = (layoutManager?.itemCount ?: 0) - 1
                if (itemCount > -1) {
                    binding.rvMessagesList.smoothScrollToPosition(itemCount)
                }
            }
            // Insets are returned unconsumed so that other views still receive them.
            insets
        }

        // The root's bottom padding follows the IME height, which is 0 when the keyboard is
        // hidden, so the padding resets by itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                imeInsets.bottom
            )
            insets
        }

    }

    companion object {
        private const val TAG = "AiniFragment"
    }
}
