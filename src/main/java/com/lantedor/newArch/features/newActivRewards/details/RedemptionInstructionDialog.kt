/*
 * Shows a small, non-full-screen dialog with redemption instructions, backed by view binding and
 * no view models. The binding exists only between onCreateView and onDestroyView. onStart resizes
 * the dialog's window, and both buttons share one dismiss path.
 */
package com.lantedor.newArch.features.newActivRewards.details

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import com.lantedor.databinding.DialogActivRewardRedemptionInstructionsBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.oldArch.common.utils.ViewUtils

class RedemptionInstructionDialog : BaseDialogFragmentWithDagger() {
    private var _binding: DialogActivRewardRedemptionInstructionsBinding? = null
    /**
     * Throws IllegalStateException if read while no view exists, before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    companion object {
        private const val TAG = "RedemptionInstructionDialog"
    }

    override fun getDialogTag(): String = TAG

    override val isFullScreenDialog: Boolean = false

    override val viewModels: List<BaseViewModel> get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogActivRewardRedemptionInstructionsBinding.inflate(
            inflater,
            container,
            false,
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The window is fixed at 320 dp, converted to pixels for the current density, and its
            // height follows the content.
            setLayout(ViewUtils.convertDpToPx(320), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Navigate back within the dialog's nav graph, or close the dialog if that is not possible
        val doDismiss = {
            val navController: NavController? = dialogNavController
            if (navController?.navigateUp() != true) {
                dismiss()
            }
        }

        binding.btnDialogClose.setOnClickListener {
            doDismiss()
        }

        binding.btnPositive.setOnClickListener {
            doDismiss()
        }
    }
}
