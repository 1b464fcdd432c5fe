/*
 * Lets the user name a new team for a challenge. Typing enables the next button, and pressing it
 * asks the activity-scoped NewChallengeDetailsViewModel to create the team. Observers then react
 * to the result: loading events show or dismiss a progress dialog, success reloads the challenge
 * and navigates to the team-created screen, and failure events are only consumed. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentTeamChallengeCreateTeamBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.strongPopBack

class TeamChallengeCreateTeamFragment
    : BaseChallengeDetailsFragment() {

    // Scoped to the host activity, so this instance is shared with other fragments in that
    // activity that request it the same way.
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    override val isColoredToolbar: Boolean = true

    private var _binding: FragmentTeamChallengeCreateTeamBinding? = null
    // Throws NullPointerException if read before onCreateView or after onDestroyView.
    private val binding: FragmentTeamChallengeCreateTeamBinding
        get() = _binding!!

    private lateinit var progressBar: Dialog
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeCreateTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view hierarchy is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the bottom by the keyboard height so the button stays visible above it. For
        // example, a 300-pixel keyboard gives 300 of bottom padding, and a hidden keyboard gives
        // 0. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val imeBottom = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeBottom)
            windowInsets
        }
        // Must be created before initObservers, because the loading observer calls show and
        // dismiss on it.
        progressBar = createProgressBar()
        initToolbar()
        initButton()
        initObservers()
    }

    override fun getTopView(): View = binding.appBar

    override fun getBottomView(): View = binding.container

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challenge -> }
        viewModel.createTeamChallengeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // Refreshes the shared challenge data before moving to the team-created screen.
            viewModel.loadChallenge()
            navController?.navigateSafe(R.id.action_teamChallengeCreateTeam_to_team_created_fragment)
        }
        viewModel.createTeamChallengeFailure.nonNullObserve(viewLifecycleOwner) { event ->
            // Only marks the failure event as handled
            val message = event.contentIfNotHandled ?: return@nonNullObserve
        }
        viewModel.createTeamChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }
    }

    private fun initToolbar() {
        with(binding) {
            toolbar.setOnClickListener { navController?.strongPopBack(activity) }
        }
    }

    private fun initButton() {
        with(binding) {
            etTeamName.addTextChangedListener(object : TextWatcher {

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any character enables the button, including whitespace. A single space is
                    // enough.
                    btnNext.isEnabled = etTeamName.length() > 0
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(text: Editable?) {}
            })
            // Passes the text exactly as typed, with no trimming.
            btnNext.setOnClickListener { viewModel.createTeamChallenge(etTeamName.text.toString()) }
        }
    }
}
