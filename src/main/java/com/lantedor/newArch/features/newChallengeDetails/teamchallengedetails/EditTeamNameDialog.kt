/*
 * Shows a centered, 320dp-wide dialog for renaming the team of a team challenge. It observes the
 * activity-scoped challenge details to prefill the name field and wire the save button, then
 * passes the trimmed name to its own view model's updateTeamName. Loading events toggle progress.
 * A success event writes the returned team into the shared challenge, asks the shared model to
 * reload, shows a toast and closes the dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lantedor.R
import com.lantedor.databinding.DialogEditTeamNameBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.ViewUtils

class EditTeamNameDialog : BaseDialogFragmentWithDagger() {

    /**
     * Scoped to this dialog and performs the rename, while the activity-scoped model below holds
     * the challenge shown on the parent screen.
     */
    private val viewModel: TeamChallengeViewModel by viewModels()
    private val viewModelShared: NewChallengeDetailsViewModel by activityViewModels()

    private var _binding: DialogEditTeamNameBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun getDialogTag(): String = TAG

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override val isFullScreenDialog: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogEditTeamNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the dialog instance from keeping the destroyed view hierarchy
        // reachable.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
            // The window is sized here because the dialog and its window exist by onStart; width
            // is 320dp converted to pixels, and height wraps the content.
            setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnNegative.setOnClickListener { dismiss() }

        // The observer re-runs on every challenge update, so the name is replaced each time
        // and the positive-button listener is replaced with one capturing the latest challenge id.
        viewModelShared.challengeLiveData.nonNullObserve(viewLifecycleOwner) { challengeDetails ->
            viewModel.setChallengeDetails(challengeDetails)

            challengeDetails.challenge?.teamChallenge?.team?.let { team ->
                binding.etName.setText(team.name.orEmpty())
                // Puts the caret after the last character of the prefilled name.
                binding.etName.setSelection(binding.etName.length())
            }

            // Focus the name field and bring up the keyboard
            binding.etName.requestFocus()
            dialog?.window?.let { window ->
                WindowCompat.getInsetsController(window, binding.etName)
                    .show(WindowInsetsCompat.Type.ime())
            }

            val challengeId = challengeDetails.challenge?.id
            binding.btnPositive.setOnClickListener {
                // With no challenge id a tap does nothing, and the dialog stays open.
                if (challengeId != null) {
                    // Surrounding whitespace is trimmed; a null or blank text is still sent as an
                    // empty string.
                    val newName = binding.etName.text?.trim()?.toString().orEmpty()
                    viewModel.updateTeamName(challengeId, newName)
                }
            }
        }

        viewModel.editTeamDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
            if (isLoading) showProgress() else hideProgress()
        }

        viewModel.editTeamDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) { teamDetails ->
            val updatedTeam = teamDetails.team
            if (updatedTeam != null) {
                // This assignment changes the held object in place and does not notify LiveData
                // observers by itself; if the shared value is null, nothing is written.
                viewModelShared.challengeLiveData.value?.challenge?.teamChallenge?.team = updatedTeam
            }
            viewModelShared.loadChallenge()
            Toast.makeText(
                requireContext(),
                getString(R.string.team_challenge_team_name_edited),
                Toast.LENGTH_SHORT
            ).show()
            // The toast is shown before dismissing because requireContext needs the dialog to
            // still be attached.
            dismiss()
        }
    }

    companion object {
        private const val TAG = "EditTeamNameDialog"
    }
}
