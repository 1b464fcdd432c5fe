/*
 * Lets the user join a team challenge by typing a team code or pasting an invite link, or start a
 * new team instead. The screen shares NewChallengeDetailsViewModel with the other screens of the
 * homecoming team navigation graph. Button clicks call the view model's join methods, and LiveData
 * observers answer by toggling progress, reloading the challenge and navigating. The status bar
 * takes a themed colour while the fragment is started and is reset to transparent when it stops.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhTeamChallengeJoinBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import java.io.Serializable

class PHTeamChallengeJoinFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamChallengeJoinBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentPhTeamChallengeJoinBinding
        get() = _binding!!

    /**
     * Scoped to the homecoming_team_fragment graph, so sibling fragments in that graph get the
     * same instance and its loaded challenge.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamChallengeJoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs before onDestroyView, so the binding is still set here; the bar goes back to
     * transparent with dark icons.
     */
    override fun onStop() {
        activity?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(window, binding.root)
                .isAppearanceLightStatusBars = true
        }
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // A false isAppearanceLightStatusBars gives light icons on the coloured bar.
        activity?.window?.let { window ->
            window.statusBarColor = window.context.getColor(R.color.petronas_secondary)
            WindowCompat.getInsetsController(window, binding.root)
                .isAppearanceLightStatusBars = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so system back calls navigateExit only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateExit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navigateExit()
        }

        // Enter stays enabled only while the field holds at least one character.
        binding.etTeamCode.addTextChangedListener(
            onTextChanged = { _, _, _, _ ->
                binding.btnEnter.isEnabled = binding.etTeamCode.length() > 0
            }
        )

        binding.btnEnter.setOnClickListener {
            val text = binding.etTeamCode.text
            val code: String?

            // A pasted invite link carries the team code as its last path segment
            if (text.startsWith("https://deeplink.example/team-challenge")) {
                val uri = Uri.parse(binding.etTeamCode.text.toString())
                code = uri.lastPathSegment
            } else {
                code = binding.etTeamCode.text.toString()
            }

            // A null last path segment becomes an empty code.
            viewModel.joinTeamChallengeByCode(code ?: "")
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.toolbar.title = it.challenge?.name
            // Shown unless isPrivateTeam is exactly true, so a null team challenge or flag still
            // shows the button.
            binding.btnCreateNewTeam.isVisible = it.challenge?.teamChallenge?.isPrivateTeam != true
            // The listener is set again on each emission; the latest one replaces the previous
            // one.
            binding.btnCreateNewTeam.setOnClickListener {
                viewModel.joinFreeChallenge()
            }
        }

        viewModel.joinTeamChallengeByCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        viewModel.joinTeamChallengeByCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {

        }

        viewModel.joinTeamChallengeByCodeSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            // Puts the current challenge id into the hosting activity's intent under
            // EXTRA_CHALLENGE_ID.
            activity?.intent?.putExtra("EXTRA_CHALLENGE_ID", viewModel.challengeLiveData.value?.challenge?.id as Serializable?)
            viewModel.loadChallenge()
            // With no navController the challenge still reloads, but the screen stays.
            navController?.let { controller ->
                controller.navigateSafe(R.id.join_team_fragment_to_invitation_accepted_fragment, bundleOf("EXTRA_TEAM_NAME" to it.team?.name))
            }
        }

        viewModel.joinChallengeDataSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            viewModel.loadChallenge()
            // Only a non-premium challenge, including a null premium flag, opens the create-team
            // screen after joining.
            if (it.challenge?.premium != true) {
                navController?.navigate(R.id.homecoming_create_team_fragment)
            }
        }

        // Shares the progress indicator with the join-by-code flow, so whichever event arrives
        // last sets its state.
        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }

    /**
     * Pops the whole team graph, including its root, and then navigates to that graph again, so
     * the user lands on a fresh copy of its start destination.
     */
    private fun navigateExit() {
        navController?.popBackStack(R.id.homecoming_team_fragment, true)
        navController?.let { it.navigateSafe(R.id.homecoming_team_fragment) }
    }

    override fun getTopView(): View {
        return binding.appBarLayout
    }

    override fun getBottomView(): View {
        return binding.root
    }
}
