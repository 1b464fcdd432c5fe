/*
 * Shows a challenge's details by reading the hosting activity's intent extras, then either jumping
 * straight to a specialised flow or handing the challenge id and object to the shared view model.
 * The view model's challengeLiveData feeds handleChallenge, which routes to one of several
 * dedicated destinations by UI type, activity type, join type and challenge type. Only when no
 * route matches does fillView set up this screen's join buttons, share icon and tabs.
 * onViewCreated must run toolbar, extras, observers and listeners in that order, and a free join
 * can also be triggered by a string result posted to this back stack entry.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewChallengeDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeActivationPage
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsMetadata
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeJoinType
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeType
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinType
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopStatus
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.ui.getPriceWithCurrency
import com.lantedor.bookdoc.newArch.ui.setGreyscale
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.util.Date
import kotlin.LazyThreadSafetyMode

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    companion object {
        /**
         * Argument key; when true, initExtras reloads the challenge right after initialising it
         * from the intent.
         */
        const val EXTRA_RELOAD_CHALLENGE = "EXTRA_RELOAD_CHALLENGE"
    }

    /**
     * Recreated on every fillView call, so tab choices from an earlier response do not carry over;
     * reading it before the first fillView would throw.
     */
    private lateinit var adapter: ChallengeTabsAdapter

    /**
     * Created on first access; PUBLICATION mode lets racing initialisers run, but only the first
     * result is kept.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    /**
     * Assigned in onCreateView; every other method assumes that has already happened.
     */
    lateinit var binding: FragmentNewChallengeDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are added after initExtras has fed the view model; LiveData still delivers its
        // latest value to an observer that starts late.
        initToolbar()
        initExtras()
        setObservers()
        setListeners()
    }

    /**
     * Top and bottom views are the same container.
     */
    override fun getTopView(): View {
        return binding.container
    }

    override fun getBottomView(): View {
        return binding.container
    }

    private fun initToolbar() {
        binding.appBar.elevation = 0f
        binding.toolbar.setNavigationOnClickListener {
            // A click can arrive after the fragment is detached; without this guard
            // requireActivity would throw.
            if (activity == null) return@setNavigationOnClickListener
            val intent = requireActivity().intent
            // The current response, or null if nothing has loaded, is written into the activity's
            // own intent and returned as its result, so the caller sees any join made here.
            intent.putExtra("EXTRA_CHALLENGE", viewModel.challengeLiveData.value)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    private fun initExtras() {
        // The HG food flag is checked first, so it wins even when the activation flag is also set.
        if (activity?.intent?.extras?.getBoolean("EXTRA_IS_HG_FOOD_CHALLENGE") == true) {
            navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_hgChallengeDetailsFragment)
        } else if (activity?.intent?.extras?.getBoolean("EXTRA_CHALLENGE_ACTIVATION") == true) {
            // Removed before navigating so a later pass through initExtras does not open the
            // activation screen again.
            activity?.intent?.removeExtra("EXTRA_CHALLENGE_ACTIVATION")
            navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_challengeActivationFragment, Bundle().apply {
                // When the data extra is absent, the activation screen receives an empty bundle.
                activity?.intent?.getParcelableExtra<ChallengeActivationPage>("EXTRA_CHALLENGE_ACTIVATION_DATA")?.let {
                    putParcelable("EXTRA_CHALLENGE_ACTIVATION_DATA", it)
                }
            })
        } else {
            // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has
            // no extras at all.
            val challengeId: Int? = activity?.intent?.extras?.getInt("EXTRA_CHALLENGE_ID")
            Logger.d(
                "ChallengeDetailsFragment",
                "initChallenge, challengeId = $challengeId"
            )
            viewModel.initChallenge(
                challengeId,
                activity?.intent?.getParcelableExtra("EXTRA_CHALLENGE")
            )

            // Once these are removed, a second pass finds extras without the id and passes 0 and
            // null to initChallenge.
            activity?.intent?.removeExtra("EXTRA_CHALLENGE_ID")
            activity?.intent?.removeExtra("EXTRA_CHALLENGE")

            if (arguments?.getBoolean(EXTRA_RELOAD_CHALLENGE, false) == true) {
                viewModel.loadChallenge()
            }
        }

        // Any non-null string posted under this key triggers a free join. The key is then cleared
        // so that observing it again does not join twice.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String?>(
            "EXTRA_RESULT"
        )?.observe(viewLifecycleOwner, {
            if (it != null) {
                viewModel.joinFreeChallenge()
            }
            navController?.currentBackStackEntry?.savedStateHandle?.remove<String?>(
                "EXTRA_RESULT"
            )
        })
    }

    private fun setObservers() {
        // Loading events are consumed once, so a configuration change does not replay the spinner.
        viewModel.getChallengeDetailsDataLoading
            .observeEventIfNotHandled(viewLifecycleOwner) { dataLoading ->
                if (dataLoading) {
                    showProgress()
                } else if (!dataLoading) {
                    hideProgress()
                }
            }
        // Nothing is drawn from the success event; marking it handled stops a stale event from
        // being seen later.
        viewModel.getChallengeDetailsDataSuccess.observe(viewLifecycleOwner) { data ->
            // Only marks the event as handled
            data?.contentIfNotHandled
        }
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            // Every new response, including reloads after a join or payment dialog, reruns the
            // routing.
            handleChallenge(it!!)
        }
    }

    /**
     * The first matching branch wins. For example, a not-yet-joined BY_CODE team challenge goes to
     * activation, not team details, and a Nestle-UI team challenge goes to the WAMM graph before
     * any activity-type check.
     */
    private fun handleChallenge(response: ChallengeDetailsResponse) {
        when {
            response.challenge?.ui == ChallengeUi.UI_NESTLE -> {
                when {
                    response.challenge.challengeType == ChallengeType.TEAM -> {
                        navController?.navigateSafe(R.id.wamm_challenge_navigation)
                    }
                    else -> {
                        // Non-team Nestle challenges leave this activity entirely, so it finishes.
                        NavigationUtils.navigateToNestleChallenge(requireActivity(), response.challenge.id)
                        requireActivity().finish()
                    }
                }
            }
            response.challenge?.activityType == ChallengeActivityType.PETRONAS_HOMECOMING_CHALLENGE -> {
                navController?.navigateSafe(
                    R.id.petronas_homecoming_navigation, bundleOf(
                        "EXTRA_CHALLENGE_INIT_ID" to response.challenge.id,
                        "EXTRA_IS_TEAM_CHALLENGE" to
                                (response.metadata?.prerequisiteChallengeId != null)
                    )
                )
            }
            response.challenge?.activityType == ChallengeActivityType.NOP_CHALLENGE -> {
                // The not-joined screen is used when any of three conditions holds: the user has
                // not joined, the challenge has not started, or the quiz is still pending.
                if (!response.hasJoined() || !response.challenge.hasStarted()
                    || response.challenge.nestleOmegaPlus?.status == NopStatus.PENDING_QUIZ
                ) {
                    navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_nop30ChallengeDetailsNotJoinedFragment)
                } else {
                    navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_nop30ChallengeDetailsFragment, bundleOf(
                        "EXTRA_MENU_DESTINATION" to arguments?.getInt("EXTRA_MENU_DESTINATION")
                    ))
                }
            }
            response.challenge?.activityType == ChallengeActivityType.FOODLOG_CHALLENGE -> {
                navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_hgChallengeDetailsFragment)
            }
            response.challenge?.joinType == ChallengeJoinType.BY_CODE && !response.hasJoined() -> {
                navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_challengeActivationFragment, Bundle().apply {
                    putParcelable("EXTRA_CHALLENGE_ACTIVATION_DATA", response.challenge.activationPage)
                })
            }
            response.challenge?.challengeType == ChallengeType.TEAM -> {
                navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_teamChallengeDetailsFragment)
            }
            response.challenge?.ui == ChallengeUi.MULTI_PAYMENT_OPTION -> {
                navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_multiEntryChallengeDetailsPosterFragment)
            }
            else -> {
                fillView(response)
            }
        }
    }

    private fun setListeners() {
        // Challenges needing an employee id go through the staff-id screen with 1 as the
        // navigate-to value. Otherwise the free join happens at once.
        binding.cvJoinFree.setOnClickListener {
            val challenge = viewModel.challengeLiveData.value
            if (challenge?.challenge?.requiresEmployeeId == true) {
                navController?.navigateSafe(
                    R.id.action_challengeDetailsFragment_to_challengeStaffIdFragment,
                    Bundle().apply {
                        putInt("EXTRA_NAVIGATE_TO", 1)
                    })
            } else {
                viewModel.joinFreeChallenge()
            }
        }
        binding.cvJoinPaid.setOnClickListener {
            val challenge = viewModel.challengeLiveData.value
            if (challenge?.challenge?.requiresEmployeeId == true) {
                navController?.navigateSafe(
                    R.id.action_challengeDetailsFragment_to_challengeStaffIdFragment,
                    Bundle().apply {
                        // The paid path passes the staff-to-t-shirt action id instead of 1 as its
                        // navigate-to value.
                        putInt(
                            "EXTRA_NAVIGATE_TO",
                            R.id.action_challengeStaffIdFragment_to_tshirtPickerFragment
                        )
                    })
            } else {
                navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_tshirtPickerFragment)
            }
        }
    }

    private fun fillView(response: ChallengeDetailsResponse) {
        adapter = ChallengeTabsAdapter(childFragmentManager)

        val challenge = response.challenge
        val premiumData = challenge?.premiumData

        binding.ivAvatar.loadImageUsingGlide(
            challenge?.image?.origin,
            R.drawable.bg_landing_placeholder_image
        )

        binding.toolbar.title = challenge?.name

        // A null share flag counts as enabled.
        binding.ivShare.visibility = if (challenge?.isShareEnabled ?: true) View.VISIBLE else View.GONE
        binding.ivShare.setOnClickListener {
            // The id placeholder is replaced with the id's string form, so a null id produces the
            // text null.
            val deepLink = "https://deeplink.example/" + "challenges/{id}".replace("{id}", challenge?.id.toString())
            ViewUtils.shareChallenge(requireContext(), challenge?.name, deepLink, challenge?.activityType)
        }

        val metadata: ChallengeDetailsMetadata? = response.metadata
        val joinType = metadata?.joinType

        // Without metadata, only the image, title and share icon are set; the buttons keep their
        // layout visibility and no tabs are attached.
        if (metadata == null) return

        // Both buttons start visible, and every later rule only hides them.
        binding.cvJoinPaid.visibility = View.VISIBLE
        binding.cvJoinFree.visibility = View.VISIBLE
        if (challenge?.premium == true) {
            binding.cvJoinPaid.visibility = View.VISIBLE
            binding.tvJoinPaid.text = getPriceWithCurrency(
                requireContext(),
                premiumData?.displayCurrency,
                premiumData?.run { price - earlyBirdsDiscount }
            )

        } else {
            binding.cvJoinPaid.visibility = View.GONE
        }

        // Any non-null join type except pending payment counts as joined and adds the progress
        // tab.
        if (joinType == null || joinType == JoinType.PENDING_PAYMENT) {
            binding.ivJoined.visibility = View.GONE
        } else {
            binding.ivJoined.visibility = View.VISIBLE
            adapter.showProgressTab()
        }

        // Users joined free or by code lose the free button; the paid button is relabelled as an
        // upgrade but stays visible only for premium challenges.
        if (joinType == JoinType.FREE || joinType == JoinType.JOIN_CODE) {
            binding.cvJoinFree.visibility = View.GONE
            binding.tvJoinPaid.text = getString(R.string.upgrade_to_paid_entry_new)
        }

        if (challenge?.isPaidEntryOnly == true) {
            binding.cvJoinFree.visibility = View.GONE
        }

        // Both buttons are hidden when registration has closed, the end date has passed, the user
        // already joined premium, or they joined free on a challenge whose premium flag is
        // explicitly false; a null flag does not match.
        if (challenge?.registrationEndDate?.let { Date().after(it) } == true
            || DateTimeUtils.parseIsoDate(challenge?.endDate)?.let { Date().after(it) } == true
            || joinType == JoinType.PREMIUM
            || ((joinType == JoinType.FREE
                    && challenge?.premium == false))
        ) {
            binding.cvJoinPaid.visibility = View.GONE
            binding.cvJoinFree.visibility = View.GONE
        }

        if (joinType == JoinType.PREMIUM) {
            adapter.showPaymentDetailsTab()
        }

        // The share icon is hidden for ended challenges even when sharing is enabled.
        if (challenge?.hasEnded() == true) {
            binding.ivShare.visibility = View.GONE
        }

        // The adapter is attached only after the tab calls above, so the tab strip reflects them.
        binding.tabsPager.adapter = adapter
        binding.tabsLayout.setupWithViewPager(binding.tabsPager)

        // For pending payment, the tab at index 2 is greyed when it exists. Returning true on
        // ACTION_DOWN consumes the touch so the tab is not selected, and the dialog's callback
        // reloads the challenge.
        if (joinType == JoinType.PENDING_PAYMENT) {
            binding.tabsLayout.getTabAt(2)?.view?.let {
                it.setGreyscale(66)
                it.setOnTouchListener { _, event ->
                    val showDialog = event.action == MotionEvent.ACTION_DOWN
                    if (showDialog) {
                        ChallengeDetailsUtil.showPendingPaymentDialog(childFragmentManager) {
                            viewModel.loadChallenge()
                        }
                    }
                    showDialog
                }
            }
        }
    }
}
