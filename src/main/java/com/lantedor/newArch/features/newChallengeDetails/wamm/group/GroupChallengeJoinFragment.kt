/*
 * Lets the user join a group challenge by typing a team code or pasting a team invite link. Once
 * the shared challenge details arrive, the observer wires the code field and the Enter button. The
 * button sends the challenge id and code to joinGroupByCode on the activity-scoped WammViewModel.
 * That view model's loading events toggle the progress indicator, and its success event reloads
 * the challenge and opens the invitation-accepted screen. The binding exists only between
 * onCreateView and onDestroyView, so every view access must fall inside that window.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.config.isMatching
import com.lantedor.databinding.FragmentWammGroupChallengeJoinBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class GroupChallengeJoinFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentWammGroupChallengeJoinBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are handed to the base fragment as one list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, viewModelChallenge)
    }

    override val isToolbarActivityHandled: Boolean get() = true

    override val isColoredToolbar: Boolean get() = true

    /**
     * Scoped to the activity, so join state is shared with other fragments in the same activity.
     */
    private val viewModel: WammViewModel by activityViewModels()

    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammGroupChallengeJoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The union of system-bar and IME insets gives a bottom value covering whichever is
        // taller, so the Enter button stays above the keyboard. Other padding is left unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )

            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemInsets.bottom
            )

            // Returned unconsumed so child views still receive the insets.
            insets
        }

        initObservers()
    }

    /**
     * Runs on every challenge emission. The click listener is replaced each time, so it always
     * captures the latest response.
     */
    private fun initJoinTeam(challengeDetailsResponse: ChallengeDetailsResponse) {
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setButtonEnabled(binding.etCode.length() > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.btnEnter.setOnClickListener {
            // A null text, or a link whose lastPathSegment is null, ends up sent as an empty code.
            var text = binding.etCode.text?.toString()
            if (text != null) {
                // A pasted team invite link is reduced to its last path segment, the code
                val uri = Uri.parse(text)
                if (uri != null && uri.isMatching(Deeplink.TEAM_CHALLENGES)) {
                    // For example, a matching link ending in /ABC123 sends "ABC123", while plain
                    // typed codes pass through unchanged.
                    text = Uri.parse(text).lastPathSegment
                }
            }
            val challengeId = challengeDetailsResponse.challenge?.id
            // Without a challenge id the click does nothing.
            challengeId?.let {
                viewModel.joinGroupByCode(it, text ?: "")
            }
        }
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.btnEnter.apply {
            this.isEnabled = isEnabled
            // A null tint falls back to the layout's default background tint. The disabled state
            // uses a fixed tint and text color instead.
            backgroundTintList = if (isEnabled) null else ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
            setTextColor(
                if (isEnabled) {
                    Color.WHITE
                } else {
                    Color.parseColor("#994E4E4E")
                }
            )
        }
    }

    private fun initObservers() {
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initJoinTeam(it)
        }
        viewModel.wammJoinGroupByCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
        viewModel.wammJoinGroupByCodeFailure.nonNullObserve(viewLifecycleOwner) {
            // Only marks the failure event as handled
            it.contentIfNotHandled
        }
        // The challenge is reloaded first so the shared details reflect the new membership. Then
        // the joined team's name is passed to the next screen under "team_name".
        viewModel.wammJoinGroupByCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModelChallenge.loadChallenge()
            // Navigation is skipped when no NavController is available.
            navController?.navigateSafe(
                R.id.action_wammGroupChallengeJoinFragment_to_wammGroupInvitationAcceptedFragment,
                bundleOf("team_name" to it.name)
            )
        }
    }


}
