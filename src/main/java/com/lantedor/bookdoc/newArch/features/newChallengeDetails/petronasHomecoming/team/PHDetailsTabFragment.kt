/*
 * Shows the details tab of a team challenge by filling the view binding from the challenge held in
 * the shared view model. The poster list is set up before the observers are registered, so the
 * adapter is in place before fillView hands it posters. Every non-null challenge emission re-runs
 * fillView, which refreshes counts, dates, labels, posters and the user's team card. Join events
 * show or hide progress, then pass the returned details to setChallengeDetails or ask the view
 * model to reload. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhTeamChallengeDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.BottomSheetMenu
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class PHDetailsTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only while the view exists; the binding getter throws outside that window, so it
     * must be used only from view-lifecycle code.
     */
    private var _binding: FragmentPhTeamChallengeDetailsBinding? = null
    private val binding get() = _binding!!

    // Shared with the other tabs through the homecoming team nav graph
    private val viewModel by navGraphViewModels<NewChallengeDetailsViewModel>(R.id.homecoming_team_fragment) { viewModelFactory }

    /**
     * Created once per fragment instance, so it outlives view recreation; initRvPosterList
     * reattaches it to each new RecyclerView.
     */
    private val posterListAdapter = PosterListAdapter()

    /**
     * Hands the shared view model to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel?> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping references to a destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRvPosterList()
        setObservers()
    }

    private fun setObservers() {
        // Emissions whose challenge field is null are skipped, so the previously filled content
        // stays on screen.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            it.challenge?.let { challenge -> fillView(challenge) }
        }

        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // Progress appears only before any challenge has loaded, so joining from an already
            // filled screen does not cover it.
            if (viewModel.challengeLiveData.value == null) {
                showProgress()
            }
        }
        viewModel.joinChallengeDataFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // The same generic message is shown whatever the failure carries.
            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
            hideProgress()
        }
        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            if (it.challenge != null) {
                viewModel.setChallengeDetails(it)
            } else {
                // The join response carries no challenge details, so reload them
                viewModel.loadChallenge()
            }
        }
    }


    private fun initRvPosterList() {
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun fillView(challenge: ChallengeResponse): FragmentPhTeamChallengeDetailsBinding {
        binding.grpPeopleJoined.tvPeopleJoined.text = getString(
            R.string.team_join_info_new,
            challenge.participantsCount?.toCommaSeparated()
        )

        // A missing team count is shown as 0 instead of being left empty.
        binding.grpPeopleJoined.tvTeamJoined.text = (challenge.totalTeamCount ?: 0).toCommaSeparated()

        binding.tvTitle.text = challenge.name

        // Each date is converted only when present, so a missing start or end date is passed as
        // null into the duration string.
        val startDate = challenge.startDate?.let { DateTimeUtils.convertToOtherPattern(it) }
        val endDate = challenge.endDate?.let { DateTimeUtils.convertToOtherPattern(it) }

        binding.tvDuration.text = requireContext().getString(
            R.string.cycling_challenge_dates, startDate, endDate
        )


        // Any non-null employer marks the challenge exclusive; otherwise it is labelled public.
        binding.grpPeopleJoined.tvChallengeVisibility.text =
            if (challenge.employer != null) getString(R.string.txt_exclusive)
            else getString(R.string.txt_public)

        // The icon and its label open the same dialog. setOnClickListener replaces the previous
        // listener, so repeated fillView calls do not stack handlers.
        arrayOf(binding.ivNotice, binding.tvSoloType).forEach {
            it.setOnClickListener {
                PHTeamChallengeInfoDialog.newInstance(
                    title = "Types of Challenge",
                    resId = R.string.homecoming_challenge_types
                ).show(childFragmentManager)
            }
        }

        // Only cycling challenges get the cycling icon; every other activity type uses the generic
        // title image.
        if (challenge.activityType == ChallengeActivityType.CYCLING_CHALLENGE)
            binding.ivTitle.setImageResource(R.drawable.ic_cycling_challenge)
        else
            binding.ivTitle.setImageResource(R.drawable.ic_challenge_details_title)

        arrayOf(binding.tvTnc, binding.ivCaretTnc).forEach {
            it.setOnClickListener {
                PHTeamChallengeInfoDialog.newInstance(
                    title = getString(R.string.challenge_terms_and_conditions),
                    resId = R.string.homecoming_terms_and_conditions
                ).show(childFragmentManager)
            }
        }
        // A null poster list leaves the adapter's current list unchanged.
        challenge.posters?.let { posterListAdapter.updateList(it) }

        binding.includedTeamDetails.container.setBackgroundColor(Color.parseColor("#F2FAFF"))

        // The team card is shown only when the user has a team in this challenge; otherwise the
        // whole card is hidden.
        if (challenge.teamChallenge?.team != null) {

            // This re-reads the same chain that the check above found non-null.
            val team = challenge.teamChallenge?.team!!
            binding.includedTeamDetails.root.visibility = View.VISIBLE

            // The team logo placeholder is shown while the image loads and when no image is set.
            Glide.with(this)
                .load(team.image)
                .placeholder(R.drawable.ic_team_logo)
                .into(binding.includedTeamDetails.ivTeamImage)
            binding.includedTeamDetails.tvTeamName.text = team.name
            binding.includedTeamDetails.tvEbibValue.text = challenge.referralCode
            binding.includedTeamDetails.ivInvite.setOnClickListener {
                // If navController is null, the tap does nothing.
                navController?.navigateSafe(R.id.homecoming_team_invite_fragment)
            }
        } else {

            binding.includedTeamDetails.root.visibility = View.GONE
        }

        with(binding) {
            // This tab always shows the team-joined group, whether or not the user has a team.
            grpPeopleJoined.grpTeamJoined.visibility = View.VISIBLE

            // The overflow menu has two entries: Invite, which goes to the same screen as the
            // invite icon, and Team Profile.
            includedTeamDetails.ivTeamMore.setOnClickListener {
                Util.showBottomSheetDialog(
                    requireContext(),
                    listOf(
                        BottomSheetMenu(
                            title = "Invite",
                            onClick = { navController?.navigateSafe(R.id.homecoming_team_invite_fragment) }
                        ),
                        BottomSheetMenu(
                            title = "Team Profile",
                            onClick = { navController?.navigateSafe(R.id.homecoming_team_profile_fragment) }
                        ),
                    )
                )
            }

            // After the challenge has ended or closed, both team actions are hidden so no invites
            // or menu actions can start.
            if (challenge.hasEnded() || challenge.hasClosed()) {

                includedTeamDetails.ivInvite.visibility = View.GONE
                includedTeamDetails.ivTeamMore.visibility = View.GONE
            }
        }

        // The returned binding is not used by the observer that calls this method.
        return binding
    }
}
