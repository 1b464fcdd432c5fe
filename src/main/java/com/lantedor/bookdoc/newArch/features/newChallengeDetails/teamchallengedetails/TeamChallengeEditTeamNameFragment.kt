/*
 * Lets the user rename the team of a team challenge. The name field is filled from the challenge
 * held by the shared NewChallengeDetailsViewModel. Save sends the trimmed text and the challenge
 * id to TeamChallengeViewModel. That view model's loading events show or hide progress, and its
 * success event pops this screen off the back stack.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeEditTeamNameBinding
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve

class TeamChallengeEditTeamNameFragment : BaseChallengeDetailsFragment() {
    /**
     * Gives the same challenge data as the other challenge detail screens, which is where the
     * current team name and the challenge id come from.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    /**
     * Sends the new name and reports its progress; the team edit lives in TeamChallengeViewModel.
     */
    private val teamViewModel: TeamChallengeViewModel by viewModels { viewModelFactory }
    private lateinit var binding: FragmentTeamChallengeEditTeamNameBinding

    /**
     * Hands both view models to BaseChallengeDetailsFragment.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, teamViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamChallengeEditTeamNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Edit Team Name"
        binding.includedToolbar.toolbar.setNavigationOnClickListener { navController?.popBackStack() }
    }

    override fun getTopView(): View = binding.includedToolbar.appBar
    override fun getBottomView(): View = binding.container

    private fun initObservers() {
        // Each new challenge value resets the field to the stored name, which overwrites any typed
        // text, and installs the Save and Cancel handlers again.
        viewModel.challengeLiveData.nonNullObserve(this) {
            val teamDetails = it.challenge?.teamChallenge?.team
            binding.etTeamName.setText(teamDetails?.name ?: "")
            initButtons(teamDetails)
        }
        // Only events whose content comes back non-null change the progress state.
        teamViewModel.editTeamDetailsLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { loading ->
                if (loading) showProgress() else hideProgress()
            }
        }
        teamViewModel.editTeamDetailsSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { navController?.popBackStack() }
        }
    }

    private fun initButtons(teamDetails: TeamDetails?) {
        // Save is enabled only for a non-empty name that differs from the current one
        binding.tilTeamName.handleHintPosition {
            // The check compares the untrimmed text with the stored name. With the name "Owls",
            // typing "Owls" disables Save, but "Owls " enables it, and Save then sends "Owls".
            binding.btnSave.isEnabled = if (binding.etTeamName.length() > 0) {
                "${binding.etTeamName.text}" != teamDetails?.name
            } else {
                false
            }
        }
        binding.btnSave.setOnClickListener {
            // If the challenge or its id is null, the click does nothing.
            viewModel.challengeLiveData.value?.challenge?.id?.let { challengeId ->
                teamViewModel.updateTeamName(challengeId, "${binding.etTeamName.text}".trim())
            }
        }
        // Cancel leaves without sending the edit.
        binding.btnCancel.setOnClickListener {
            navController?.popBackStack()
        }
    }
}
