/*
 * Shows a centred dialog that asks whether to go on to a team screen. The close and neutral
 * buttons pop the back stack. The positive button navigates to the team destination and passes
 * linkedChallengeId from the challenge held by the shared navigation-graph view model. The window
 * background and gravity are set when the view is created, and its width and height on every
 * resume.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPhChallengeJoinTeamBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class PHChallengeJoinTeamDialog : BaseDialogFragmentWithDagger() {

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    private var _binding: DialogPhChallengeJoinTeamBinding? = null
    private val binding: DialogPhChallengeJoinTeamBinding get() = _binding!!

    /**
     * Uses the same navigation-graph scope as the other homecoming screens, so it reads the
     * challenge they already loaded instead of fetching its own.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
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

        // Runs only when the dialog and its window exist, and is skipped otherwise.
        dialog?.window?.run {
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
            // The id is null if the live data has no value or any link in the chain is null, and
            // in that case the bundle carries null under EXTRA_CHALLENGE_ID.
            findNavController().navigateSafe(
                R.id.action_join_team_dialog_to_team_fragment, bundleOf(
                    "EXTRA_CHALLENGE_ID" to viewModel.challengeLiveData.value?.challenge?.petronasHomecoming?.linkedChallengeId
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, once the window is showing, so the dialog spans the screen width
        // and its height wraps its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Shows the dialog through the given FragmentManager under a fixed tag rather than through
     * navigation.
     */
    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {
        private const val TAG = "PHChallengeJoinTeamDialog"
    }
}
