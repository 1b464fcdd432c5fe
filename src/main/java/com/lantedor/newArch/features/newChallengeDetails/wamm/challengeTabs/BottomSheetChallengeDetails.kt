/*
 * Shows a challenge's description and, where allowed, an upgrade button in a bottom sheet. It
 * reads challenge data from an activity-scoped view model and redraws on each emission while the
 * sheet is at least STARTED. Tapping upgrade stores the joined state in the shared WammViewModel,
 * then navigates to the upgrade destination.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.BottomSheetChallengeDetailsBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class BottomSheetChallengeDetails : BaseBottomSheetDialogWithDagger() {

    private var _binding: BottomSheetChallengeDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the activity, so their state is shared with other screens in
     * the same activity.
     */
    private val viewModelChallenge by activityViewModels<NewChallengeDetailsViewModel>()
    private val viewModel by activityViewModels<WammViewModel>()

    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetChallengeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is shown after this runs, so the listener fires on show and opens the sheet
        // fully rather than at peek height.
        dialog?.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.ivClose.setOnClickListener { dismiss() }

        lifecycleScope.launch {
            viewModelChallenge.challengeFlow.flowWithLifecycle(lifecycle)
                .collect {
                    // initView can run several times, so it resets the text, visibility and
                    // listener on each call.
                    initView(it)
                }
        }
    }

    private fun initView(challengeDetails: ChallengeDetailsResponse) {
        val challengeInfo = challengeDetails.challenge
        binding.tvContent.setContent(challengeInfo?.description ?: "")

        // Any single option with upgradable exactly true is enough; a null challenge, premiumData
        // or option list gives false.
        val hasUpgrade =
            challengeInfo?.premiumData?.paymentOptions?.any { it.upgradable == true } == true
        binding.btnUpgrade.visibility =
            if (challengeInfo?.hasClosed() == true || !hasUpgrade) View.GONE else View.VISIBLE

        binding.btnUpgrade.setOnClickListener {
            // Written before navigating, so the value is already set when the upgrade destination
            // opens.
            viewModel.setIsUpgrade(challengeDetails.hasJoined())
            findNavController().navigateSafe(R.id.action_start_upgrade)
        }
    }
}
