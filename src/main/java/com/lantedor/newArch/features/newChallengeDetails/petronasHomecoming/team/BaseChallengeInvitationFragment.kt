/*
 * Base screen for a team challenge invitation. It reads TeamDetails from the arguments and, on
 * each non-null challenge emission, builds a description in which the team name is styled. Accept
 * passes the team code to the subclass's onAcceptPressed. Decline calls the subclass's onDecline.
 * The view model's join-by-code events drive the progress indicator, and on success they reload
 * the challenge before calling onAccepted. The binding lives between onCreateView and
 * onDestroyView, and the status bar is recolored between onStart and onStop.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamChallengeInvitationBinding
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.newArch.utils.observeEventIfNotHandled

abstract class BaseChallengeInvitationFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamChallengeInvitationBinding? = null
    /**
     * Open so subclasses can change the highlight. It calls requireContext, so it is only valid
     * while the fragment is attached.
     */
    open val textHighlightColor: Int get() = ContextCompat.getColor(requireContext(), R.color.petronas_color)
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    abstract val onDecline: () -> Unit

    abstract val viewModel: NewChallengeDetailsViewModel

    /**
     * Returns null when there are no arguments or no TeamDetails under the key. On API 33 and
     * above it uses the typed getParcelable overload, and below that the deprecated untyped one.
     */
    protected fun getTeamDetails(): TeamDetails? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EXTRA_TEAM_DETAILS, TeamDetails::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable(EXTRA_TEAM_DETAILS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPhTeamChallengeInvitationBinding.inflate(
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
        binding.toolbar.setNavigationOnClickListener {
            val challenge = viewModel.getChallengeLiveData().value
            // The current challenge's requiredChallengeId, which is null if no challenge is loaded
            // yet; it is passed along with a force-reload flag.
            val initChallengeId = challenge?.metadata?.requiredChallengeId
            navController?.navigateSafe(
                R.id.homecoming_not_joined_fragment, args = bundleOf(
                    "EXTRA_CHALLENGE_INIT_ID" to initChallengeId,
                    "EXTRA_FORCE_RELOAD" to true,
                )
            )
        }
        // Each non-null emission rebuilds the text and replaces both click listeners.
        viewModel.getChallengeLiveData().nonNullObserve(viewLifecycleOwner) {
            val teamDetails = getTeamDetails()
            // A missing name becomes an empty string, and indexOf("") then returns 0, giving
            // zero-length spans at the start.
            val teamName = teamDetails?.name ?: ""

            val resultText =
                getString(R.string.team_challenge_invitation, teamName)

            val spannable = SpannableStringBuilder(resultText)

            // Bold, color and italic spans cover the same range, which is the first occurrence of
            // the name. For example, with resultText "Join Falcons?" and name "Falcons", the range
            // is 5 to 12.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                resultText.indexOf(teamName),
                resultText.indexOf(teamName) + teamName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(textHighlightColor),
                resultText.indexOf(teamName),
                resultText.indexOf(teamName) + teamName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                resultText.indexOf(teamName),
                resultText.indexOf(teamName) + teamName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvDescription.text = spannable

            binding.btnAccept.setOnClickListener {
                // Re-reads the arguments on each click, and does nothing when there is no team or
                // no code.
                getTeamDetails()?.code?.let { code ->
                    onAcceptPressed(code)
                }
            }

            binding.btnDecline.setOnClickListener {
                onDecline()
            }
        }

        viewModel.joinTeamChallengeByCodeSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // The success event is consumed once: it refreshes the challenge, then hands control
            // to the subclass.
            viewModel.loadChallenge()
            onAccepted()
        }

        // Failures are consumed without any handling
        viewModel.joinTeamChallengeByCodeFailure.observeEventIfNotHandled(viewLifecycleOwner) {
        }

        // The loading flag toggles the progress indicator, and each emission is handled only once.
        viewModel.joinTeamChallengeByCodeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress()
            else hideProgress()
        }
    }

    abstract fun onAcceptPressed(code: String)

    abstract fun onAccepted()

    override fun getTopView(): View = binding.appBarLayout

    override fun getBottomView(): View = binding.root

    override fun onStart() {
        super.onStart()
        activity?.window?.apply {
            statusBarColor = context.getColor(R.color.petronas_secondary)
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = false
        }
    }

    /**
     * Restores a transparent bar with dark icons before super.onStop, while binding.root still
     * exists.
     */
    override fun onStop() {
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(this, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }

    companion object {
        const val EXTRA_TEAM_DETAILS = "EXTRA_TEAM_DETAILS"
    }
}
