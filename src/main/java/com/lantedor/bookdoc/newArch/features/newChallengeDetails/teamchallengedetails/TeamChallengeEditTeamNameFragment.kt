package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeEditTeamNameBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamDetails
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class TeamChallengeEditTeamNameFragment : BaseChallengeDetailsFragment() {
    /**
     * The view model is shared with the other challenge detail screens, so the update is seen
     * there after popping back.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    private lateinit var binding: FragmentTeamChallengeEditTeamNameBinding

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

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
        // Each emission resets the field to the stored name and rebinds the buttons, so a new
        // challenge value discards any unsaved edit and the enable check compares against the
        // latest name.
        viewModel.challengeLiveData.nonNullObserve(this) {
            val teamDetails = it.challenge?.teamChallenge?.team
            binding.etTeamName.setText(teamDetails?.name ?: "")
            initButtons(teamDetails)
        }
        viewModel.editTeamDetailsLoading.nonNullObserve(this) {
            // Events are consumed once, so a re-subscription after a configuration change does not
            // replay the spinner state or trigger a second pop.
            it.contentIfNotHandled?.let { loading ->
                if (loading) showProgress() else hideProgress()
            }
        }
        viewModel.editTeamDetailsSuccess.nonNullObserve(this) {
            // Leaving only on a successful update keeps the screen open on failure so the user can
            // retry.
            it.contentIfNotHandled?.let { navController?.popBackStack() }
        }
    }

    private fun initButtons(teamDetails: TeamDetails?) {
        // Save is enabled only for a non-empty name that differs from the current one
        binding.tilTeamName.handleHintPosition {
            // The comparison uses the untrimmed text, but save sends the trimmed text, so "Team "
            // enables Save when the name is "Team" and then submits the same name.
            binding.btnSave.isEnabled = if (binding.etTeamName.length() > 0) {
                "${binding.etTeamName.text}" != teamDetails?.name
            } else {
                false
            }
        }
        binding.btnSave.setOnClickListener {
            viewModel.updateTeamDetails("${binding.etTeamName.text}".trim())
        }
        binding.btnCancel.setOnClickListener {
            navController?.popBackStack()
        }
    }
}
