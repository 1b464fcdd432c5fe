/*
 * Shows a paged list of the user's ended challenges for one activity type, read from the fragment
 * arguments and backed by the activity-scoped CyclingViewModel. onViewCreated passes that type to
 * the view model and attaches the adapter. It then collects two flows: the adapter's load states,
 * which toggle the empty state and turn network errors into popups, and the view model's
 * ended-challenges paging data, which is fed into the adapter. The empty state builds a subtitle
 * with a tappable, coloured phrase that asks the parent MyChallengesTabFragment to switch to
 * discover. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallenge.tabs

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentMyChallengesItemBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.base.PagingException
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.cyclingChallenge.adapter.PagingMyChallengesAdapter
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyChallengesEndedTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentMyChallengesItemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Yields null when there are no arguments or the key is absent, which the when in
     * showEmptyState sends to its else branch.
     */
    private fun getActivityType(): ChallengeActivityType? =
        arguments?.getSerializable("EXTRA_ACTIVITY_TYPE") as ChallengeActivityType?

    private val adapter by lazy {
        // Tapping a row logs an analytics event carrying the row id, then opens the details screen
        // with both the id and the row itself. Being lazy, one adapter lives as long as the
        // fragment and is reused when the view is recreated.
        PagingMyChallengesAdapter { rowData ->
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__my_challenge_ended_select",
                bundleOf("id" to rowData.id)
            )
            NavigationUtils.navigateToNewChallengeDetails(
                requireContext(),
                rowData.id,
                challenge = rowData
            )
        }
    }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val cyclingViewModel: CyclingViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel>
        get() = listOf(cyclingViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyChallengesItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to drop the RecyclerView's
        // reference to it before the binding is cleared.
        binding.rvItems.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity type is handed to the view model before either flow below starts
        // collecting.
        cyclingViewModel.setEndedChallengeActivityType(getActivityType())
        binding.rvItems.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest { loadStates ->
                    if (loadStates.append is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                        // Judged only once appending reports the end of pagination: zero loaded
                        // items hides the list and shows the placeholder, while any item hides the
                        // placeholder.
                        showEmptyState(adapter.itemCount == 0)
                    }
                    // Uses the first error found in the order append, prepend, refresh. A popup is
                    // shown only for a PagingException with a non-null networkError whose mapped
                    // action is ShowPopupAction; every other error or action is ignored here.
                    if (loadStates.hasError) {
                        (loadStates.append as? LoadState.Error
                            ?: loadStates.prepend as? LoadState.Error
                            ?: loadStates.refresh as? LoadState.Error)?.error?.let { error ->
                            (error as? PagingException)?.let {
                                it.networkError?.run {
                                    val uiAction = cyclingViewModel.getUiAction(this)
                                    if (uiAction is UiAction.ShowPopupAction) {
                                        handlePopup(uiAction)
                                    }
                                }
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives.
            cyclingViewModel.endedChallengesFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest(adapter::submitData)
        }
    }

    fun showEmptyState(show: Boolean) {
        binding.llEmptyState.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvItems.visibility = if (!show) View.VISIBLE else View.GONE
        // Default title, replaced below only for cycling.
        binding.tvEmptyTitle.text = getString(R.string.my_challenges_ended_empty)

        val tvActionChallengesMessage = getString(R.string.cycling_my_challenges_ongoing_action_challenge)
        val tvActionChallengesMessageSpan = getString(
            R.string.cycling_my_challenges_ongoing_action,
            tvActionChallengesMessage
        )

        // On tap this cast requires the parent to be a MyChallengesTabFragment; any other parent
        // makes it fail.
        val actionMessageChallenges = clickableSpan(
            isUnderlined = false
        ) { (parentFragment as MyChallengesTabFragment).switchToDiscover() }
        val actionMessageSpannableChallenges = SpannableString(tvActionChallengesMessageSpan).apply {
            // The range is found by locating the inner phrase inside the formatted message. For
            // example, a phrase of length 5 at index 10 spans 10 to 15, and the same range gets
            // the colour below.
            setSpan(
                actionMessageChallenges,
                indexOf(tvActionChallengesMessage),
                indexOf(tvActionChallengesMessage) + tvActionChallengesMessage.length,
                SpannableString.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF725E")),
                indexOf(tvActionChallengesMessage),
                indexOf(tvActionChallengesMessage) + tvActionChallengesMessage.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvEmptySubtitle.text = actionMessageSpannableChallenges
        // Without a link movement method, taps would not reach the clickable span.
        binding.tvEmptySubtitle.movementMethod = LinkMovementMethodCompat.getInstance()
        // Picks the artwork per type; swimming and the other types keep the default title.
        when (getActivityType()) {
            ChallengeActivityType.CYCLING_CHALLENGE -> {
                binding.ivEmpty.setImageResource(R.drawable.ic_challenge_cycling_ended_empty)
                binding.tvEmptyTitle.text =
                    getString(R.string.cycling_my_challenges_ended_empty)
            }

            ChallengeActivityType.SWIMMING_CHALLENGE -> {
                binding.ivEmpty
                    .setImageResource(R.drawable.bg_swimming_challenge_ended_empty)
            }

            else -> {
                binding.ivEmpty.setImageResource(R.drawable.ic_challenge_ongoing_empty_state)
            }
        }
    }
}
