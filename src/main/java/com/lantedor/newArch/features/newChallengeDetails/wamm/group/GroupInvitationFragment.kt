package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentWammInvitationBinding
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class GroupInvitationFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammInvitationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    override val isColoredToolbar = true
    override val isToolbarActivityHandled = true
    private val viewModel by activityViewModels<WammViewModel>()
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel>()
    /**
     * Read from the arguments on every access rather than cached; null when the argument is
     * absent.
     */
    private val teamDetails: GroupChallengeResponse?
        get() = arguments?.getParcelable("EXTRA_GROUP")

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelChallenge)
    override fun getBottomView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not retained while the
        // fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Runs again on every non-null challenge emission, so the text and both click listeners
        // are rebuilt and capture the latest challenge each time.
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challenge ->
            val teamName = teamDetails?.name ?: ""
            val string = "You have been invited to join “$teamName” group."
            val spn = SpannableString(string)
            // The span covers the first occurrence of the team name; with an empty name both ends
            // are 0, giving a zero-length span.
            spn.setSpan(
                StyleSpan(Typeface.BOLD),
                string.indexOf(teamName),
                string.indexOf(teamName) + teamName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spn.setSpan(
                ForegroundColorSpan(Color.BLACK),
                string.indexOf(teamName),
                string.indexOf(teamName) + teamName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDescription.text = (spn)
            binding.btnAccept.setOnClickListener {
                val challengeId = challenge.challenge?.id
                val groupCode = teamDetails?.code
                // If either the challenge id or the group code is missing, tapping Accept does
                // nothing and gives no feedback.
                if (challengeId != null && groupCode != null) {
                    viewModel.joinGroupByCode(challengeId, groupCode)
                }
            }
            binding.btnDecline.setOnClickListener {
                // The group is forwarded under the same "EXTRA_GROUP" key this fragment reads, so
                // the declined screen can show the same team.
                navController?.navigateSafe(
                    R.id.action_wammGroupInvitationFragment_to_invitationDeclined,
                    bundleOf("EXTRA_GROUP" to teamDetails)
                )
            }
        }

        viewModel.wammJoinGroupByCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The challenge is reloaded before leaving so the details screen picks up the new
            // group membership once the user returns.
            viewModelChallenge.loadChallenge()
            navController?.navigateSafe(
                R.id.action_wammGroupInvitationFragment_to_invitationAccepted,
                bundleOf("team_name" to it.name)
            )
        }

        // Only marks the failure event as handled
        viewModel.wammJoinGroupByCodeFailure.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled
        }
        // Each loading event is consumed once, so progress is not re-shown on recreation.
        viewModel.wammJoinGroupByCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }
}
