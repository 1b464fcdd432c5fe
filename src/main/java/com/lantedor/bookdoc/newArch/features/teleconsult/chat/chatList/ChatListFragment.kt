/*
 * Shows a list of chat sessions in one of two modes, ongoing or history, and routes taps on its
 * rows to chat, appointment, prescription, record and extra-charge screens. The mode comes from
 * the fragment arguments and is pushed into ChatListViewModel, whose LiveData drives the loading,
 * empty and list states of the binding. ChatContainerViewModel is shared with the parent container
 * and carries refresh signals and edit-appointment requests. PreChatViewModel is activity-scoped
 * and holds the health coach and appointment ids that later screens read. Observers are bound to
 * the view lifecycle, so they are registered in onViewCreated and the binding is cleared in
 * onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.chatList

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChatListBinding
import com.lantedor.bookdoc.newArch.features.adapters.ChatSessionsAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.protobuf.HealthCoachBooking

open class ChatListFragment : BaseNavFragmentWithDagger() {

    /**
     * Backing field for the view binding; it is only non-null between onCreateView and
     * onDestroyView, so chatListBinding throws outside that window.
     */
    private var _chatListBinding: FragmentChatListBinding? = null
    private val chatListBinding
        get() = _chatListBinding!!

    private val privateViewModel: ChatListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getPrivateViewModelWithParams(ChatListViewModel::class.java)
    }

    internal val sharedViewModel: ChatContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(ChatContainerViewModel::class.java)
    }

    // Scoped to the activity so it is shared with the other chat screens
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }

    /**
     * Only the private view model is returned here; the shared and pre-chat view models are not
     * listed.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(privateViewModel)

    // Anything other than the history mode falls back to ongoing
    private val selectedMode: ChatListViewModel.ChatListMode by lazy(LazyThreadSafetyMode.NONE) {
        // The when subject is the constant, and the argument value is the branch condition; with
        // no arguments the value is null, which never matches, so the mode is ongoing.
        val selectedModeValue = arguments?.getInt(EXTRA_MODE)
        when (MODE_HISTORY) {
            selectedModeValue -> ChatListViewModel.ChatListMode.MODE_HISTORY
            else              -> ChatListViewModel.ChatListMode.MODE_ONGOING
        }
    }

    /**
     * Built once per fragment and reused across view recreations; each lambda is a row action the
     * adapter calls, and the chat session passed to the extra-charge callback is not forwarded,
     * only the amount.
     */
    private val twilioChatSessionsAdapter: ChatSessionsAdapter by lazy {
        ChatSessionsAdapter(
            requireActivity(),
            {
                navigateToChatSession(it)
            }, { appointmentId, locationId ->
                sharedViewModel.navigateToEditAppointment(appointmentId, locationId)
            }, { prescriptionId ->
                navController?.navigateSafe(
                    R.id.erx_navigation, bundleOf(
                        "extra_prescription_id" to prescriptionId
                    )
                )
            },
            { emcModel ->
                navController?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("EXTRA_EMC", emcModel)
                    it.navigateSafe(
                        R.id.action_chatContainerFragment_to_emcFragment,
                        bundle
                    )
                }

            },
            { amount, chatSession ->
                navController?.let {
                    val bundle = Bundle()
                    bundle.putInt("EXTRA_ID", amount)
                    it.navigateSafe(
                        R.id.action_chatContainerFragment_to_extraChargeFragment,
                        bundle
                    )
                }
            },
            selectedMode
        )
    }

    /**
     * Inflates the binding and wires the list to the fragment-lifetime adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _chatListBinding = FragmentChatListBinding.inflate(inflater, container, false)
        chatListBinding.apply {
            rvTwilioChatList.adapter = twilioChatSessionsAdapter
            rvTwilioChatList.layoutManager = LinearLayoutManager(context)
            rvTwilioChatList.setHasFixedSize(true)

            // The same button acts as retry while the view model reports an error, and opens
            // doctor search otherwise.
            btnSearchForDoctor.setOnClickListener {
                if (privateViewModel.hasError()) {
                    privateViewModel.onRetryPressed()
                } else {
                    sharedViewModel.goToSearch()
                }
            }
        }
        return chatListBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached before the binding is dropped to let
        // the old RecyclerView be released.
        chatListBinding.rvTwilioChatList.adapter = null
        _chatListBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLocalViewModel()
        (chatListBinding.loadingView.background as AnimationDrawable).start()
        // The health coach is only fetched for ongoing chats; navigateToChatSession compares
        // against that state.
        if (selectedMode == ChatListViewModel.ChatListMode.MODE_ONGOING) {
            preChatViewModel.getHealthCoach()
        }
    }

    private fun observeLocalViewModel() {
        viewLifecycleOwner.lifecycle.addObserver(privateViewModel)
        // The mode must be set before the view model starts loading, since it decides which
        // sessions and empty texts apply.
        privateViewModel.mode = selectedMode
        privateViewModel.emptyViewTitle.nonNullObserve(viewLifecycleOwner) {
            chatListBinding.emptyTvTitle = getString(it)
        }
        privateViewModel.emptyViewDescription.nonNullObserve(viewLifecycleOwner) {
            chatListBinding.emptyTvDesc = getString(it)
        }
        privateViewModel.btnTitle.nonNullObserve(viewLifecycleOwner) {
            chatListBinding.btnTitle = getString(it)
        }
        privateViewModel.showEmptyView.nonNullObserve(viewLifecycleOwner) {
            chatListBinding.showEmptyView = it
        }

        privateViewModel.twilioChatDialogsLoadingData.nonNullObserve(viewLifecycleOwner) {
            // The spinner is only driven while the list is empty, so a refresh over existing rows
            // keeps them visible; any loading start also hides the empty view.
            if (twilioChatSessionsAdapter.itemCount == 0) {
                chatListBinding.showLoading = it
            }
            if (it) {
                chatListBinding.showEmptyView = false
            }
        }
        privateViewModel.twilioChatDialogsFailureData.nonNullObserve(viewLifecycleOwner) {
        }
        // A null payload becomes an empty list, which ends up showing the empty view.
        privateViewModel.twilioChatDialogsSuccessData.nonNullObserve(viewLifecycleOwner) { data ->
            handleChatSessionsSuccessData(data?.chatSessions ?: emptyList())
        }
        // A one-shot force-refresh event is turned into a retry, so it runs once even if the view
        // is recreated.
        privateViewModel.forceRefresh.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            privateViewModel.onRetryPressed()
        }

        // Each mode listens only to its own refresh signal from the container, so refreshing
        // history does not reload ongoing chats.
        val shouldRefreshLiveData = if (selectedMode == ChatListViewModel.ChatListMode.MODE_HISTORY) {
            sharedViewModel.shouldRefreshHistory
        } else {
            sharedViewModel.shouldRefreshOngoing
        }
        // A false event is consumed without refreshing.
        shouldRefreshLiveData.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            if (it) {
                refresh()
            }
        }
        sharedViewModel.editAppointmentNav.nonNullObserve(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The ids are stored on the activity-scoped view model before navigating, since
                // the appointment screen reads them from there rather than from the bundle.
                preChatViewModel.appointmentId = it.first
                preChatViewModel.practiceLocationId = it.second
                val bundle = Bundle()
                bundle.putBoolean("EXTRA_SHOW_AS_DIALOG", true)
                // Navigation goes through the activity's chat nav host, not this fragment's view.
                Navigation.findNavController(requireActivity(), R.id.chat_nav_fragment)
                    .navigateSafe(R.id.action_chatContainerFragment_to_videoAppointmentFragment, bundle)
            }
        }
        preChatViewModel.performReload.nonNullObserve(viewLifecycleOwner) {
            // Reading contentIfNotHandled marks the event handled, so each reload request triggers
            // one refresh.
            if (it.contentIfNotHandled != null) {
                privateViewModel.forceRefresh()
            }
        }

    }

    /**
     * Clears the error flag so the button returns to search mode; an empty result shows the empty
     * view but leaves the adapter's current rows as they are.
     */
    private fun handleChatSessionsSuccessData(chatSessions: List<ChatSession>) {
        privateViewModel.setHasError(false)
        if (chatSessions.isNotEmpty()) {
            twilioChatSessionsAdapter.updateChatSessions(chatSessions)
            chatListBinding.showEmptyView = false
        } else {
            chatListBinding.showEmptyView = true
        }
    }

    /**
     * Marks the activity intent as a health coach chat when the session's payee id equals the
     * health coach's doctorId, records the dialog id, and opens the Twilio chat screen only for
     * Twilio sessions.
     */
    protected open fun navigateToChatSession(chatSession: ChatSession?) {
        (activity as? ChatMainActivity)?.apply {
            val payee = chatSession?.payment?.payee
            intent.putExtra(
                "extra_is_health_coach",
                payee != null && (preChatViewModel.healthCoachState.value as HealthCoachBooking).doctorId == payee.id
            )
        }

        // Set for every tap, including non-Twilio sessions and a null session, in which case it
        // becomes null.
        sharedViewModel.selectedDialogId = chatSession?.twilioId
        if (chatSession?.isTwilio == true) {
            // Skipped when the view is already gone, because the nav controller is looked up from
            // the view.
            view?.let {
                val navController = Navigation.findNavController(it)
                val bundle = Bundle()
                bundle.putString("EXTRA_TWILIO_CHAT_SESSION", chatSession.twilioId)
                navController.navigateSafe(
                    R.id.action_chatContainerFragment_to_twilioActiveChatFragment,
                    bundle
                )
            }
        }
    }

    /**
     * Switches the container to search before the base class starts login.
     */
    override fun navigateToLogin(finishAfterLogin: Boolean) {
        sharedViewModel.goToSearch()
        super.navigateToLogin(finishAfterLogin)
    }

    /**
     * Same as login: the container goes to search first, then sign-up proceeds.
     */
    override fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        sharedViewModel.goToSearch()
        super.navigateToSignUp(finishAfterSuccessfulSignUP)
    }

    /**
     * Public entry point for outside callers; it does nothing once finished() reports true.
     */
    fun refresh() {
        if (!finished()) {
            privateViewModel.forceRefresh()
        }
    }

    companion object {
        const val TAG = "ChatListFragment"
        const val EXTRA_MODE = "MODE"

        /**
         * Int codes of the enum modes, used as the EXTRA_MODE argument values.
         */
        val MODE_ONGOING = ChatListViewModel.ChatListMode.MODE_ONGOING.mode
        val MODE_HISTORY = ChatListViewModel.ChatListMode.MODE_HISTORY.mode

        /**
         * The mode stored here is what selectedMode reads back; any code other than MODE_HISTORY's
         * opens the ongoing list.
         */
        fun newInstance(mode: Int): ChatListFragment {
            return ChatListFragment().apply {
                arguments = bundleOf(EXTRA_MODE to mode)
            }
        }
    }
}
