/*
 * Shows a dialog reporting an unsuccessful on-demand payment and offers two choices. Confirming
 * calls onConfirmClicked on the PrescriptionViewModel, which is shared across the erx_navigation
 * graph, and then closes the dialog. Cancelling the order leaves through navigation toward
 * chatContainerFragment.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandPaymentUnsuccessfulBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.utils.popBackOrNavigateTo

class PaymentFailureDialog : BaseDialogFragmentWithDagger() {

    override fun getDialogTag(): String = TAG

    /**
     * No view models are handed to the base class, even though the dialog itself uses the shared
     * PrescriptionViewModel.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogOnDemandPaymentUnsuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private var _binding: DialogOnDemandPaymentUnsuccessfulBinding? = null
    private val binding get() = _binding!!
    /**
     * The view model is created with the base class's viewModelFactory and scoped to the
     * erx_navigation back-stack entry. It therefore shares state with other destinations in that
     * graph.
     */
    private val viewModel: PrescriptionViewModel by navGraphViewModels(R.id.erx_navigation) {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        // Setting the label in code replaces whatever text the layout gives the negative button.
        binding.btnNegative.text = "Cancel Order"
        binding.btnPositive.setOnClickListener {
            // The view model is notified before the dialog is dismissed.
            viewModel.onConfirmClicked()
            dismiss()
        }
        binding.btnNegative.setOnClickListener {
            // This handler does not call dismiss. It relies entirely on popBackOrNavigateTo to
            // leave the dialog.
            findNavController().popBackOrNavigateTo(R.id.chatContainerFragment, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // This widens the window to the full screen width, with the height following the content.
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object {
        private const val TAG = "PaymentFailureDialog"

    }
}
