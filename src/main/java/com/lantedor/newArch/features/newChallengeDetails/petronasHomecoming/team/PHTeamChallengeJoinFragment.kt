/*
 * Lets the user join a team challenge by typing a team code or pasting a team-challenges link, or
 * start a new team instead. It shares NewChallengeDetailsViewModel with the other screens of the
 * homecoming team navigation graph. Typed codes go through joinTeamChallengeByCode, whose loading,
 * failure and success events drive the progress indicator and the move to the invitation-accepted
 * screen. Creating a team goes through joinChallenge, then a reload and the create-team screen,
 * and a separate joinChallengeV2 flow reports a payment result. Both exit paths rebuild the graph
 * from its start.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.FragmentPhTeamChallengeJoinBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PHTeamChallengeJoinFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamChallengeJoinBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the navigation graph rather than this fragment, so every screen in that graph sees
     * the same challenge data and events.
     */
    internal val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(
        R.id.homecoming_team_fragment
    ) { viewModelFactory }

    /**
     * Hands the base fragment a one-element list holding the shared view model.
     */
    override val viewModels: List<BaseViewModel> get() {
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
        // Drops the view references once the view is gone, since the fragment can outlive its
        // view.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // back press callback, disabled by default
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            navigateExit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            // navigate back to exit the graph
            navigateExit()
        }

        // adjust padding when keyboard is shown
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Only the bottom padding follows the keyboard: an 800px IME inset gives 800px bottom
            // padding, and hiding the keyboard sets it back to 0. The insets are returned
            // unconsumed, so child views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }

        binding.etTeamCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Any character, even a space, enables the button; clearing the field disables it.
                binding.btnEnter.isEnabled = binding.etTeamCode.length() > 0
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.btnEnter.setOnClickListener {
            var teamCode: String? = binding.etTeamCode.text.toString()
            // A pasted team-challenges link is reduced to its last path segment, which is sent as
            // the code. Text that doesn't match the link is sent as typed, and a link with no path
            // segment ends up as an empty string.
            if (Deeplink.TEAM_CHALLENGES.isMatching(Uri.parse(teamCode))) {
                teamCode = Uri.parse(teamCode).lastPathSegment
            }
            viewModel.joinTeamChallengeByCode(teamCode.orEmpty())
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.toolbar.title = it.challenge?.name
            // Hidden only when the team challenge is explicitly private; a missing challenge or
            // flag leaves it visible.
            binding.btnCreateNewTeam.isVisible = it.challenge?.teamChallenge?.isPrivateTeam != true
            // The listener is set again on each emission, replacing the previous one.
            binding.btnCreateNewTeam.setOnClickListener {
                viewModel.joinChallenge(true)
            }
        }

        // join team challenge by code
        viewModel.joinTeamChallengeByCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress()
            else hideProgress()
        }

        viewModel.joinTeamChallengeByCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // TODO display proper error messages
        }

        viewModel.joinTeamChallengeByCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // reload the challenge and show the accepted invite
            viewModel.loadChallenge()
            // The team name may be null and is passed through as is.
            navController?.navigateSafe(
                R.id.join_team_fragment_to_invitation_accepted_fragment,
                bundleOf("EXTRA_TEAM_NAME" to it.team?.name)
            )
        }

        viewModel.joinChallengeDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModel.loadChallenge()
            // A premium challenge stays on this screen after joining; a false or missing premium
            // flag opens the create-team screen.
            if (it.challenge?.premium != true) {
                // navigate to create team fragment
                navController?.navigate(R.id.homecoming_create_team_fragment)
            }
        }

        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress()
            else hideProgress()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The initial null is skipped, and collection runs only while the view lifecycle is at
            // least STARTED, stopping in the background.
            viewModel.joinChallengeV2.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle).collectEvents {
                when (it) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> {
                        hideProgress()
                        // The same generic message is shown for every failure, whatever the
                        // response held.
                        ViewUtils.showStringError(
                            ResponseError(getString(R.string.something_went_wrong))
                        )
                    }
                    is Resource.Success<RazorChallengePaymentResponse> -> {
                        hideProgress()
                        // Reloading refreshes challengeLiveData, which updates the toolbar title
                        // and create-team button.
                        viewModel.loadChallenge()
                    }
                }
            }
        }
    }

    private fun navigateExit() {
        // Pops the graph's entry including itself, then navigates to it again, so the graph
        // restarts from its start screen.
        navController?.popBackStack(R.id.homecoming_team_fragment, true)
        navController?.navigateSafe(R.id.homecoming_team_fragment)
    }

    override fun getTopView(): View? {
        return binding.appBarLayout
    }

    override fun getBottomView(): View? {
        return binding.root
    }

    override val isColoredToolbar: Boolean get() = true
}
