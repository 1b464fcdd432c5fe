/*
 * Shows the details tab of a team challenge by binding a challenge details response into the
 * title, dates, participant and team counts, posters and a team card, and by wiring info dialogs
 * and navigation. Challenge data arrives through challengeLiveData. Join results come both as
 * one-shot LiveData events and as the joinChallengeV2 flow, and these toggle the progress
 * indicator and either hand details back to the view model or ask it to reload. The view model is
 * scoped to the homecoming_team_fragment navigation graph, so other destinations in that graph
 * share its state. The binding is usable only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamChallengeDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PHDetailsTabFragment : BaseNavFragmentWithDagger() {
    private var _binding: FragmentPhTeamChallengeDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the navigation graph rather than this fragment, so the instance and its loaded
     * challenge outlive this tab while the graph stays on the back stack.
     */
    internal val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }
    /**
     * Held as a field so the same adapter and its list are re-attached when the view is recreated.
     */
    private val posterListAdapter = PosterListAdapter(activity = activity)
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    /**
     * Built on first use. The pattern gives a two-digit day, an abbreviated month and a four-digit
     * year.
     */
    private val dateFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhTeamChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no destroyed views while it sits on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the tint list lets the drawable's own colours show instead of being tinted
        // over.
        binding.includedTeamDetails.tvInvite.run {
            setBackgroundResource(R.drawable.bg_btn_petronas_homecoming)
            setTextColor(Color.WHITE)
            backgroundTintList = null
        }

        initRvPosterList()
        setObservers()
    }

    private fun setObservers() {
        // Details without a challenge are skipped, so the view keeps whatever it showed before.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { details ->
            details.challenge?.let { fillView(details, it) }
        }

        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // Progress is shown only before any challenge is loaded, so a join over content that
            // is already shown doesn't block the screen.
            if (viewModel.challengeLiveData.value == null) showProgress()
        }

        viewModel.joinChallengeDataFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
            hideProgress()
        }

        // If the join response already carries the challenge, it is pushed straight into the view
        // model; otherwise a full reload is requested.
        viewModel.joinChallengeDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            if (it.challenge != null) {
                viewModel.setChallengeDetails(it)
            } else  viewModel.loadChallenge()
        }

        // Collection runs in the view's lifecycle scope and flowWithLifecycle pauses it below
        // STARTED. filterNotNull skips null values of the flow.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.joinChallengeV2.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collectEvents(object : FlowCollector<Resource<RazorChallengePaymentResponse>> {
                    override suspend fun emit(value: Resource<RazorChallengePaymentResponse>) {
                        when (value) {
                            is Resource.Loading -> showProgress()
                            is Resource.Failure -> {
                                hideProgress()
                                ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
                            }
                            is Resource.Success -> {
                                hideProgress()
                                // Reloads so that the screen shows the state after the paid join.
                                viewModel.loadChallenge()
                            }
                        }
                    }
                })
        }
    }

    private fun initRvPosterList() {
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }


    /**
     * Runs again on every emission of challengeLiveData, so click listeners are reassigned each
     * time rather than stacked.
     */
    private fun fillView(details: ChallengeDetailsResponse, challenge: ChallengeResponse) = binding.apply {
        // Missing counts fall back to 0, so the plural strings get quantity 0. For example, a null
        // participantCount is shown with the quantity-0 form.
        val peopleJoined = challenge.participantCount ?: 0
        val teamJoined = challenge.totalTeamCount ?: 0
        binding.grpPeopleJoined.tvPeopleJoined.text =
            resources.getQuantityString(R.plurals.users, peopleJoined, peopleJoined)
        binding.grpPeopleJoined.tvTeamJoined.text =
            resources.getQuantityString(R.plurals.groups, teamJoined, teamJoined)
        binding.tvTitle.text = challenge.name
        // A missing date becomes an empty string inside the duration text rather than failing.
        val startDate = challenge.startDate?.format(dateFormatter).orEmpty()
        val endDate = challenge.endDate?.format(dateFormatter).orEmpty()
        binding.tvDuration.text = requireContext().getString(R.string.cycling_challenge_dates, startDate, endDate)

        ChallengeDetailsUtil.bindChallengeVisibilityTypeLabel(requireContext(), binding.grpPeopleJoined, details)
        // The notice icon and the type label open the same dialog.
        listOf(binding.ivNotice, binding.tvSoloType).forEach {
            it.setOnClickListener {
                 PHTeamChallengeInfoDialog.newInstance(
                    title = "Types of Challenge",
                    stringRes = R.string.homecoming_challenge_types,
                ).show(childFragmentManager)
            }
        }

        if (challenge.activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
            binding.ivTitle.setImageResource(R.drawable.ic_cycling_challenge)
        } else {
            binding.ivTitle.setImageResource(R.drawable.ic_challenge_details_title)
        }
        listOf(binding.tvTnc, binding.ivCaretTnc).forEach {
            it.setOnClickListener {
                PHTeamChallengeInfoDialog.newInstance(
                    title = getString(R.string.challenge_terms_and_conditions_dialog),
                    stringRes = R.string.homecoming_terms_and_conditions,
                ).show(childFragmentManager)
            }
        }

        // A null poster list leaves the adapter's current items in place.
        challenge.posters?.let { posterListAdapter.updateList(it) }

        binding.includedTeamDetails.container.setBackgroundColor(Color.parseColor("#F2FAFF"))

        val team = challenge.teamChallenge?.team

        // The team card is shown only when the challenge carries a team; its image falls back to
        // the placeholder while loading.
        if (team != null) {
            binding.includedTeamDetails.root.isVisible = true
            Glide.with(this@PHDetailsTabFragment)
                .load(team.image)
                .placeholder(R.drawable.ic_team_logo)
                .into(binding.includedTeamDetails.ivTeamImage)
            binding.includedTeamDetails.tvTeamName.text = team.name
            binding.includedTeamDetails.tvEbibValue.text = challenge.referralCode
            // The invite listener is set only for a present team.
            binding.includedTeamDetails.tvInvite.setOnClickListener {
                navController?.navigateSafe(R.id.homecoming_team_invite_fragment)
            }
        } else {
            binding.includedTeamDetails.root.isVisible = false
        }
        // The team count is shown whether or not there is a team.
        binding.grpPeopleJoined.tvTeamJoined.isVisible = true

        // Set even when the card is hidden; a hidden card receives no clicks.
        binding.includedTeamDetails.root.setOnClickListener {
            navController?.navigateSafe(R.id.homecoming_team_profile_fragment)
        }

        // Hides invite once the challenge has ended or closed. This check runs after the team
        // branch, which never hides the invite button itself.
        if (challenge.hasEnded() || challenge.hasClosed()) {
            binding.includedTeamDetails.tvInvite.isVisible = false
        }
    }

}
