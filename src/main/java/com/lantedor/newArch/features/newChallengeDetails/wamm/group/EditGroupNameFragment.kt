/*
 * Lets the user rename a group in a group challenge. The screen fills a text field with the group
 * passed in the arguments and enables saving only for a changed, non-empty name. On save it asks
 * the fragment-scoped group view model to update the name, using the challenge id from the
 * activity-scoped challenge view model. Loading events show or hide progress. A success event
 * stores the result on the previous back stack entry under EXTRA_GROUP_RESULT, then pops back.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.lantedor.databinding.FragmentWammEditGroupNameBinding
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class EditGroupNameFragment : BaseChallengeDetailsFragment() {

    override val isToolbarActivityHandled: Boolean = true

    private var _binding: FragmentWammEditGroupNameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override val isColoredToolbar: Boolean get() = false

    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    private val groupViewModel: GroupChallengeViewModel by viewModels()

    companion object {
        private const val TAG = "EditGroupNameFragment"
        const val EXTRA_GROUP_RESULT = "EXTRA_GROUP_RESULT"
    }

    /**
     * Returns null when there are no arguments or no group stored under "EXTRA_GROUP".
     */
    private fun getGroupDetails(): GroupChallengeResponse? =
        arguments?.getParcelable("EXTRA_GROUP")

    override val viewModels: List<BaseViewModel> get() =
        listOf(viewModel, groupViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentWammEditGroupNameBinding.inflate(inflater, container, false).let {
        _binding = it
        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGroup()
        initObservers()
    }

    private fun initGroup() {
        // A missing group or name leaves the field empty.
        binding.etTeamName.setText(getGroupDetails()?.name.orEmpty())
        initButtons(getGroupDetails())
    }

    override fun getBottomView() = binding.container

    private fun initObservers() = with(viewModel) {
        challengeLiveData.nonNullObserve(this@EditGroupNameFragment) {}

        groupViewModel.editGroupDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // True shows progress; false or null hides it.
            if (it == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        groupViewModel.editGroupDetailsSuccess.observeEventIfNotHandled(this@EditGroupNameFragment) {
            navController?.apply {
                // The result is set before popping, so the previous screen can read it from its
                // saved state handle once it resumes.
                previousBackStackEntry?.savedStateHandle?.set(
                    EXTRA_GROUP_RESULT,
                    it
                )
            }
            navController?.popBackStack()
        }

    }

    private fun initButtons(teamDetails: GroupChallengeResponse?) {
        // Recomputes the save button state in this callback. For example, with a current name of
        // "Team A", typing "Team A" or clearing the field disables the button, while "Team B"
        // enables it.
        binding.tilTeamName.handleHintPosition {
            // Saving is allowed only for a non-empty name that differs from the current one
            binding.btnSave.isEnabled =
                binding.etTeamName.length() > 0 && binding.etTeamName.text.toString() != teamDetails?.name
        }
        with(binding) {
            btnSave.setOnClickListener {
                // If no challenge is loaded yet, tapping save does nothing.
                viewModel.challengeLiveData.value?.challenge?.let { challenge ->
                    val name = etTeamName.text?.trim().toString()
                    // Needs a group with an id in the arguments; without one this throws.
                    val groupId = getGroupDetails()?.id!!
                    groupViewModel.updateGroupDetails(challenge.id, name, groupId)
                }
            }
            btnCancel.setOnClickListener {
                // Cancel returns without setting EXTRA_GROUP_RESULT, so the previous screen
                // receives no result.
                navController?.popBackStack()
            }
        }
    }

}
