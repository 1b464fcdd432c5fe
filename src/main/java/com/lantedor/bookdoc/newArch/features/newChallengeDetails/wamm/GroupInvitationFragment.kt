/*
 * Shows an invitation to join a group challenge and lets the user accept or decline it. The group
 * comes from the fragment arguments under "EXTRA_GROUP", and the challenge comes from
 * NewChallengeDetailsViewModel, which is shared at activity scope. Once the challenge arrives, the
 * description text and both button handlers are set up. Accepting calls joinGroupByCode on
 * WammViewModel, whose success and loading events are observed to navigate onward or toggle
 * progress, while declining navigates away with the same group bundle. The status bar is tinted
 * while the fragment is started and reset when it stops.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammInvitationBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class GroupInvitationFragment : BaseChallengeDetailsFragment() {
    private var _binding: FragmentWammInvitationBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, since _binding is cleared in
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are scoped to the activity, so the loaded challenge and join events are
     * shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<WammViewModel> { viewModelFactory }
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel> { viewModelFactory }
    var teamDetails: GroupChallengeResponse? = null
    /**
     * Both view models are handed to the base fragment through this list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, viewModelChallenge)

    override val topView: View
        get() = binding.toolbar


    override val bottomView: View
        get() = binding.rootContainer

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
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before initObservers, because the description text and both button handlers
        // read teamDetails.
        teamDetails = arguments?.getParcelable("EXTRA_GROUP")
        initToolbar()
        initObservers()

    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navController?.navigateSafe(R.id.action_wammGroupInvitationFragment_to_wammChallengeDetailsFragment)
        }
    }

    private fun initObservers() {
        // Each challenge emission rebuilds the text and replaces both click listeners, so Accept
        // always uses the latest challenge.
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challenge ->
            val challengeName = teamDetails?.name ?: ""
            val text = "You have been invited to join “$challengeName” group."
            val spannableString = SpannableString(text)

            // Bold and black cover the same range, from the first occurrence of the name to its
            // end; for example, the name "Readers" spans indices 31 to 38 of the built text.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf(challengeName),
                text.indexOf(challengeName) + challengeName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#000000")),
                text.indexOf(challengeName),
                text.indexOf(challengeName) + challengeName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvDescription.text = spannableString

            binding.btnAccept.setOnClickListener {
                // The join request pairs the challenge's id with the group's code, and a tap does
                // nothing while either of them is null.
                val teamId = challenge.challenge?.id
                val teamCode = teamDetails?.code
                if (teamId != null && teamCode != null) {
                    viewModel.joinGroupByCode(teamId, teamCode)
                }
            }
            binding.btnDecline.setOnClickListener {
                // Decline passes the group details on unchanged in the same "EXTRA_GROUP" key.
                navController?.navigateSafe(R.id.action_wammGroupInvitationFragment_to_invitationDeclined,
                    bundleOf("EXTRA_GROUP" to teamDetails))
            }
        }

        // Navigation happens only when contentIfNotHandled yields a value for this event.
        viewModel.wammJoinGroupByCodeSuccess.nonNullObserve(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { successMessage ->
                activity?.intent?.putExtra("EXTRA_CHALLENGE_ID", viewModelChallenge.challengeLiveData.value?.challenge?.id)
                navController?.navigateSafe(R.id.action_wammGroupInvitationFragment_to_invitationAccepted,
                    bundleOf("EXTRA_GROUP" to teamDetails))
            }
        }

        viewModel.wammJoinGroupByCodeFailure.nonNullObserve(viewLifecycleOwner) { eventNotNull ->
            eventNotNull.contentIfNotHandled
        }

        // Each loading event that yields a value shows or hides progress accordingly.
        viewModel.wammJoinGroupByCodeLoading.nonNullObserve(viewLifecycleOwner) { eventNotNull ->
            eventNotNull.contentIfNotHandled?.let { isLoading ->
                if (isLoading) showProgress() else hideProgress()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // While started, the status bar is peachy pink with light-appearance icons turned off.
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.peachy_pink)
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        // Reverses the onStart change, a transparent bar with light-appearance icons, before
        // calling super.onStop.
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }
}
