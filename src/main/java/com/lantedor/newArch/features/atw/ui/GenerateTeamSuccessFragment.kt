/*
 * Shows the result of creating a team by writing the invitation code and country name from the
 * activity-scoped AtwContainerViewModel's createTeamSuccess into the view. The copy and share
 * buttons read the code back from its TextView and format it with a string resource, so they act
 * on whatever is displayed. Done and back both navigate to the landing destination.
 */
package com.lantedor.newArch.features.atw.ui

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
import com.lantedor.databinding.FragmentGenerateTeamSuccessBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class GenerateTeamSuccessFragment : BaseNavFragmentWithDagger(R.layout.fragment_generate_team_success) {

    private var _binding: FragmentGenerateTeamSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment shares one instance and its data with
     * LeaderboardFragment and any other fragment of the same activity.
     */
    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenerateTeamSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }
    private fun initObservers() {
        atwContainerViewModel.createTeamSuccess.nonNullObserve(this) {
            // Reads with peekContent rather than contentIfNotHandled; a null content leaves both
            // texts unchanged.
            val value =  it.peekContent()
            value?.let {
                binding.tvTeamInvitationCode.text = value.invitationCode
                // A null currentCountry passes null to the TextView, which clears the country
                // text.
                binding.tvCountryName.text = value.currentCountry?.name
            }
        }
    }

    private fun initLayout() {
        binding.btnDone.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_generate_team_success_to_atw_landing)
        }
        binding.ivCopy.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Formats the displayed code into the team_invitation_code string, so before the
            // observer fills the view this copies whatever the layout holds.
            val invitationCode = getString(R.string.team_invitation_code, binding.tvTeamInvitationCode.text)
            val clip = ClipData.newPlainText("Team Invitation Code", invitationCode)
            clipboard.setPrimaryClip(clip)
        }
        binding.btnShare.setOnClickListener {
            val teamInvitationCode = getString(R.string.team_invitation_code, binding.tvTeamInvitationCode.text)
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, teamInvitationCode)
                type = "text/plain"
            }
            // Wraps the send intent in a chooser so the user picks the target app each time.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
        binding.ivBack.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_generate_team_success_to_atw_landing)
        }
    }
}
