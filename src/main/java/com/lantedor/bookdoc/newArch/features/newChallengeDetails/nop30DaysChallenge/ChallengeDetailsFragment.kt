/*
 * Hosts a challenge screen whose bottom navigation swaps child fragments for home, test results
 * and testimonial tabs. Each challenge emitted by the details view model drives the steps in
 * order: it wires the navigation for that challenge, reveals the testimonial tab once the
 * challenge is completed, checks voucher expiry, and passes the challenge on to the screen view
 * model. The screen view model keeps the selected tab and the flags that hold each popup to one
 * showing. The system back press returns to the home tab first and finishes the activity only from
 * home.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNop30ChallengeDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopStatus
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt.Companion.showVoucherExpiringReminderPopup
import java.time.LocalDate

class ChallengeDetailsFragment : BaseNavFragmentWithDagger() {
    /**
     * Type expected when reading the meal-reminder extra from the activity intent.
     */
    enum class NopSelectedMenu {
        CHALLENGE
    }

    private lateinit var binding: FragmentNop30ChallengeDetailsBinding

    private val viewModel: Nop30ChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, Nop30ChallengeViewModel::class.java)
    }

    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Bundle.getInt falls back to 0 when there are no arguments or the key is absent.
     */
    private fun getPresetDestinationId() = arguments?.getInt(EXTRA_MENU_DESTINATION) ?: 0

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, challengeViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate but reads binding, which is assigned later in onCreateView.
        activity?.onBackPressedDispatcher?.addCallback {
            if (binding.bottomNavigation.selectedItemId != R.id.action_home) {
                binding.bottomNavigation.selectedItemId = R.id.action_home
            } else {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNop30ChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        viewModel.healthCoachInfoSuccess.nonNullObserve(this) {
        }

        challengeViewModel.challengeLiveData.nonNullObserve(this) {
            it.challenge?.let { challenge ->
                initBottomNav(challenge)
                checkChallengeCompleted(challenge)
                checkToShowPopup(challenge, R.id.action_home)
                checkToShowVoucherExpiryReminderPopup(challenge)
                viewModel.updateChallenge(challenge)
            }
        }

        challengeViewModel.getChallengeDetailsDataSuccess.nonNullObserve(this) { data ->
            data?.contentIfNotHandled?.let { isCompleted ->
            }
        }
    }

    private fun checkChallengeCompleted(challenge: ChallengeResponse) {
        if (challenge.nestleOmegaPlus?.status == NopStatus.COMPLETED) {
            binding.bottomNavigation.menu.findItem(R.id.action_testimonial)?.isVisible = true
            // The flag lives on the view model, so the dialog appears at most once while that
            // instance lives, and only if no testimonial has been sent yet.
            if (viewModel.hasShownChallengeCompletedPopup.not() && challenge.nestleOmegaPlus.testimonial == null) {
                ViewUtils.showNop30Dialog(
                    requireContext(),
                    title = "Congratulations! You've completed the journey!",
                    icon = R.drawable.ic_nop30_challenge_congratulations,
                    message = "Share your testimonial with us and receive an additional RM5 e-Voucher! We'd love to hear your experience with NESTL\u00C9<sup><small>\u00AE</small></sup> OMEGA PLUS.",
                    actionName = "Go To Testimonial",
                    actionOnClick = { _, _ ->
                        binding.bottomNavigation.selectedItemId = R.id.action_testimonial
                    }
                )

                viewModel.hasShownChallengeCompletedPopup = true
            }
        }
    }

    private fun initBottomNav(challenge: ChallengeResponse) {
        // Returning false keeps the previous tab selected, so currentTab records only tabs whose
        // content was actually swapped in.
        binding.bottomNavigation.setOnItemSelectedListener {
            val isSwitched = switchMenu(it.itemId, challenge)
            if (isSwitched) viewModel.currentTab = it.itemId
            return@setOnItemSelectedListener isSwitched
        }
        val isNopMealReminder: NopSelectedMenu? =
            (activity?.intent?.getSerializableExtra("EXTRA_IS_NOP_MEAL_REMINDER") as NopSelectedMenu?)
        // A preset destination that exists in the menu wins over any remembered tab. Marking the
        // reminder as shown suppresses the expiry popup, since
        // checkToShowVoucherExpiryReminderPopup runs right after this in the observer.
        if (binding.bottomNavigation.menu.findItem(getPresetDestinationId()) != null) {
            binding.bottomNavigation.selectedItemId = getPresetDestinationId()
            viewModel.hasShownVoucherExpiryReminderPopup = true
        } else if (viewModel.currentTab == null) {
            binding.bottomNavigation.selectedItemId = R.id.action_home
        }
        // Removed so later challenge emissions or a recreated view do not read the extra again.
        activity?.intent?.removeExtra("EXTRA_IS_NOP_MEAL_REMINDER")
        // Null tint lets menu icons draw in their own colours.
        binding.bottomNavigation.itemIconTintList = null
    }

    fun switchMenu(itemId: Int, challenge: ChallengeResponse): Boolean {
        // Refuses the switch when the fragment is not attached, since childFragmentManager is not
        // usable then.
        if (isAdded.not()) return false
        if (itemId == R.id.action_home) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, HomeFragment())
                .commit()
            return true
        } else if (itemId == R.id.action_my_test) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, MyTestResultFragment.newInstance())
                .commit()
            checkToShowPopup(challenge, itemId)
            return true
        } else if (itemId == R.id.action_testimonial) {
            checkToShowPopup(challenge, itemId)
            // A null status counts as 0, so the testimonial tab is refused unless the status value
            // is at least CHALLENGE_STARTED's. Refusal returns false and keeps the current tab.
            if ((challenge.nestleOmegaPlus?.status?.value
                    ?: 0) >= NopStatus.CHALLENGE_STARTED.value
            ) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, TestimonialFragment())
                    .commit()
                return true
            }
        }
        return false
    }

    private fun checkToShowPopup(challenge: ChallengeResponse, itemId: Int): Boolean {
        val status =
            challenge.nestleOmegaPlus?.status ?: NopStatus.PENDING_TEST
        return false
    }

    private fun checkToShowVoucherExpiryReminderPopup(
        challenge: ChallengeResponse
    ) {
        // Checks the cholesterol-test voucher and the testimonial voucher in turn.
        NopVoucherTestType.entries.forEach {
            val voucher = when (it) {
                NopVoucherTestType.CHOLESTEROL -> challenge.nestleOmegaPlus?.voucher
                NopVoucherTestType.TESTIMONIAL -> challenge.nestleOmegaPlus?.testimonial?.voucher
            }
            // The window opens the day after expiry minus one week. For example, expiry on day 20
            // gives day 13 as the cutoff, so the check passes from day 14 on. It also needs the
            // voucher unredeemed and unexpired.
            if (voucher != null && LocalDate.now()
                    .isAfter(voucher.expiryDate.minusWeeks(1)) && voucher.isRedeemed.not() && voucher.isExpired.not() && viewModel.hasShownVoucherExpiryReminderPopup.not()
            ) {
                context?.showVoucherExpiringReminderPopup(challenge.id, it) {
                    // The popup action jumps to the tab where that voucher belongs.
                    binding.bottomNavigation.selectedItemId = when (it) {
                        NopVoucherTestType.CHOLESTEROL -> R.id.action_my_test
                        NopVoucherTestType.TESTIMONIAL -> R.id.action_testimonial
                    }
                }
                // Setting the flag inside the loop means that when both vouchers qualify, only the
                // first one (the cholesterol voucher) gets a popup.
                viewModel.hasShownVoucherExpiryReminderPopup = true
            }
        }
    }

    companion object {
        /**
         * Argument key for the tab id that getPresetDestinationId reads.
         */
        const val EXTRA_MENU_DESTINATION = "EXTRA_MENU_DESTINATION"
    }
}
