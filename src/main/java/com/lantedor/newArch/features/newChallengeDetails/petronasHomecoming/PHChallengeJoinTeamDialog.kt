/*
 * Centered dialog that offers to join a team. It reads the linked challenge ID from the
 * NewChallengeDetailsViewModel scoped to the homecoming_not_joined_fragment graph, the same scope
 * PHChallengeEntryConfirmedFragment uses. The close and neutral buttons both just pop the back
 * stack. The positive button navigates to the team screen and passes that ID in the bundle. Window
 * gravity and background are set in onViewCreated, while the full-width layout is applied in
 * onResume.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogPhChallengeJoinTeamBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.navigateSafe

class PHChallengeJoinTeamDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "PHChallengeJoinTeamDialog"
    }

    private var _binding: DialogPhChallengeJoinTeamBinding? = null

    /**
     * Throws IllegalStateException if used outside the view lifecycle.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Because the graph ID is the same, this resolves to the same instance the other homecoming
     * screens see, not a fresh copy.
     */
    private val viewModel by navGraphViewModels<NewChallengeDetailsViewModel>(
        navGraphId = R.id.homecoming_not_joined_fragment,
        factoryProducer = { viewModelFactory },
    )

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun getDialogTag(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogPhChallengeJoinTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null if the fragment is not showing as a dialog, and then the styling is
        // skipped.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnNeutral.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnPositive.setOnClickListener {
            // If challengeLiveData has no value yet, or any link in the chain is null,
            // EXTRA_CHALLENGE_ID is put into the bundle as null.
            findNavController().navigateSafe(
                R.id.action_join_team_dialog_to_team_fragment,
                bundleOf(
                    "EXTRA_CHALLENGE_ID" to viewModel.challengeLiveData.value?.challenge?.petronasHomecoming?.linkedChallengeId,
                ),
            )
        }
    }

    /**
     * DialogFragment shows its dialog in onStart, so setting the width here, after that, makes the
     * window span the screen instead of wrapping its content.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
