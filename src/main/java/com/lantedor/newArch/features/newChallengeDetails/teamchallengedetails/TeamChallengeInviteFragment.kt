/*
 * Shows a team challenge's invitation code and lets the user copy it, share it with a deep link,
 * or continue to the team challenge details. The code and challenge id come from the challenge
 * data of the activity-shared NewChallengeDetailsViewModel. The copy and share handlers are
 * rebound on each emission. An argument decides whether the next button is shown.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.features.base.BaseViewModel
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.FragmentTeamChallengeInviteBinding
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

open class TeamChallengeInviteFragment : BaseChallengeDetailsFragment() {
    /**
     * Activity-scoped and built with viewModelFactory, so a challenge loaded elsewhere in the
     * activity is reused here.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    private var _binding: FragmentTeamChallengeInviteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because the backing field is null.
     */
    protected val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override val isColoredToolbar: Boolean
        get() = true

    override fun getBottomView(): View {
        return binding.btnSection
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the next button keeps the visibility set in its layout.
        arguments?.let { args ->
            val showBack = args.getBoolean(EXTRA_SHOW_NEXT_BUTTON, false)
            binding.btnNext.visibility = if (showBack) View.VISIBLE else View.GONE
        }

        binding.toolbar.setNavigationOnClickListener {
            navController?.navigateUp()
        }

        binding.btnNext.setOnClickListener {
            navController?.navigateSafe(R.id.action_teamChallengeInviteFragment_to_teamChallengeDetailsFragment)
        }

        viewModel.challengeLiveData.nonNullObserve(this) { response ->
            val team = response.challenge?.teamChallenge?.team

            // The code goes into an editable field; sharing later reads that field, whereas
            // copying uses the code from the response.
            binding.etTeamCode.setText(team?.code)
            binding.ivCopyCode.setOnClickListener {
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Team Invitation Code", team?.code)
                clipboard.setPrimaryClip(clip)
            }

            binding.btnShare.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The message combines the field text with a deep link whose path is the base
                    // URI, then the challenge id, then /invite/, then the team code.
                    putExtra(
                        Intent.EXTRA_TEXT, getString(
                            R.string.team_challenge_invitation_code,
                            binding.etTeamCode.text.toString(),
                            Deeplink.TEAM_CHALLENGES.generateUri { baseUri -> "${baseUri}" + "${response.challenge?.id}" + "/invite/" + team?.code }
                        )
                    )
                    type = "text/plain"
                }

                // A chooser with no title lets the user pick any app that handles plain-text
                // sends.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    companion object {
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }
}
