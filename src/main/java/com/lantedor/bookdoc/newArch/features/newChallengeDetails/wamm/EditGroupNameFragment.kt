/*
 * Lets the user rename a group challenge. The group arrives as the "EXTRA_GROUP" parcelable
 * argument, and its name fills the text field. Save sends the trimmed name and the group id to the
 * shared NewChallengeDetailsViewModel. That view model's loading events show or hide progress, and
 * its success event writes the result into the previous back-stack entry's saved state before
 * popping back. initGroup must run first, because the buttons read groupDetails.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.databinding.FragmentWammEditGroupNameBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class EditGroupNameFragment : BaseChallengeDetailsFragment() {

    private lateinit var binding: FragmentWammEditGroupNameBinding

    /**
     * Created on first access; with PUBLICATION, concurrent first calls may each run the
     * initializer, but all of them get the first stored value.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    companion object {
        // The previous screen must read the result from its SavedStateHandle under this same key.
        const val EXTRA_GROUP_RESULT = "EXTRA_GROUP_RESULT"
    }

    lateinit var groupDetails: GroupChallengeResponse

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWammEditGroupNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGroup()
        initToolbar()
        initObservers()
    }

    private fun initGroup() {
        // Throws if the fragment was opened without arguments or without an EXTRA_GROUP
        // parcelable; a null name is shown as empty text.
        groupDetails = arguments?.getParcelable("EXTRA_GROUP")!!
        binding.etTeamName.setText(groupDetails.name ?: "")
        initButtons(groupDetails)
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Edit Group Name"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            getNavController()?.popBackStack()
        }
    }

    override fun getTopView(): View = binding.container
    override fun getBottomView(): View = binding.container

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(this) {

        }

        viewModel.editGroupDetailsLoading.nonNullObserve(this) {
            // Only true or false change the progress indicator; null content is ignored.
            when (it.getContentIfNotHandled()) {
                true -> showProgress()
                false -> hideProgress()
                null -> Unit
            }
        }

        viewModel.editGroupDetailsSuccess.nonNullObserve(this) { event ->
            event?.getContentIfNotHandled()?.let {
                // Hand the updated group back to the previous screen
                getNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                    EXTRA_GROUP_RESULT, it
                )
                getNavController()?.popBackStack()
            }
        }
    }

    private fun initButtons(teamDetails: GroupChallengeResponse) {
        binding.run {
            tilTeamName.handleHintPosition {

                // If the name is "Readers", Save stays disabled for an empty field or for
                // "Readers", and becomes enabled for "Readers2".
                btnSave.isEnabled =
                    if (etTeamName.length() > 0) (etTeamName.text.toString() != teamDetails?.name)
                    else false
            }

            btnSave.setOnClickListener {
                // Surrounding whitespace is dropped, so "  Club " is sent as "Club"; a null group
                // id throws here.
                val groupName = etTeamName.text?.trim().toString()
                viewModel.updateGroupDetails(groupName, groupDetails.id!!)
            }

            // Leaves without setting EXTRA_GROUP_RESULT, so the previous screen receives no
            // update.
            btnCancel.setOnClickListener { getNavController()?.popBackStack() }
        }
    }
}
