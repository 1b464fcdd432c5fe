/*
 * Shows a dialog that offers switching to solo mode, working through the activity-scoped
 * AtwContainerViewModel so this dialog shares one instance with the hosting screens. Tapping the
 * start button calls switchToSoloMode. The dialog then waits for removeTeamSuccess and navigates
 * to the landing destination when an event arrives.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwSwitchSoloBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class SwitchToSoloFragment : BaseDialogFragmentWithDagger(R.layout.fragment_atw_switch_solo) {
    private var _binding: FragmentAtwSwitchSoloBinding? = null
    /**
     * Throws when read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!
    override fun getDialogTag(): String {
        return this::class.java.canonicalName.orEmpty()
    }
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()
    /**
     * Gives the base class no view models; the only one used here belongs to the activity.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwSwitchSoloBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    private fun initObservers() {
        atwContainerViewModel.removeTeamSuccess.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let {
                findNavController().navigateSafe(R.id.action_atw_switch_solo_to_atw_landing)
            }
        }
    }

    private fun initLayout() {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Both the remove-invite text and the close icon only dismiss, leaving the mode unchanged.
        binding.tvRemoveInvite.setOnClickListener { dismiss() }
        binding.dialogLayout.ivDismiss.setOnClickListener { dismiss() }
        binding.btnStartSolo.setOnClickListener {
            atwContainerViewModel.switchToSoloMode()
        }
    }
}
