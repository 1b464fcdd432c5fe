/*
 * Shows a list of chat sessions in either ongoing or history mode, chosen from the EXTRA_MODE
 * argument, and turns row actions into navigation to chat, appointment editing, prescription,
 * certificate or extra-charge screens. Data flows from ChatListViewModel LiveData into the binding
 * and ChatSessionsAdapter. Refresh requests arrive from the shared ChatContainerViewModel, the
 * activity-scoped PreChatViewModel and the private view model's own forceRefresh event. The
 * binding exists only between onCreateView and onDestroyView, so chatListBinding may be read only
 * in that window. In ongoing mode the health coach state is loaded so that sessions paid to the
 * coach's doctor open the health coach screen.
 */
package com.lantedor.newArch.features.teleconsult.chat.chatList

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentChatListBinding
import com.lantedor.newArch.features.adapters.ChatSessionsAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthcoach.HealthCoachActivity
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.ChatContainerViewModel
import com.lantedor.newArch.features.teleconsult.chat.sharedViewModel.PreChatViewModel
import com.lantedor.newArch.models.ChatSession
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlin.LazyThreadSafetyMode

class ChatListFragment : BaseNavFragmentWithDagger() {
    /**
     * Backing field for the view binding; set in onCreateView and cleared in onDestroyView.
     */
    private var _chatListBinding: FragmentChatListBinding? = null
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these lazy properties must first be read
     * from a single thread.
     */
    private val privateViewModel: ChatListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getPrivateViewModelWithParams(ChatListViewModel::class.java)
    }
    private val sharedViewModel: ChatContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(ChatContainerViewModel::class.java)
    }
    private val preChatViewModel: PreChatViewModel by activityViewModels { viewModelFactory }
    /**
     * Any missing argument, or any value other than MODE_HISTORY's mode, falls back to
     * MODE_ONGOING; e.g. newInstance(MODE_HISTORY) yields history, while a fragment with no
     * arguments yields ongoing.
     */
    private val selectedMode: ChatListViewModel.ChatListMode by lazy(LazyThreadSafetyMode.NONE) {
        val modeVal: Int? = arguments?.getInt(EXTRA_MODE)
        val historyVal = ChatListViewModel.ChatListMode.MODE_HISTORY.mode
        if (modeVal != null && historyVal == modeVal) ChatListViewModel.ChatListMode.MODE_HISTORY
        else ChatListViewModel.ChatListMode.MODE_ONGOING
    }

    /**
     * Created on first access in onCreateView and kept on the fragment, so the same adapter and
     * its rows survive view recreation; callbacks are, in order: open session, edit appointment,
     * open prescription, open certificate, open extra charge.
     */
    private val twilioChatSessionsAdapter: ChatSessionsAdapter by lazy {
        ChatSessionsAdapter(
            requireActivity(),
            ::navigateToChatSession,
            { appointmentId: Int, practiceId: Int ->
                sharedViewModel.navigateToEditAppointment(
                    appointmentId,
                    practiceId
                )
            },
            { prescriptionId: Int ->
                navController?.navigateSafe(
                    R.id.erx_navigation,
                    bundleOf("extra_prescription_id" to prescriptionId)
                )
            },
            { emc: MedicalCertificateResponse ->
                navController?.navigateSafe(
                    R.id.action_chatContainerFragment_to_emcFragment,
                    Bundle().apply {
                        putParcelable("EXTRA_EMC", emc)
                    })
            },
            { appointmentId: Int, chatSession: ChatSession ->
                navController?.navigateSafe(
                    R.id.action_chatContainerFragment_to_extraChargeFragment,
                    Bundle().apply { putInt("EXTRA_ID", appointmentId) }
                )
            },
            selectedMode
        )
    }

    /**
     * Only the private view model is handed to the base class.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(privateViewModel)

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val chatListBinding: FragmentChatListBinding
        get() = _chatListBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _chatListBinding = FragmentChatListBinding.inflate(inflater, container, false)
        with(chatListBinding) {
            rvTwilioChatList.adapter = twilioChatSessionsAdapter
            rvTwilioChatList.layoutManager = LinearLayoutManager(context)
            rvTwilioChatList.setHasFixedSize(true)
            // The same button retries loading while the view model reports an error and otherwise
            // switches the container to search.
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
        // The adapter outlives the view, so it is detached to release the old RecyclerView; this
        // must happen before the binding is nulled.
        chatListBinding.rvTwilioChatList.adapter = null
        _chatListBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding is the system bar inset plus 10dp, e.g. a 48px navigation bar plus 20px
        // at density 2 gives 68px; the insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(chatListBinding.rvTwilioChatList) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val bottomPadding = insets.bottom + ViewUtils.convertDpToPx(10)
            v.updatePadding(bottom = bottomPadding)
            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(chatListBinding.clEmpty) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = insets.bottom)
            windowInsets
        }
        // Observers are registered before the loading animation starts and before the health coach
        // request is made.
        observeLocalViewModel()
        (chatListBinding.loadingView.background as AnimationDrawable).start()

        if (selectedMode == ChatListViewModel.ChatListMode.MODE_ONGOING) {
            preChatViewModel.getHealthCoach()
        }
    }

    private fun observeLocalViewModel() {
        viewLifecycleOwner.lifecycle.addObserver(privateViewModel)
        with(privateViewModel) {
            // The mode is assigned before any observer below is registered.
            privateViewModel.mode = selectedMode
            emptyViewTitle.nonNullObserve(viewLifecycleOwner) {
                chatListBinding.setEmptyTvTitle(getString(it))
            }
            emptyViewDescription.nonNullObserve(viewLifecycleOwner) {
                chatListBinding.setEmptyTvDesc(getString(it))
            }
            btnTitle.nonNullObserve(viewLifecycleOwner) {
                chatListBinding.setBtnTitle(getString(it))
            }
            showEmptyView.nonNullObserve(viewLifecycleOwner) {
                chatListBinding.apply {
                    setShowEmptyView(it)
                }
            }
            // The spinner is toggled only while the adapter is empty, so refreshing a populated
            // list keeps its rows visible; loading always hides the empty view.
            twilioChatDialogsLoadingData.nonNullObserve(viewLifecycleOwner) {
                if (twilioChatSessionsAdapter.itemCount == 0) chatListBinding.setShowLoading(it)
                if (it) chatListBinding.setShowEmptyView(false)
            }
            twilioChatDialogsFailureData.nonNullObserve(viewLifecycleOwner) {
                //do nothing
            }
            // A null session list is treated as empty and shows the empty view.
            twilioChatDialogsSuccessData.nonNullObserve(viewLifecycleOwner) {
                handleChatSessionsSuccessData(it.chatSessions ?: emptyList())
            }
            forceRefresh.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
                privateViewModel.onRetryPressed()
            }
        }
        // Each mode listens to its own refresh flag on the shared container model, so refreshing
        // one mode does not reload the other.
        val refreshLiveData = if (selectedMode == ChatListViewModel.ChatListMode.MODE_HISTORY) {
            sharedViewModel.shouldRefreshHistory
        } else {
            sharedViewModel.shouldRefreshOngoing
        }
        // The event is consumed once; a false value is consumed without refreshing.
        refreshLiveData.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            if (it) refresh()
        }

        // The ids are stored on the activity-scoped PreChatViewModel before navigating, since the
        // bundle carries only the dialog flag.
        sharedViewModel.editAppointmentNav.observeEventIfNotHandled(viewLifecycleOwner) { (appointmentId, practiceId) ->
            preChatViewModel.appointmentId = appointmentId
            preChatViewModel.practiceLocationId = practiceId
            navController?.navigateSafe(
                R.id.action_chatContainerFragment_to_videoAppointmentFragment,
                bundleOf("EXTRA_SHOW_AS_DIALOG" to true)
            )
        }

        preChatViewModel.performReload.nonNullObserve(viewLifecycleOwner) {
            // getContentIfNotHandled yields content once, so a re-delivered reload event does not
            // refresh twice.
            it.getContentIfNotHandled()?.let { privateViewModel.forceRefresh() }
        }
    }

    private fun handleChatSessionsSuccessData(data: List<ChatSession>) {
        // A successful load clears the error flag, which returns the button to its search action.
        privateViewModel.setHasError(false)
        // Both branches pass the list to the adapter, so an empty result also clears previously
        // shown rows.
        if (data.isNotEmpty()) {
            twilioChatSessionsAdapter.updateChatSessions(data)
            chatListBinding.setShowEmptyView(false)
        } else {
            twilioChatSessionsAdapter.updateChatSessions(data)
            chatListBinding.setShowEmptyView(true)
        }
    }

    private fun navigateToChatSession(chatSession: ChatSession?) {
        //if the session belongs to the health coach's doctor, go to health coach instead
        val payee = chatSession?.payment?.payee
        // The short-circuit means the health coach state is read only when the session has a
        // payee.
        if (payee != null && preChatViewModel.healthCoachState.value.getDoctorId() == payee.id) {
            NavigationUtils.navigateToHealthCoach(requireContext(), HealthCoachActivity.HealthCoachLaunch.NUTRITION)
        } else {
            // A null or non-Twilio session triggers no navigation.
            if (chatSession?.isTwilio == true) {
                navController?.navigateSafe(
                    R.id.action_chatContainerFragment_to_twilioActiveChatFragment,
                    bundleOf(
                        "EXTRA_TWILIO_CHAT_SESSION_ID" to chatSession.twilioId,
                        "EXTRA_CONSUME_BOTTOM_INSET" to true
                    )
                )
            }
        }
    }

    override fun navigateToLogin(finishAfterLogin: Boolean) {
        // The container is switched to search before the base class handles the login flow;
        // sign-up below follows the same order.
        sharedViewModel.goToSearch()
        super.navigateToLogin(finishAfterLogin)
    }

    override fun navigateToSignUp(finishAfterSuccessfulSignUP: Boolean) {
        sharedViewModel.goToSearch()
        super.navigateToSignUp(finishAfterSuccessfulSignUP)
    }

    fun refresh() {
        // Skipped once finished() reports true, so a late refresh event does nothing.
        if (finished()) return
        privateViewModel.forceRefresh()
    }

    companion object {
        const val TAG = "ChatListFragment"
        const val EXTRA_MODE = "MODE"
        /**
         * Integer mode values exposed for callers of newInstance, matching what selectedMode
         * compares against.
         */
        val MODE_ONGOING = ChatListViewModel.ChatListMode.MODE_ONGOING.mode
        val MODE_HISTORY = ChatListViewModel.ChatListMode.MODE_HISTORY.mode
        fun newInstance(
            mode: Int
        ): ChatListFragment = ChatListFragment().apply {
            arguments = bundleOf(EXTRA_MODE to mode)
        }
    }
}
