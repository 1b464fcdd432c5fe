/*
 * Shows one challenge: its header image, title, share button, free and paid join buttons, and a
 * tabbed pager, all rebuilt from the activity-scoped view model's challengeLiveData. A join button
 * either continues at once or first opens a Flutter category picker. The picker's result stores
 * the chosen category and division on the view model and raises pendingNavigateToCreateTeam.
 * onResume then runs the free or paid continuation chosen by isJoinPaid. Back navigation returns
 * the latest challenge response to the calling activity.
 */
package com.lantedor.newArch.features.newChallengeDetails.challengeDetails

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentNewChallengeDetailsBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.JoinType
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.ui.getPriceWithCurrency
import com.lantedor.newArch.ui.setGreyscale
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt.Companion.shareChallengeOnClick
import com.google.android.material.tabs.TabLayout

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentNewChallengeDetailsBinding? = null
    /**
     * Reading binding before onCreateView has set _binding throws a NullPointerException.
     */
    private val binding: FragmentNewChallengeDetailsBinding get() = _binding!!

    private lateinit var adapter: ChallengeTabsAdapter

    // Set when the category picker returns; the join flow continues in onResume
    private var pendingNavigateToCreateTeam: Boolean = false
    /**
     * Records which join button opened the picker, so onResume can pick the paid or the free
     * continuation.
     */
    private var isJoinPaid: Boolean = false

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so the
     * category and division set here are there for the screens that follow in the join flow.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        setObservers()
        setListeners()
    }

    override fun getTopView(): View? {
        return binding.container
    }

    override fun getBottomView(): View? {
        return binding.container
    }

    private fun initToolbar() {
        binding.appBar.elevation = 0f
        binding.toolbar.setNavigationOnClickListener {
            // If the fragment is no longer attached, the click does nothing.
            activity ?: return@setNavigationOnClickListener
            requireActivity().apply {
                // The activity's launching intent is reused as the result intent. It carries the
                // current challenge response, which may be null if nothing has loaded yet.
                val data = requireActivity().intent
                data.putExtra("EXTRA_CHALLENGE", viewModel.challengeLiveData.value)
                this.setResult(Activity.RESULT_OK, data)
                this.finish()
            }
        }
    }

    private fun setObservers() {
        // Each loading event is handled once, toggling the progress indicator.
        viewModel.getChallengeDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
            when (isLoading) {
                true -> showProgress()
                false -> hideProgress()
            }
        }
       // The success event is only consumed here. The screen itself is redrawn through
       // challengeLiveData.
       viewModel.getChallengeDetailsSuccess.observe(viewLifecycleOwner) { it?.contentIfNotHandled ?: return@observe }
        // Every emission rebuilds the whole screen, including a fresh tabs adapter.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
           fillView(it)
        }
    }

    private fun setListeners() {
        binding.apply {
            cvJoinFree.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_join")

                val challengeResponse = viewModel.challengeLiveData.value
                val challenge = challengeResponse?.challenge
                val categories = challenge?.categoryOptions

                // With no challenge loaded or no category options, the picker is skipped and the
                // free flow continues directly.
                if (challenge == null || categories.isNullOrEmpty()) {
                    continueJoinFreeFlow()
                    return@setOnClickListener
                }

                // The callback is registered before the picker opens and unregisters itself after
                // its first result. Values that are not Int become null.
                FlutterManager.setOnFlutterResult { result ->
                    val categoryId = result?.get("category_id") as? Int
                    val divisionId = result?.get("division_id") as? Int
                    // Selections and the flag are applied on the main thread, and navigation waits
                    // for onResume. If the fragment is detached by then, the selection is dropped.
                    activity?.runOnUiThread {
                        viewModel.setSelectedCategoryId(categoryId)
                        viewModel.setSelectedDivisionId(divisionId)
                        pendingNavigateToCreateTeam = true
                    }
                    FlutterManager.setOnFlutterResult(null)
                }

                // Set before the picker opens, so onResume takes the free continuation.
                isJoinPaid = false
                // Division is required unless grouping is explicitly optional. A missing
                // teamChallenge or grouping gives isTeamGroupingOptional false, so
                // is_division_required is true.
                val isTeamGroupingOptional = challenge.teamChallenge?.grouping?.isTeamGroupingOptional == true
                val teamGroupLabel = challenge.teamChallenge?.grouping?.label
                // Each category becomes a map of id, name and group_options. group_options is null
                // when the category has no group options.
                val args = mapOf(
                    "categories" to categories.map { category ->
                        mapOf(
                            "id" to category.id,
                            "name" to category.name,
                            "group_options" to category.groupOptions?.map { groupOption ->
                                mapOf(
                                    "id" to groupOption.id,
                                    "name" to groupOption.name
                                )
                            }
                        )
                    },
                    "is_division_required" to !isTeamGroupingOptional,
                    "division_label" to teamGroupLabel
                )
                FlutterManager.openFromFragmentForResult(
                    this@ChallengeDetailsFragment,
                    0,
                    "/challenge/select_category",
                    args
                )
            }

            // Mirrors the free handler. Only the fallback call and the isJoinPaid value differ.
            cvJoinPaid.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_join")

                val challengeResponse = viewModel.challengeLiveData.value
                val challenge = challengeResponse?.challenge
                val categories = challenge?.categoryOptions

                if (challenge == null || categories.isNullOrEmpty()) {
                    continueJoinPaidFlow()
                    return@setOnClickListener
                }

                FlutterManager.setOnFlutterResult { result ->
                    val categoryId = result?.get("category_id") as? Int
                    val divisionId = result?.get("division_id") as? Int
                    activity?.runOnUiThread {
                        viewModel.setSelectedCategoryId(categoryId)
                        viewModel.setSelectedDivisionId(divisionId)
                        pendingNavigateToCreateTeam = true
                    }
                    FlutterManager.setOnFlutterResult(null)
                }

                // Makes onResume take the paid continuation once the picker returns.
                isJoinPaid = true
                val isTeamGroupingOptional = challenge.teamChallenge?.grouping?.isTeamGroupingOptional == true
                val teamGroupLabel = challenge.teamChallenge?.grouping?.label
                val args = mapOf(
                    "categories" to categories.map { category ->
                        mapOf(
                            "id" to category.id,
                            "name" to category.name,
                            "group_options" to category.groupOptions?.map { groupOption ->
                                mapOf(
                                    "id" to groupOption.id,
                                    "name" to groupOption.name
                                )
                            }
                        )
                    },
                    "is_division_required" to !isTeamGroupingOptional,
                    "division_label" to teamGroupLabel
                )
                FlutterManager.openFromFragmentForResult(
                    this@ChallengeDetailsFragment,
                    0,
                    "/challenge/select_category",
                    args
                )
            }
        }
    }

    /**
     * A challenge that requires an employee id goes to the staff id screen with EXTRA_NAVIGATE_TO
     * set to 1. Otherwise, including when no challenge is loaded, the view model joins using the
     * free amount.
     */
    private fun continueJoinFreeFlow() {
        val challenge = viewModel.challengeLiveData.value?.challenge
        when (challenge?.requiresEmployeeId == true) {
            true -> navController?.navigateSafe(
                R.id.action_challengeDetailsFragment_to_challengeStaffIdFragment,
                Bundle().apply { putInt("EXTRA_NAVIGATE_TO", 1) }
            )
            false -> viewModel.joinChallenge(useFreeAmount = true)
        }
    }

    /**
     * Here EXTRA_NAVIGATE_TO carries the action id to the t-shirt picker, so the staff id screen
     * continues there. Without the employee id requirement, navigation goes straight to the
     * t-shirt picker. A null navController means no navigation happens.
     */
    private fun continueJoinPaidFlow() {
        val challenge = viewModel.challengeLiveData.value?.challenge
        when (challenge?.requiresEmployeeId == true) {
            true -> navController?.navigateSafe(
                R.id.action_challengeDetailsFragment_to_challengeStaffIdFragment,
                Bundle().apply { putInt("EXTRA_NAVIGATE_TO", R.id.action_challengeStaffIdFragment_to_tshirtPickerFragment) }
            )
            false -> navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_tshirtPickerFragment)
        }
    }

    private fun fillView(challenge: ChallengeDetailsResponse) {
        // A new adapter is created on each call. Its tabs are configured below before it is
        // attached to the pager.
        adapter = ChallengeTabsAdapter(childFragmentManager)
        val premiumData = challenge.challenge?.premiumData

        binding.apply {
            ivAvatar.loadImageUsingGlide(challenge.challenge?.image?.origin, R.drawable.bg_landing_placeholder_image)
            toolbar.title = challenge.challenge?.name
            // Share stays visible unless isShareEnabled is explicitly false. A null value counts
            // as enabled.
            ivShare.visibility = if (challenge.challenge?.isShareEnabled != false) View.VISIBLE else View.GONE

            ivShare.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_share")
                shareChallengeOnClick(
                    requireContext(),
                    challengeId = challenge.challenge?.id,
                    challengeName = challenge.challenge?.name,
                    type = challenge.challenge?.activityType
                ).onClick(it)
            }

            // All button, tab and pager setup runs only when metadata is present. Without it, the
            // buttons keep their previous visibility and no adapter is attached.
            challenge.metadata?.run {
                // Both buttons start visible, and the rules below only ever hide them, so a later
                // rule wins.
                cvJoinPaid.visibility = View.VISIBLE
                cvJoinFree.visibility = View.VISIBLE

                if (challenge.challenge?.premium == true) {
                    cvJoinPaid.visibility = View.VISIBLE
                    // The shown price is price minus earlyBirdsDiscount, for example 50 - 10 = 40.
                    // With no premium data, the amount is null.
                    tvJoinPaid.text = getPriceWithCurrency(
                        context = requireContext(),
                        currency = premiumData?.displayCurrency,
                        amount = premiumData?.let { it.price - it.earlyBirdsDiscount }
                    )
                } else {
                    cvJoinPaid.visibility = View.GONE
                }

                // Joined users get the progress tab and the joined badge.
                if (challenge.hasJoined()) {
                    ivJoined.visibility = View.VISIBLE
                    adapter.showProgressTab()
                } else {
                    ivJoined.visibility = View.GONE
                }

                // Users who joined free or by code lose the free button, and the paid button is
                // relabelled as an upgrade.
                if (joinType == JoinType.FREE || joinType == JoinType.JOIN_CODE) {
                    cvJoinFree.visibility = View.GONE
                    tvJoinPaid.text = getString(R.string.upgrade_to_paid_entry_new)
                }

                if (challenge.challenge?.isPaidEntryOnly == true) {
                    cvJoinFree.visibility = View.GONE
                }

                // Both buttons are hidden when the challenge has closed, when the user already
                // joined premium, or when they joined free on a challenge whose premium flag is
                // explicitly false. A null premium flag does not match that last case.
                if (challenge.challenge?.hasClosed() == true
                    || joinType == JoinType.PREMIUM
                    || (joinType == JoinType.FREE && challenge.challenge?.premium == false)
                ) {
                    cvJoinPaid.visibility = View.GONE
                    cvJoinFree.visibility = View.GONE
                }

                // Only premium joiners get the payment details tab.
                if (joinType == JoinType.PREMIUM) {
                    adapter.showPaymentDetailsTab()
                }

                // An ended challenge hides sharing even when sharing is enabled.
                if (challenge.challenge?.hasEnded() == true) {
                    ivShare.visibility = View.GONE
                }

                tabsPager.adapter = adapter
                tabsLayout.setupWithViewPager(tabsPager)
                // Analytics events assume tab positions 0, 1 and 2 are the detail, progress and
                // payment tabs.
                tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab?.position) {
                            0 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_detail")
                            1 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_progress")
                            2 -> FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_tab_payment")
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })

                if (joinType == JoinType.PENDING_PAYMENT) {
                    // The payment tab is greyed out and opens the pending payment dialog instead
                    tabsLayout.getTabAt(2)?.view?.apply {
                        setGreyscale(66)
                        // Returning true on ACTION_DOWN consumes the touch, so the tab is not
                        // selected and the dialog opens instead. Other actions return false.
                        setOnTouchListener { _, event ->
                            (event.action == MotionEvent.ACTION_DOWN).also {
                                if (it) {
                                    ChallengeDetailsUtil.showPendingPaymentDialog(childFragmentManager, this@ChallengeDetailsFragment) {
                                        // Reloading the challenge emits new data, which runs
                                        // fillView again and reapplies these rules.
                                        viewModel.loadChallenge()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Because fillView runs on every update, this branch resets the layer type and
                    // removes the touch listener so the payment tab behaves normally.
                    tabsLayout.getTabAt(2)?.view?.apply {
                        setLayerType(View.LAYER_TYPE_NONE, null)
                        setOnTouchListener(null)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before continuing, so later resumes do not repeat the join step.
        if (pendingNavigateToCreateTeam) {
            pendingNavigateToCreateTeam = false
            when(isJoinPaid) {
                true -> continueJoinPaidFlow()
                false -> continueJoinFreeFlow()
            }
        }
    }
}
