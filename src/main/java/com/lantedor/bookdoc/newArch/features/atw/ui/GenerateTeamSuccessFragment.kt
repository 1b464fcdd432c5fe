/*
 * Shows the invitation code and country from the shared view model's createTeamSuccess result, and
 * lets the user copy or share that code. Copy and share both read the code back from
 * tvTeamInvitationCode, so they use whatever the observer last wrote there, formatted through
 * R.string.team_invitation_code. Done and the back icon both use the landing action instead of
 * navigateUp.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentGenerateTeamSuccessBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class GenerateTeamSuccessFragment : BaseNavFragmentWithDagger(R.layout.fragment_generate_team_success) {

    private var _binding: FragmentGenerateTeamSuccessBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    private val atwContainerViewModel by lazy {
        getSharedViewModelWithParams<AtwContainerViewModel>(AtwContainerViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        atwContainerViewModel
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGenerateTeamSuccessBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.createTeamSuccess.nonNullObserve(this) {
            // This reads the result through peekContent, unlike the name screen's
            // getContentIfNotHandled. A null wrapper or null content leaves both text views
            // unchanged.
            it?.peekContent()?.let { response ->
                binding.tvTeamInvitationCode.text = response.invitationCode
                // A null currentCountry passes null, which blanks the country text.
                binding.tvCountryName.text = response.currentCountry?.name
            }
        }
    }

    private fun initLayout() {
        binding.btnDone.setOnClickListener {
            navController?.navigateSafe(R.id.action_atw_generate_team_success_to_atw_landing)
        }

        binding.ivCopy.setOnClickListener {
            // This looks up the clipboard service on each tap instead of keeping a reference.
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds the formatted string rather than the bare code. If the observer has
            // not filled the code view yet, the copied text carries an empty code.
            clipboard.setPrimaryClip(
                ClipData.newPlainText("Team Invitation Code", getString(R.string.team_invitation_code, binding.tvTeamInvitationCode.text))
            )
        }

        binding.btnShare.setOnClickListener {
            // Shares team invitation code
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // This sends the same formatted text as the copy action.
                putExtra(Intent.EXTRA_TEXT, getString(R.string.team_invitation_code, binding.tvTeamInvitationCode.text))
                type = "text/plain"
            }
            // A null title means the chooser is shown without a custom title.
            startActivity(Intent.createChooser(shareIntent, null))
        }

        binding.ivBack.setOnClickListener {
            // The back icon uses the landing action rather than navigateUp, so it does not simply
            // return to the country screen.
            navController?.navigateSafe(R.id.action_atw_generate_team_success_to_atw_landing)
        }
    }
}
