/*
 * Shows one challenge's details screen: a toolbar, a header image, share and join/upgrade
 * controls, and a tab pager. onViewCreated wires the toolbar, observers and listeners, then asks
 * the view model to load the challenge. Each value emitted by challengeLiveData runs fillView,
 * which rebuilds the tab adapter and applies the response's challenge and metadata to the views.
 * The join card's click handler reads the same live data to choose between a view model call and
 * navigation, so it acts on the most recently loaded challenge.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMultiEntryChallengeDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinType
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.bookdoc.newArch.ui.setGreyscale
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.util.Date

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {
    private lateinit var adapter: ChallengeTabsAdapter

    lateinit var binding: FragmentMultiEntryChallengeDetailsBinding

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and read by every later method, so nothing may touch
        // binding before onCreateView has run.
        binding = FragmentMultiEntryChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        setObservers()
        setListeners()
        viewModel.loadChallenge(enableLoading = true)
    }

    /**
     * Both the top and bottom views resolve to the same container.
     */
    override fun getTopView() = binding.container

    override fun getBottomView() = binding.container

    private fun initToolbar() {
        binding.appBar.elevation = 0f
        binding.toolbar.setNavigationOnClickListener {
            // The click can arrive after the fragment is detached, and requireActivity would then
            // throw, so the handler returns early.
            if (activity == null)
                return@setNavigationOnClickListener
            // Returns RESULT_OK with the latest loaded challenge added to the activity's own
            // intent under "EXTRA_CHALLENGE". This value may be null if nothing has loaded yet.
            requireActivity().setResult(
                Activity.RESULT_OK,
                requireActivity().intent.putExtra(
                    "EXTRA_CHALLENGE",
                    viewModel.challengeLiveData.value
                )
            )
            requireActivity().finish()
        }
    }

    private fun setObservers() {
        // Unlike the other observers, this one is tied to the fragment itself rather than to
        // viewLifecycleOwner.
        viewModel.getChallengeDetailsDataLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) {
                showProgress()
            } else if(!isLoading) {
                hideProgress()
            }
        }

        viewModel.getChallengeDetailsDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {}

        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            handleChallenge(it)
        }
    }

    private fun handleChallenge(it: ChallengeDetailsResponse) {
        fillView(it)
    }

    private fun setListeners() = with(binding) {
        cvJoinPaid.setOnClickListener {
            // In the streamlined flow, the view model handles the action directly: upgrade if the
            // user already joined, otherwise a paid join. A null challenge counts as not joined.
            if (viewModel.isStreamlinedEntryFlow().value) {
                if (viewModel.challengeLiveData.value?.hasJoined() == true) {
                    viewModel.upgradeChallengeV2(true)
                } else {
                    viewModel.joinPaidChallengeV2(true)
                }
            } else {
                // Challenges that require an employee ID go to the staff ID screen first. The
                // bundle passes the action that screen should take next, so the user still reaches
                // entry selection.
                if (viewModel.challengeLiveData.value?.challenge?.requiresEmployeeId == true) {
                    navController?.navigateSafe(
                        R.id.action_multiEntryChallengeDetailsFragment_to_challengeStaffIdFragment,
                        bundleOf(
                            "EXTRA_NAVIGATE_TO" to
                                    R.id.action_challengeStaffIdFragment_to_selectEntryFragment
                        )
                    )
                } else {
                    navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_selectEntryFragment)
                }
            }
        }
    }

    private fun fillView(response: ChallengeDetailsResponse): Unit = with(binding) {
        // A new adapter is built on every emission, so its tab flags start false each time and
        // reflect only this response.
        adapter = ChallengeTabsAdapter(childFragmentManager)

        val challenge = response.challenge
        loadImageUsingGlide(
            ivAvatar,
            challenge?.image?.origin,
            R.drawable.bg_landing_placeholder_image
        )
        toolbar.title = challenge?.name

        // Uses != false so the share icon also stays visible when challenge is null. For example,
        // a null challenge gives null != false, which is true, so the icon is VISIBLE.
        ivShare.visibility =
            if (challenge?.isShareEnabled() != false) View.VISIBLE else View.GONE
        ivShare.setOnClickListener {
            val challengeLink = "https://deeplink.wellnessapp.example/" + "challenges/{id}"
                .replace("{id}", challenge?.id.toString())
            ViewUtils.shareChallenge(
                requireContext(),
                challenge?.name,
                challengeLink,
                response.challenge?.activityType
            )
        }

        // Without metadata, the method stops here. The join card keeps its previous visibility,
        // and the new adapter is never attached to the pager.
        val condition = response.metadata ?: return
        val joinType = condition.joinType

        cvJoinPaid.isVisible = true
        // Any join type other than null or PENDING_PAYMENT means the user has joined. In that case
        // the joined badge and Progress tab appear, and the label becomes "Upgrade".
        if (joinType != null && joinType != JoinType.PENDING_PAYMENT) {
            ivJoined.visibility = View.VISIBLE
            tvJoinPaid.text = "Upgrade"
            adapter.showProgressTab()
        } else {
            ivJoined.visibility = View.GONE
        }

        // Runs after the previous block, so FREE and JOIN_CODE entries replace "Upgrade" with the
        // string resource.
        if (joinType == JoinType.FREE || joinType == JoinType.JOIN_CODE) {
            tvJoinPaid.text = getString(R.string.upgrade_to_paid_entry_new)
        }

        val upgradablePrice =
            challenge?.premiumData?.paymentOptions?.find { it.upgradable == true }
        // Hides the join card when registration has closed or no payment option is upgradable. For
        // example, a registrationEndDate of yesterday makes Date().after(it) true, and the card is
        // hidden.
        if (challenge?.registrationEndDate?.let { Date().after(it) } == true || upgradablePrice == null)
            cvJoinPaid.isVisible = false

        if (response.challenge?.participantPaymentDetails != null) {
            adapter.showPaymentDetailsTab()
        }

        // Hiding the icon here overrides the share-enabled check above for ended challenges.
        if (challenge?.hasEnded() == true) {
            ivShare.visibility = View.GONE
        }

        // The pager gets the adapter only after the tab flags are set, and setupWithViewPager then
        // builds the tabs from getPageTitle.
        tabsPager.adapter = adapter
        tabsLayout.setupWithViewPager(tabsPager)

        if (joinType == JoinType.PENDING_PAYMENT) {
            // The third tab stays greyed out and only offers the pending payment dialog
            tabsLayout.getTabAt(2)?.view?.let { tabView ->
                tabView.setGreyscale(alpha = 66)
                // Only ACTION_DOWN is consumed: it opens the dialog, and the tab never becomes
                // selected. The dialog's callback reloads the challenge, which runs fillView
                // again. Other events return false and pass through.
                tabView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        ChallengeDetailsUtil.showPendingPaymentDialog(childFragmentManager) {
                            viewModel.loadChallenge(enableLoading = true)
                        }
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }
            }
        }
    }

    /**
     * With PUBLICATION, concurrent first accesses may each run the initializer, but all of them
     * see the first value stored.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams<NewChallengeDetailsViewModel>(NewChallengeDetailsViewModel::class.java)
    }
}
