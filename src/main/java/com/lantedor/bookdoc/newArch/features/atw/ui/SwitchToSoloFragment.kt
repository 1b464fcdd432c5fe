/*
 * Confirmation dialog for leaving a team and continuing solo. The start-solo button asks the
 * shared AtwContainerViewModel to switch modes. The outcome arrives through removeTeamSuccess,
 * which this dialog observes in order to navigate to the landing screen. The other two controls
 * only dismiss the dialog.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwSwitchSoloBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class SwitchToSoloFragment :
    BaseDialogFragmentWithDagger(R.layout.fragment_atw_switch_solo) {

    // View binding
    private var _binding: FragmentAtwSwitchSoloBinding? = null
    private val binding get() = _binding!!

    // ViewModels
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModel(AtwContainerViewModel::class.java)
    }

    /**
     * Empty: the shared view model is fetched directly rather than registered with the base class.
     */
    override val viewModels: List<BaseViewModel> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAtwSwitchSoloBinding.inflate(inflater, container, false)
            .apply { _binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initObservers()
    }

    private fun initObservers() {
        // Navigates only when getContentIfNotHandled returns content; a null event or null content
        // is ignored.
        atwContainerViewModel.removeTeamSuccess.nonNullObserve(this) { event ->
            if (event != null && event.getContentIfNotHandled() != null) {
                // On removed team
                NavHostFragment.findNavController(this)
                    .navigateSafe(R.id.action_atw_switch_solo_to_atw_landing)
            }
        }
    }

    private fun initLayout() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.apply {
            // Declining keeps the current mode: the dialog closes without calling the view model.
            tvRemoveInvite.setOnClickListener {
                this@SwitchToSoloFragment.dismiss()
            }

            dialogLayout.ivDismiss.setOnClickListener {
                this@SwitchToSoloFragment.dismiss()
            }

            btnStartSolo.setOnClickListener {
                // No navigation here; the screen changes only when removeTeamSuccess reaches the
                // observer set in initObservers.
                atwContainerViewModel.switchToSoloMode()
            }
        }
    }
}
