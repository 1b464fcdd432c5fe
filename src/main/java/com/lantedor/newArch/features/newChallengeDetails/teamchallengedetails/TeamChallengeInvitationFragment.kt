/*
 * Shows an invitation to join a team challenge and lets the user accept or decline it. The team's
 * name and code come from a TeamDetails argument. The description is rebuilt each time the
 * activity-shared NewChallengeDetailsViewModel emits challenge data. Accepting asks the view model
 * to join by code. On the success event the challenge is reloaded and the screen moves to the team
 * challenge details, while loading events show or hide progress.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.features.base.BaseViewModel
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentTeamChallengeInvitationBinding
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.strongPopBack

class TeamChallengeInvitationFragment: BaseChallengeDetailsFragment() {
    /**
     * Assigned in onCreateView; getTopView and getBottomView read it, so they must not be called
     * before the view is inflated.
     */
    private lateinit var binding: FragmentTeamChallengeInvitationBinding
    /**
     * Scoped to the activity, so challenge data and join results are shared with other fragments
     * of the same activity.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    var teamDetails: TeamDetails? = null

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun getTopView() = binding.toolbar

    override fun getBottomView() = binding.rootContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamChallengeInvitationBinding.inflate(inflater, container, false)

        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before initObservers runs so the challenge observer can use the team name and code;
        // stays null when the argument is absent.
        teamDetails = arguments?.getParcelable(EXTRA_TEAM_DETAILS)

        initToolbar()
        initObservers()
    }
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
           navController?.strongPopBack(activity)
        }
    }

    private fun initObservers() {
        // Runs on every non-null challenge emission, rebuilding the description and rebinding both
        // buttons each time.
        viewModel.challengeLiveData.nonNullObserve(this) {
            val teamName = teamDetails?.name ?: ""
            val message = getString(R.string.team_challenge_invitation, teamName)
            // Styling covers only the first occurrence of the team name in the formatted message;
            // for a name of length 7 found at index 5, the spans cover 5 up to 12.
            val indexDescriptionBoldColorStart = message.indexOf(teamName)
            val indexDescriptionBoldEnd = indexDescriptionBoldColorStart + teamName.length

            val spannable = SpannableStringBuilder(message)
            // The bold, color and italic spans share one range, and EXCLUSIVE_EXCLUSIVE keeps them
            // from spreading to text inserted at either edge.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                indexDescriptionBoldColorStart,
                indexDescriptionBoldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF725E")),
                indexDescriptionBoldColorStart,
                indexDescriptionBoldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                indexDescriptionBoldColorStart,
                indexDescriptionBoldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDescription.text = spannable

            binding.btnAccept.setOnClickListener {
                // Does nothing when there are no team details or the code is null.
                teamDetails?.code?.let { code ->
                    viewModel.joinTeamChallengeByCode(code)
                }
            }

            binding.btnDecline.setOnClickListener {
                // Declining sends no join request and goes straight to the team challenge details.
                navController?.navigateSafe(R.id.action_teamChallengeInvitationFragment_to_teamChallengeDetailsFragment)
            }
        }

        // Bound to the view lifecycle and handled once per event, so navigation is not repeated on
        // re-observation; reloading first refreshes the shared challenge data for the details
        // screen.
        viewModel.joinTeamChallengeByCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModel.loadChallenge()
            navController?.navigateSafe(R.id.action_teamChallengeInvitationFragment_to_teamChallengeDetailsFragment)
        }
        viewModel.joinTeamChallengeByCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }

        viewModel.joinTeamChallengeByCodeLoading.nonNullObserve(this) {
            // contentIfNotHandled gives null for an event already consumed, which falls into the
            // empty branch so progress is not toggled again.
            when(it.contentIfNotHandled) {
                true -> showProgress()
                false -> hideProgress()
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Argument key under which the caller passes the TeamDetails parcelable.
         */
        const val EXTRA_TEAM_DETAILS = "EXTRA_TEAM_DETAILS"
    }
}
