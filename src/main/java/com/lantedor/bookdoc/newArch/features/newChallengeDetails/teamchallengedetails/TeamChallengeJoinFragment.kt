/*
 * Screen for joining a team challenge, either by typing or pasting a team code or by going to team
 * creation. It shares NewChallengeDetailsViewModel with the other challenge-detail screens.
 * onViewCreated wires the toolbar and the observers. Each challenge emission sets the title, shows
 * or hides team creation, and wires the code input. The join request goes through the view model,
 * and its loading and success events drive the progress indicator and the move to challenge
 * details.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeJoinBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class TeamChallengeJoinFragment : BaseChallengeDetailsFragment() {

    /**
     * Resolved lazily on first access; PUBLICATION mode lets concurrent first calls each run the
     * initializer, but only the first returned value is kept.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTeamChallengeJoinBinding

    /**
     * A new single-item list is built on each read.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamChallengeJoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObservers()
    }

    /**
     * Both views read the binding, so they are valid only after onCreateView.
     */
    override val topView: View
        get() = binding.includedTb.appBar

    override val bottomView: View
        get() = binding.container

    private fun initJoinTeam() {
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Typing "A" enables the button and clearing the field disables it; the starting
                // state is not set here.
                binding.btnEnter.isEnabled = binding.etCode.length() > 0
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.btnEnter.setOnClickListener {
            // A pasted invite link is reduced to its last path segment, the team code
            viewModel.joinTeamChallengeByCode(
                if (binding.etCode.text.startsWith("https://deeplink.app.example/team-challenge"))
                    Uri.parse(binding.etCode.text.toString()).lastPathSegment ?: ""
                else
                    binding.etCode.text.toString()
            )
        }
    }

    private fun initToolbar() {
        with(binding) {
            includedTb.toolbar.setNavigationOnClickListener {
                navController?.popBackStack()
            }
        }
    }

    private fun initObservers() {
        // The join input is only wired once challenge data has arrived.
        viewModel.challengeLiveData.nonNullObserve(this) {
            binding.includedTb.toolbar.title = it.challenge?.name
            // A null challenge or team settings count as not private, so the create-team group is
            // shown.
            if (it.challenge?.teamChallenge?.isPrivateTeam == true) {
                binding.grpCreateTeam.visibility = View.GONE
            } else {
                binding.grpCreateTeam.visibility = View.VISIBLE
                // The listener captures this emission's challenge, so the premium check uses the
                // data current when the listener was set.
                binding.btnNext.setOnClickListener { _ ->
                    if (it.challenge?.premium != true) {
                        navController?.navigate(R.id.action_teamChallengeJoin_to_teamChallengeCreateTeam)
                    }
                }
            }
            initJoinTeam()
        }
        viewModel.joinTeamChallengeByCodeLoading.nonNullObserve(this) {
            // Progress is toggled only for content not yet handled.
            it.contentIfNotHandled?.let { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
        // Failure events are only marked as handled here
        viewModel.joinTeamChallengeByCodeFailure.nonNullObserve(this) {
            it.contentIfNotHandled
        }
        viewModel.joinTeamChallengeByCodeSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let { success ->
                activity?.intent?.apply {
                    // The id is null if the challenge has not loaded; it is written into the host
                    // activity's intent before navigating.
                    putExtra("EXTRA_CHALLENGE_ID", viewModel.challengeLiveData.value?.challenge?.id)
                }
                navController?.navigateSafe(R.id.action_teamChallengeJoin_to_challengeDetailsFragment)
            }
        }
    }
}
