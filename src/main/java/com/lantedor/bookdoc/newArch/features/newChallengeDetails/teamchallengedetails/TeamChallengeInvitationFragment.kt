/*
 * Shows an invitation to join a team challenge, built from the team details passed in the fragment
 * arguments and the challenge data held in a NewChallengeDetailsViewModel obtained through
 * getSharedViewModelWithParams. When the challenge data emits, the fragment renders the
 * description with the team name highlighted. It also wires Accept to join by the team's code and
 * Decline to navigate to the team challenge details. A successful join stores the challenge id on
 * the activity intent and navigates to that same destination. Loading events toggle the progress
 * indicator and failure events are consumed.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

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
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeInvitationBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamDetails
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import java.io.Serializable

class TeamChallengeInvitationFragment : BaseChallengeDetailsFragment() {

    companion object {
        const val EXTRA_TEAM_DETAILS = "EXTRA_TEAM_DETAILS"
    }

    private lateinit var binding: FragmentTeamChallengeInvitationBinding

    /**
     * In PUBLICATION mode, concurrent first accesses may each run the initializer, but all callers
     * see the first stored result.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(
            this,
            NewChallengeDetailsViewModel::class.java
        )
    }

    var teamDetails: TeamDetails? = null

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getTopView(): View = binding.toolbar

    override fun getBottomView(): View = binding.rootContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTeamChallengeInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is read before initObservers so the observer callbacks can use the team. It stays
        // null when the argument is absent, which leaves an empty team name and makes Accept do
        // nothing.
        teamDetails = arguments?.getParcelable(EXTRA_TEAM_DETAILS)

        initToolbar()

        initObservers()
    }

    private fun initToolbar() {
        // Navigation from the toolbar uses the same action as Decline and as a successful join.
        binding.toolbar.setNavigationOnClickListener { navController?.navigateSafe(R.id.action_teamChallengeInvitationFragment_to_teamChallengeDetailsFragment) }
        binding.toolbar.title = "Invite"
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(this) {
            val teamName = teamDetails?.name.orEmpty()
            val message = getString(R.string.team_challenge_invitation, teamName)

            // All three spans cover the first occurrence of the team name found by indexOf. For
            // example, with the message "Join Team A now" and the name "Team A", the range runs
            // from 5 to 11.
            val spanTxt = SpannableStringBuilder(message).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    message.indexOf(teamName),
                    message.indexOf(teamName) + teamName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    message.indexOf(teamName),
                    message.indexOf(teamName) + teamName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    message.indexOf(teamName),
                    message.indexOf(teamName) + teamName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvDescription.text = spanTxt

            // These listeners are set inside the challenge observer, so the buttons respond only
            // after the first challenge emission, and each later emission replaces them.
            binding.btnAccept.setOnClickListener { v ->
                teamDetails?.code?.let { viewModel.joinTeamChallengeByCode(it) }
            }

            binding.btnDecline.setOnClickListener { v ->
                navController?.navigateSafe(R.id.action_teamChallengeInvitationFragment_to_teamChallengeDetailsFragment)
            }
        }

        viewModel.joinTeamChallengeByCodeSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { response ->
                activity?.intent?.also {
                    // The cast to Serializable? selects the Serializable overload of putExtra, so
                    // a null id is passed through when the challenge data or its challenge is
                    // missing.
                    it.putExtra("EXTRA_CHALLENGE_ID", viewModel.challengeLiveData.value?.challenge?.id as Serializable?)
                }
                navController?.navigateSafe(R.id.action_teamChallengeInvitationFragment_to_teamChallengeDetailsFragment)
            }
        }

        viewModel.joinTeamChallengeByCodeFailure.nonNullObserve(this) {
            // Marks the failure event as handled without showing it
            it.contentIfNotHandled
        }

        viewModel.joinTeamChallengeByCodeLoading.nonNullObserve(this){
            it.contentIfNotHandled?.let {
                if (it) showProgress() else hideProgress()
            }
        }
    }

}
