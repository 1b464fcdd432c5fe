/*
 * Shows the success screen after a challenge is confirmed or joined. It reads from the
 * activity-scoped NewChallengeDetailsViewModel, so it shares state with the other challenge-detail
 * fragments. Each challenge emitted on challengeLiveData sets the image, title, start-date text
 * and the confirm button's navigation target. Each value on challengeUi makes ChallengeUiCollector
 * call loadChallenge, whatever the value holds.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentHgChallengeConfirmationSuccessBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class ConfirmationSuccessFragment : BaseChallengeDetailsFragment() {
    /**
     * Set only in onCreateView; the binding getter throws while this is null.
     */
    private var _binding: FragmentHgChallengeConfirmationSuccessBinding? = null
    /**
     * Scoped to the activity, so challenge data loaded by other fragments is visible here;
     * internal so ChallengeUiCollector can reach it.
     */
    internal val viewModel by activityViewModels<NewChallengeDetailsViewModel>()
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHgChallengeConfirmationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default route; the challenge observer replaces this listener for every challenge that is
        // not a food-log challenge.
        binding.confirmBtn.setOnClickListener {
            // Local copy so the null check smart-casts the property.
            val navController = navController
            if (navController != null) {
                navController.navigateSafe(
                    R.id.action_confirmationSuccessFragment_to_challengeDetailsFragment
                )
            }
        }

        // Observes with viewLifecycleOwner, so a recreated view gets a single observer.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            // A null challenge matches neither branch and falls through to the generic image.
            if (it.challenge?.activityType == ChallengeActivityType.FOODLOG_CHALLENGE) {
                binding.ivImage.setImageResource(R.drawable.bg_hg_challenge_confirmed)
            } else if (it.challenge?.activityType == ChallengeActivityType.NOP_CHALLENGE) {
                binding.ivImage.setImageResource(R.drawable.ic_nop_challenge_success)
                // The description is hidden for this type but still gets its text set below.
                binding.tvDescription.visibility = View.GONE
                binding.confirmBtn.text = "Continue"
            } else {
                binding.ivImage.setImageResource(R.drawable.bg_challenge_confirmed)
            }

            // A null challenge also counts as non-food-log, so it gets the popup route and a title
            // built from a null name.
            if (it.challenge?.activityType != ChallengeActivityType.FOODLOG_CHALLENGE) {
                binding.confirmBtn.setOnClickListener {
                    val navController = navController
                    if (navController != null) {
                        navController.navigateSafe(
                            R.id.action_confirmationSuccessFragment_to_challengeDetailsFragment_popup_activation
                        )
                    }
                }
                binding.tvTitle.text = getString(R.string.hg_joined_success, it.challenge?.name)
            }
            // The start date is shown in the device time zone, as a two-digit day, full month name
            // and four-digit year; a null anywhere in the chain shows "unknown".
            val startDate = it.challenge?.startDate?.toInstant()
                ?.atZone(ZoneId.systemDefault())
                ?.toLocalDate()
                ?.format(
                    DateTimeFormatter.ofPattern("dd MMMM yyyy")
                ) ?: "unknown"
            binding.tvDescription.text = getString(R.string.hg_challenge_commence_on, startDate)
        }

        // Collection is tied to the view's lifecycle scope and stops with it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.challengeUi.flowWithLifecycle(lifecycle).collect(ChallengeUiCollector(this@ConfirmationSuccessFragment))
        }

        viewModel.getChallengeDetailsSuccess.nonNullObserve(viewLifecycleOwner) {
        }
    }

    override fun getBottomView(): View {
        return binding.container
    }
}
