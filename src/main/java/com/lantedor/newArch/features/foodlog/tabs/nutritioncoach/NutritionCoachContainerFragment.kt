/*
 * Hosts the nutrition coach tab inside the food log screen. On view creation it reads the stored
 * user off the main thread; if no wearable is linked, it opens the partner activity and finishes
 * the current one. It then follows the shared FoodLogViewModel's premium flag. Premium users
 * trigger the coach request, the one-time disclaimer and an observer that embeds a chat fragment
 * once coach info arrives, while other users get a preview fragment in the same container. The
 * toolbar's menu handler is rebuilt from the bookable flag and chat session each time either
 * changes, and the view binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.foodlog.tabs.nutritioncoach

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentNutritionCoachContainerBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationConfirmedDialog
import com.lantedor.newArch.models.HealthCoachChatSessionType
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.activ.ActivPartnerActivity
import com.lantedor.oldArch.common.utils.UserFileUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class NutritionCoachContainerFragment : BaseNavFragmentWithDagger() {
    /**
     * Hands the single activity-scoped view model to the base class as a one-item list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private var _binding: FragmentNutritionCoachContainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must happen while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so values such as bottomNavHeight and the premium flag are shared
     * with other fragments of that activity.
     */
    private val viewModel: FoodLogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNutritionCoachContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Users without a linked wearable are sent to the partner screen instead
        lifecycleScope.launch {
            // The file read runs on IO, and lifecycleScope resumes on the main thread for
            // startActivity and finish.
            val user = withContext(Dispatchers.IO) {
                UserFileUtils.readUserFromFile()
            }
            // A null user is treated the same as a missing wearable, so a failed read also leads
            // to the partner screen.
            if (user?.wearable == null) {
                val intent = Intent(requireContext(), ActivPartnerActivity::class.java).apply {
                    putExtra("NAVIGATE_TO_NUTRITION_COACH", true)
                }
                startActivity(intent)
                // This coroutine does not block onViewCreated, so the toolbar and premium setup
                // below have already been started when finish runs.
                activity?.finish()
            }
        }
        initToolbar()

        binding.tvToolbarTitle.setOnClickListener {
            ViewUtils.showHealthCoachDisclaimer(requireContext())
        }

        lifecycleScope.launch {
            // Each true emission runs all three calls again, including launching another collector
            // in initObservers.
            viewModel.isUserPremium.flowWithLifecycle(lifecycle).collect { isPremium ->
                if (isPremium) {
                    initObservers()
                    viewModel.getHealthCoach()
                    checkHealthCoachDisclaimer()
                } else {
                    // starts non premium flow automatically
                    childFragmentManager.beginTransaction()
                        .replace(
                            binding.container.id,
                            NutritionCoachPreviewFragment.newInstance(
                                navHeight = viewModel.bottomNavHeight.value
                            )
                        )
                        .commit()
                }
            }
        }
    }

    private fun checkHealthCoachDisclaimer() {
        // Shows the dialog once, then marks it as shown so later calls skip it.
        if (!viewModel.hasHealthCoachDisclaimerShown()) {
            ViewUtilsKt.showChatDisclaimerDialog(requireContext())
            viewModel.setHasShownHealthCoachDisclaimer()
        }
    }

    private fun initToolbar() {
        //ToolbarInsets
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view: View, insets: WindowInsetsCompat ->
            val inset: Insets =
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Only the top padding takes the system bar inset, which keeps the app bar below the
            // status bar while the other paddings stay as laid out.
            view.setPadding(
                view.paddingLeft,
                inset.top,
                view.paddingRight,
                view.paddingBottom
            )
            // Returning the insets unchanged lets child views still receive them.
            insets
        }

        binding.toolbar.apply {
            setNavigationOnClickListener {
                findNavController().strongPopBack(activity = activity)
            }
            // Safe call because the toolbar may have no overflow icon.
            overflowIcon?.setTint(Color.WHITE)
        }


        lifecycleScope.launch {
            // combine first emits once both flows have produced a value, then on every change of
            // either. Each emission replaces the toolbar's click handler, so the popup always uses
            // the latest bookable flag and chat session.
            combine(
                viewModel.isHealthCoachBookable,
                viewModel.healthCoachInfoSuccess
            ) { isBookable, healthCoach ->
                isBookable to healthCoach?.chatSession
            }.flowWithLifecycle(lifecycle).collect { (isBookable, chatSession) ->
                binding.toolbar.setOnMenuItemClickListener {
                    // A new popup is built on every toolbar menu click, anchored to the toolbar
                    // and aligned to its right edge.
                    PopupMenu(
                        binding.toolbar.context,
                        binding.toolbar,
                        Gravity.RIGHT
                    ).apply {
                        inflate(R.menu.menu_nutrition_coach)
                        setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.hc_booking -> {
                                    // Navigation to the booking graph happens only inside
                                    // onChecksPassed. The credit passed in prefers the premium
                                    // membership value when getPremiumPlus holds a Success; while
                                    // it is loading or failed, the booking state's value is used
                                    // instead.
                                    HealthCoachUiUtils.checkForVideoCredit(
                                        fm = parentFragmentManager,
                                        // the credit of the membership that shows Book: its stored copy comes a moment later
                                        videoCreditRemaining = (viewModel.getPremiumPlus.value as? Resource.Success)?.data?.membership?.videoCreditRemaining
                                            ?: viewModel.bookingUiState.value.videoCreditRemaining,
                                        onChecksPassed = {
                                            findNavController().navigate(
                                                R.id.health_coach_booking_navigation,
                                                bundleOf(
                                                    "EXTRA_DOCTOR_ID" to chatSession?.payment?.payee?.id,
                                                    "EXTRA_CHAT_SESSION_ID" to chatSession?.id,
                                                    "EXTRA_VIDEO_CREDIT" to chatSession?.mentalVideoCreditRemaining
                                                )
                                            )
                                        }
                                    )
                                }

                                R.id.hc_disclaimer -> {
                                    // Shows a support dialog with fixed text, hosted by this
                                    // fragment's child manager.
                                    val dialog = OnDemandCancellationConfirmedDialog.newInstance(
                                        title = "Having a little trouble?",
                                        desc = "We're here for you. Reach out to us at help@mail.example and we'll take care of it together."
                                    )
                                    dialog.show(childFragmentManager)
                                }
                            }
                            // Reports each popup item click as not handled.
                            false
                        }
                        // Hides the first item unless booking is possible, so the booking entry
                        // must stay at index 0 of menu_nutrition_coach.
                        menu.getItem(0).isVisible = isBookable
                        show()
                    }
                    // Tells the toolbar that the menu click was handled by opening the popup.
                    true
                }

            }
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Null values are skipped, so the chat only appears once coach info exists.
            viewModel.healthCoachInfoSuccess
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { healthCoachResponse ->
                    val chatSession = healthCoachResponse.chatSession
                    // Every response refreshes the booking ids, passing nulls when the response
                    // has no chat session.
                    viewModel.updateBookingData(
                        doctorId = chatSession?.payment?.payee?.id,
                        chatSessionId = chatSession?.id,
                        videoSessionId = chatSession?.videoSession?.id
                    )
                    val bottomNavHeight: Int = viewModel.bottomNavHeight.value
                    // The tag check keeps a single chat fragment. Later responses still update the
                    // booking data but do not rebuild the chat with new arguments.
                    if (childFragmentManager.findFragmentByTag("ChatFragment") == null) {
                        val chatFragment = TwilioActiveChatFragment()
                        val bundle = Bundle().apply {
                            // chat_id is added only when the session has an id, so the chat sees
                            // the key absent rather than a default.
                            chatSession?.id?.let { putInt("chat_id", it) }
                            chatSession?.let {
                                putParcelable(
                                    "EXTRA_CHAT_SESSION",
                                    chatSession
                                )
                            }
                            putString("extra_chat_initial_message", healthCoachResponse.message)
                            putBoolean(
                                "EXTRA_CONSUME_BOTTOM_INSET",
                                true
                            )
                            // Derived from the nav height. For example, a height of 0 gives false
                            // and 0 below, while 56 gives true and 56.
                            putBoolean(
                                "EXTRA_HAS_BOTTOM_NAV",
                                bottomNavHeight > 0
                            )
                            putInt(
                                "EXTRA_BOTTOM_NAV_HEIGHT",
                                bottomNavHeight
                            )
                            putParcelable(
                                "EXTRA_HEALTH_COACH_TYPE",
                                HealthCoachChatSessionType.NUTRITION
                            )
                        }

                        chatFragment.arguments = bundle
                        // replace removes whatever the container held, such as a preview fragment
                        // added while the user was not premium.
                        childFragmentManager
                            .beginTransaction()
                            .replace(
                                binding.container.id,
                                chatFragment,
                                "ChatFragment"
                            )
                            .commit()
                    }
                }
        }

    }

    companion object {
        private const val TAG = "NutritionCoachContainerFragment"
    }
}
