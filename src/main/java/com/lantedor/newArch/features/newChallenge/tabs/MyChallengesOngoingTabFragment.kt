/*
 * Shows the ongoing challenges for one activity type as a paged list, and switches to an empty
 * state with a tappable link once paging ends with no items. The fragment passes the activity type
 * from its arguments to the activity-scoped CyclingViewModel, then feeds that view model's paging
 * flow into the adapter. The adapter's load states drive the empty state and the error popups.
 * Both flows are collected in the view lifecycle scope, and the list reloads on every resume.
 */
package com.lantedor.newArch.features.newChallenge.tabs

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyChallengesOngoingTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Hands the shared view model to the base class.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(cyclingViewModel)

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance.
     */
    internal val cyclingViewModel by activityViewModels<CyclingViewModel>()

    /**
     * This is null when there are no arguments or no value under the key.
     */
    private val activityType: ChallengeActivityType?
        get() = arguments?.getSerializable("EXTRA_ACTIVITY_TYPE") as ChallengeActivityType?

    private var _binding: FragmentMyChallengesItemBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws a null-pointer exception
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily once per fragment instance, so it outlives each view, which is why
     * onDestroyView detaches it.
     */
    internal val adapter by lazy {
        // A tap logs an analytics event with the challenge id, then opens that challenge's
        // details.
        PagingMyChallengesAdapter(onChallengeClick = { challenge ->
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__my_challenge_ongoing_select", bundleOf("id" to challenge.id))
            NavigationUtils.navigateToNewChallengeDetails(requireContext(), challenge.id, challenge = challenge)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyChallengesItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching first stops the longer-lived adapter from keeping a reference to the destroyed
        // RecyclerView.
        binding.rvItems.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type is set before the list flow below is collected, and it may be null.
        cyclingViewModel.setOngoingChallengeActivityType(this.activityType)

        binding.rvItems.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest { states ->
                    if (states.append is LoadState.NotLoading && states.append.endOfPaginationReached) {
                        showEmptyState(adapter.itemCount == 0)
                    }
                    // The first error is taken from append, then prepend, then refresh. Only a
                    // PagingException carrying a networkError maps to a UI action; any other error
                    // leaves uiAction null.
                    if (states.hasError) {
                        val uiAction = ((states.append as? LoadState.Error)
                            ?: (states.prepend as? LoadState.Error)
                            ?: (states.refresh as? LoadState.Error))?.error?.let { e ->
                            (e as? PagingException)?.networkError?.let {
                                cyclingViewModel.getUiAction(it)
                            }
                        }
                        // Only popup actions are handled here.
                        if (uiAction is UiAction.ShowPopupAction) handlePopup(uiAction)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, each new PagingData cancels the previous submitData call.
            cyclingViewModel.ongoingChallengesFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collectLatest(adapter::submitData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, for example when returning from a
        // challenge's details.
        adapter.refresh()
    }

    private fun showEmptyState(show: Boolean) {
        binding.llEmptyState.isVisible = show
        binding.rvItems.isVisible = !show

        val actionTextString = getString(R.string.cycling_my_challenges_ongoing_action_challenge)
        val textString = getString(R.string.cycling_my_challenges_ongoing_action, actionTextString)


        // Casts the parent to MyChallengesTabFragment and asks it to switch to discovery.
        val clickable = clickableSpan(null, false) {
            (parentFragment as MyChallengesTabFragment).switchToDiscover()
        }


        // Both spans cover the first occurrence of the action text. If it starts at index 10 and
        // is 9 characters long, the span is 10 to 19.
        val spannableString = SpannableString(textString).apply {
            setSpan(
                clickable, textString.indexOf(actionTextString),
                textString.indexOf(actionTextString) + actionTextString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF725E")), textString.indexOf(actionTextString),
                textString.indexOf(actionTextString) + actionTextString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvEmptySubtitle.text = spannableString
        // Without this movement method, taps on the clickable span are not dispatched.
        binding.tvEmptySubtitle.movementMethod = LinkMovementMethodCompat.getInstance()

        // A null type or any other type gets the generic ongoing image.
        when (activityType) {
            ChallengeActivityType.CYCLING_CHALLENGE -> binding.ivEmpty.setImageResource(R.drawable.bg_cycling_challenge_empty_state)
            ChallengeActivityType.SWIMMING_CHALLENGE -> binding.ivEmpty.setImageResource(R.drawable.bg_swimming_challenge_my_challenges)
            else -> binding.ivEmpty.setImageResource(R.drawable.ic_challenge_ongoing_empty_state)
        }
    }
}
