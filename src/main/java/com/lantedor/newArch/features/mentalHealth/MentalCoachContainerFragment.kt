/*
 * Hosts the mental-health coach screen: a toolbar above a child container that shows either a chat
 * fragment or a preview fragment. Once the feature flag in the view model turns non-null, the
 * enabled path starts the observers, seeds the coach from the arguments or asks the view model to
 * load it, and shows the disclaimer; the disabled path shows the preview. One observer combines
 * bookability with the latest successful coach resource to rebuild the toolbar popup menu. The
 * other reacts to each resource state by toggling progress and placing the chat fragment once, or
 * a preview sized by the bottom navigation height. Both view models are activity-scoped, so their
 * state is shared with other fragments of the same activity.
 */
package com.lantedor.newArch.features.mentalHealth

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentMentalCoachContainerBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.tabs.nutritioncoach.HealthCoachUiUtils
import com.lantedor.newArch.features.healthcoach.data.HealthCoach
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationConfirmedDialog
import com.lantedor.newArch.models.HealthCoachChatSessionType
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MentalCoachContainerFragment : BaseNavFragmentWithDagger() {

    /**
     * Backing field for the binding, set in onCreateView and cleared in onDestroyView so the view
     * hierarchy is not kept after the view is destroyed.
     */
    private var _binding: FragmentMentalCoachContainerBinding? = null
    /**
     * Throws if read outside the view lifecycle; the collectors that read it run on
     * viewLifecycleOwner's scope.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so the coach resource and the disclaimer flag outlive this fragment's view
     * and are shared with other fragments in the activity.
     */
    private val viewModel: MentalHealthCoachViewModel by activityViewModels()
    // Source of the bottom navigation height
    private val mhViewModel: MentalHealthViewModel by activityViewModels()

    companion object {
        const val EXTRA_HEALTH_COACH_INFO = "EXTRA_HEALTH_COACH_INFO"
        private const val TAG = "MentalCoachContainerFragment"
    }

    /**
     * Only viewModel is listed here; mhViewModel is not.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Re-read from the arguments on every access; null when the argument is absent, which makes
     * the enabled path call loadMentalHealthCoach instead.
     */
    private val healthCoachInfo: HealthCoach.MentalHealth?
        get() = arguments?.getParcelable(EXTRA_HEALTH_COACH_INFO)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMentalCoachContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the app bar by the status bar height so the toolbar sits below it;
        // getInsetsIgnoringVisibility keeps that padding even while the bars are hidden, and
        // returning the insets unconsumed lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insetsCompat ->
            val insets = insetsCompat.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            )
            v.updatePadding(top = insets.top)
            return@setOnApplyWindowInsetsListener insetsCompat
        }

        binding.toolbar.setNavigationOnClickListener {
            // navController comes from the base class; the safe call does nothing when it is null.
            navController?.strongPopBack(activity)
        }

        // Toolbar Menu
        binding.toolbar.setOnMenuItemClickListener {
            // Initial menu handler, used until initObservers replaces it with the coach menu; each
            // tap builds a new popup anchored at the toolbar's right edge.
            PopupMenu(binding.toolbar.context, binding.toolbar, Gravity.RIGHT).apply {
                inflate(R.menu.menu_help)
                setOnMenuItemClickListener {
                    OnDemandCancellationConfirmedDialog.newInstance(
                        "Having a little trouble?",
                        "We're here for you. Reach out to us at help@support.example " +
                                "and we'll take care of it together."
                    ).show(childFragmentManager)
                    // Marks the help item click as handled.
                    true
                }
                show()
            }
            // Tells the toolbar the menu click was consumed.
            true
        }
        // The overflow icon can be null, in which case no tint is applied.
        binding.toolbar.overflowIcon?.setTint(Color.WHITE)


        //This will check for feature toggle first.
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull waits until the flag is resolved; flowWithLifecycle cancels collection
            // below STARTED and re-collects when the view starts again, so a re-emitted value runs
            // the enabled branch again.
            viewModel.isFeatureEnabled
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { isEnabled ->
                    if (isEnabled) {
                        // Observers are started only on the enabled path, so the coach menu and
                        // chat placement never run while the feature is off.
                        initObservers()
                        // Use the coach info passed in the arguments
                        healthCoachInfo?.let {
                            viewModel.setMentalHealthCoach(
                                it.chatSession,
                                it.initialMessage
                            )
                        // Otherwise fetch the coach session
                        } ?: viewModel.loadMentalHealthCoach()
                        // Runs after the coach is seeded or requested, so the dialog appears above
                        // the loading screen.
                        checkHealthCoachDisclaimer()
                    }
                    else {
                        // The preview here is created without a bottom navigation height, unlike
                        // the one placed after a successful load.
                        childFragmentManager.commit {
                            replace(binding.container.id, MentalHealthCoachPreviewFragment())
                        }
                    }
                }
        }
    }


    private fun checkHealthCoachDisclaimer() {
        // Because the flag lives in the activity-scoped view model, the dialog shows once per view
        // model lifetime rather than once per fragment view.
        if (!viewModel.hasShownHealthCoachDisclaimer) {
            ViewUtilsKt.showChatDisclaimerDialog(requireContext())
            viewModel.hasShownHealthCoachDisclaimer = true
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have emitted, then on every change of either; a
            // Loading or Failure resource yields a null chatSession.
            combine(
                viewModel.isCoachBookable,
                viewModel.mentalHealthCoach
            ) { isCoachBookable , resource ->

                val chatSession = (resource as? Resource.Success)?.data?.chatSession
                // The pair is destructured in collect below.
                isCoachBookable to chatSession
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (isCoachBookable , chatSession) ->
                    Logger.d(TAG ,"isCoachBookable = $isCoachBookable")

                    // NUTRITION COACH MENU
                    binding.toolbar.setOnMenuItemClickListener {
                        // The toolbar listener is replaced on every emission, so each popup
                        // reflects the latest bookability and session.
                        PopupMenu(binding.toolbar.context, binding.toolbar, Gravity.RIGHT).apply {
                            inflate(R.menu.menu_nutrition_coach)
                            setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.hc_booking -> {
                                        // Passes the remaining mental video credit, or 0 when
                                        // there is no session; navigation is handed over as a
                                        // callback, so with a null session the bundle carries null
                                        // ids.
                                        HealthCoachUiUtils.checkForVideoCredit(
                                            parentFragmentManager,
                                            chatSession?.mentalVideoCreditRemaining ?: 0
                                        ) {
                                            findNavController().navigate(
                                                R.id.health_coach_booking_navigation,
                                                bundleOf(
                                                    "EXTRA_DOCTOR_ID" to chatSession?.payment?.payee?.id,
                                                    "EXTRA_CHAT_SESSION_ID" to chatSession?.id,
                                                    "EXTRA_VIDEO_CREDIT" to chatSession?.mentalVideoCreditRemaining
                                                )
                                            )
                                        }
                                    }

                                    R.id.hc_disclaimer -> {
                                        OnDemandCancellationConfirmedDialog.newInstance(
                                            "Having a little trouble?",
                                            "We're here for you. Reach out to us at help@support.example " +
                                                    "and we'll take care of it together."
                                        ).show(childFragmentManager)
                                    }
                                }
                                // Returning false reports the item as not consumed to the popup.
                                return@setOnMenuItemClickListener false
                            }
                            // The first menu item's visibility follows isCoachBookable and is set
                            // before the popup is shown.
                            menu.getItem(0).isVisible = isCoachBookable
                            show()
                        }
                        true
                    }
                }
        }

        // Show the chat when the feature is enabled, otherwise the preview
        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are dropped after the lifecycle gate, so only Loading, Failure and
            // Success reach the when.
            viewModel.mentalHealthCoach
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filterNotNull()
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            hideProgress()
                            val data = resource.data
                            val chatSession = data?.chatSession
                            // A snapshot taken on each Success; a height change afterwards does
                            // not update a fragment that is already placed.
                            val bottomNavHeight = mhViewModel.bottomNavHeight.value
                            // A null flag counts as disabled and falls to the preview branch.
                            if (viewModel.isFeatureEnabled.value == true) {
                                // The tag lookup keeps an existing chat fragment from being
                                // replaced on repeated Success emissions or re-collection, so its
                                // state survives.
                                if (childFragmentManager.findFragmentByTag("ChatFragment") == null) {
                                    val fragment = TwilioActiveChatFragment()
                                    fragment.arguments = Bundle().apply {
                                        // chat_id is added only when the session has an id.
                                        chatSession?.id?.let { putInt("chat_id", it) }
                                        chatSession?.let { putParcelable("EXTRA_CHAT_SESSION", it) }
                                        putString("extra_chat_initial_message", data?.message)
                                        putBoolean("EXTRA_CONSUME_BOTTOM_INSET", true)
                                        // For example, a height of 0 gives EXTRA_HAS_BOTTOM_NAV
                                        // false, while 56 gives true with EXTRA_BOTTOM_NAV_HEIGHT
                                        // 56.
                                        putBoolean("EXTRA_HAS_BOTTOM_NAV", bottomNavHeight > 0)
                                        putInt("EXTRA_BOTTOM_NAV_HEIGHT", bottomNavHeight)
                                        putParcelable(
                                            "EXTRA_HEALTH_COACH_TYPE",
                                            HealthCoachChatSessionType.MENTAL_HEALTH
                                        )
                                    }
                                    childFragmentManager.commit {
                                        replace(R.id.container, fragment, "ChatFragment")
                                    }
                                }
                            } else {
                                // Here the preview receives the snapshotted bottom navigation
                                // height.
                                childFragmentManager.commit {
                                    replace(
                                        binding.container.id,
                                        MentalHealthCoachPreviewFragment.newInstance(bottomNavHeight)
                                    )
                                }
                            }
                        }
                    }
                }
        }

    }

}
