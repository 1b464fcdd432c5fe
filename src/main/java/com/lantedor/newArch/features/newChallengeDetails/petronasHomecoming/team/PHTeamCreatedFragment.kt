/*
 * Shows the invite code of a newly created team and lets the user copy it or share it with a link.
 * The view binding is created in onCreateView and cleared in onDestroyView, so it can only be read
 * between those calls. Challenge data comes from a view model scoped to the
 * homecoming_team_fragment navigation graph, so this screen sees the challenge already loaded by
 * other screens in that graph. Each time challengeLiveData emits, the code field is filled in and
 * the copy and share buttons are bound again to the latest team.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.FragmentPhTeamInviteBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.popBackOrNavigateTo

open class PHTeamCreatedFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamInviteBinding? = null
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView.
     */
    protected val binding get() = requireNotNull(_binding)

    /**
     * The view model is scoped to the navigation graph, not to this fragment, so the instance and
     * its challenge outlive this screen within the graph.
     */
    private val viewModel: NewChallengeDetailsViewModel by
    navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun getTopView(): View = binding.appBarLayout

    override fun getBottomView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // stale callback cannot pop the stack later.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }

        with(binding) {
            btnJoinFree.setOnClickListener {
                navController?.popBackOrNavigateTo(R.id.homecoming_team_fragment)
            }
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challengeData ->
            val team = challengeData.challenge?.teamChallenge?.team
            binding.etTeamCode.setText(team?.code)
            binding.ivCopyCode.setOnClickListener {
                val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Team Invitation Code", team?.code)
                manager.setPrimaryClip(clipData)
            }
            binding.btnShare.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The message takes the code from the text field, but the link takes it from
                    // team. For example, challenge id 42 and code ABC give
                    // "<baseUri>42/invite/ABC"; a null id or code shows up as "null" in the link.
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(
                            R.string.team_challenge_invitation_code,
                            binding.etTeamCode.text.toString(),
                            Deeplink.TEAM_CHALLENGES.generateUri { baseUri ->
                                "${baseUri}${challengeData.challenge?.id}/invite/${team?.code}"
                            }
                        )
                    )
                    type = "text/plain"
                }
                // A null title makes the system chooser use its default title.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }
}
