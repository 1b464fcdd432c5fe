/*
 * Shows the confirmation screen after a challenge is joined and adapts its image, title, button
 * and navigation to the loaded challenge. onCreateView inflates the binding. onViewCreated first
 * wires default navigation back to challenge details, then observes challengeLiveData, whose
 * handler overwrites those defaults by activity type and UI variant. Each challengeUi emission
 * calls loadChallenge. binding must exist before onViewCreated, topView or bottomView run.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentHgChallengeConfirmationSuccessBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeUi
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import kotlinx.coroutines.launch

class ConfirmationSuccessFragment : BaseChallengeDetailsFragment() {
    /**
     * Set only in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHgChallengeConfirmationSuccessBinding
    /**
     * PUBLICATION allows the initializer to run more than once under concurrent first access, but
     * every caller sees the first stored result.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Hands the single view model to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHgChallengeConfirmationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includedToolbar.toolbar.title = getString(R.string.teleconsult_confirmation)
        // Default routes; the observer below may replace both listeners once a challenge arrives.
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.navigateSafe(R.id.action_confirmationSuccessFragment_to_challengeDetailsFragment)
        }
        binding.confirmBtn.setOnClickListener {
            navController?.navigateSafe(R.id.action_confirmationSuccessFragment_to_challengeDetailsFragment)
        }
        // This observes with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed and a single observer is added when the view is recreated.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challenge ->
            when {
                // Order matters: FOODLOG is checked before NOP, and a null inner challenge falls
                // through to the else image.
                challenge.challenge?.activityType == ChallengeActivityType.FOODLOG_CHALLENGE -> {
                    binding.ivImage.setImageResource(R.drawable.bg_hg_challenge_confirmed)
                }
                challenge.challenge?.activityType == ChallengeActivityType.NOP_CHALLENGE -> {
                    binding.ivImage.setImageResource(com.lantedor.nestle.R.drawable.ic_nop_challenge_success)
                    binding.tvDescription.visibility = View.GONE
                    // A NOP challenge that is not Nestle UI still reaches the else-if below, so
                    // its listeners switch to the popup_activation route while this text stays.
                    binding.confirmBtn.text = "Continue"
                }
                else -> binding.ivImage.setImageResource(R.drawable.bg_challenge_confirmed)
            }

            // Runs after the when, so a Nestle UI challenge always ends with ic_wamm_confirmation
            // and a hidden description, whatever its activity type.
            if (challenge.challenge?.ui == ChallengeUi.UI_NESTLE) {
                binding.includedToolbar.toolbar.setNavigationOnClickListener { navigateOut() }
                binding.confirmBtn.text = "View Challenge"
                binding.confirmBtn.setOnClickListener { navigateOut() }
                // Bound to viewLifecycleOwner, so the callback is dropped when the view is
                // destroyed.
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { navigateOut() }
                binding.ivImage.setImageResource(R.drawable.ic_wamm_confirmation)
                binding.tvDescription.visibility = View.GONE
                binding.tvTitle.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.museosans_500_700)
                // The inner challenge is non-null here because its ui compared equal to UI_NESTLE.
                val text = challenge.challenge.name
                val spannableString = SpannableString(
                    getString(R.string.hg_joined_success_bold, text)
                )
                val styleSpan = StyleSpan(Typeface.BOLD)
                // Bolds the first occurrence of the name in the formatted string; e.g. "You joined
                // Walk" with name "Walk" gives indexOf 11 and a span from 11 to 15.
                spannableString.setSpan(
                    styleSpan,
                    spannableString.indexOf(text),
                    spannableString.indexOf(text) + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                binding.tvTitle.text = spannableString
            } else if (challenge.challenge?.activityType != ChallengeActivityType.FOODLOG_CHALLENGE) {
                binding.includedToolbar.toolbar.setNavigationOnClickListener {
                    navController?.navigateSafe(R.id.action_confirmationSuccessFragment_to_challengeDetailsFragment_popup_activation)
                }
                binding.confirmBtn.setOnClickListener {
                    navController?.navigateSafe(R.id.action_confirmationSuccessFragment_to_challengeDetailsFragment_popup_activation)
                }
                binding.tvTitle.text = getString(
                    R.string.hg_joined_success, challenge.challenge?.name
                )
            }
            // Runs for every challenge, even when tvDescription is hidden. It converts startDate
            // from the "yyyy-MM-dd'T'HH:mm:ss.SSS" pattern to day, full month name and year.
            binding.tvDescription.text = getString(
                R.string.hg_challenge_commence_on,
                DateTimeUtilsX.switchDateFormats(
                    challenge.challenge?.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMMM yyyy"
                )
            )
        }
        // The coroutine is cancelled with the view's lifecycle. flowWithLifecycle also pauses
        // collection while the fragment's own lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.challengeUi.flowWithLifecycle(this@ConfirmationSuccessFragment.lifecycle)
                .collect {
                    // Every emission triggers a fresh load, whatever value it carries.
                    viewModel.loadChallenge()
                }
        }

        viewModel.getChallengeDetailsDataSuccess.nonNullObserve(viewLifecycleOwner) {

        }
    }

    /**
     * Read by the base fragment; requires binding to be set.
     */
    override val bottomView: View
        get() = binding.container
    override val topView: View
        get() = binding.includedToolbar.appBar

    /**
     * Opens the poster screen with EXTRA_RELOAD_CHALLENGE set to true in the arguments.
     */
    private fun ConfirmationSuccessFragment.navigateOut() {
        navController?.navigateSafe(
            R.id.action_confirmationSuccessFragment_to_wammChallengeDetailsPosterFragment,
            bundleOf("EXTRA_RELOAD_CHALLENGE" to true)
        )
    }
}
