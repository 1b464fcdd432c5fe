/*
 * Shows the invite code of a team created for a challenge and lets the user copy it or share it as
 * text with an invite link. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated sets up back navigation, then observes the challenge view model, filling in the
 * code field and re-binding the copy and share buttons on each emission.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhTeamInviteBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.popBackOrNavigateTo

open class PHTeamCreatedFragment : BaseChallengeDetailsFragment() {

    /**
     * Scoped to the navigation graph homecoming_team_fragment, so fragments in that graph share
     * one instance and its challenge data. It is built with the inherited viewModelFactory.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) {
        viewModelFactory
    }

    private var _binding: FragmentPhTeamInviteBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    protected val binding: FragmentPhTeamInviteBinding get() = _binding!!

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)
    override fun getTopView(): View = binding.appBarLayout
    override fun getBottomView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPhTeamInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not hold it
        // while only its instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        // The callback is tied to the view lifecycle, so it is removed when this view is gone.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }

        binding.btnJoinFree.setOnClickListener {
            navController?.popBackOrNavigateTo(R.id.homecoming_team_fragment)
        }

        viewModel.challengeLiveData.nonNullObserve(this)
        {
            // The team can be missing at any level of this chain, so the code is nullable.
            val team = it.challenge?.teamChallenge?.team
            binding.etTeamCode.setText(team?.code)

            // The listener is set again on each emission, so it captures the latest team.
            binding.ivCopyCode.setOnClickListener {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Team Invitation Code",
                        team?.code
                    )
                )
                Toast.makeText(requireContext(), "Text copied", Toast.LENGTH_SHORT).show()
            }

            binding.btnShare.setOnClickListener { _ ->
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT, getString(
                        R.string.team_challenge_invitation_code,
                        binding.etTeamCode.text.toString(),
                        "https://deeplink.app.example/team-challenge/${it.challenge?.id}/invite/${team?.code}"
                    )
                )
                sendIntent.type = "text/plain"

                // A null title leaves the chooser's heading to the system while the user picks the
                // app that receives the text.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }
}
