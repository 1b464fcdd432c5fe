/*
 * Shows a centred dialog with a close, a negative and a positive button for an on-demand session,
 * built from a view binding in onCreateDialog. The id is passed in the arguments bundle by
 * newInstance or getArgs, and getTodId reads it back to hand to the feedback dialog. The positive
 * button opens that feedback dialog, and the other two buttons dismiss. Every dismissal runs the
 * callback given to newInstance.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogOnDemandSessionEndBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.utils.navigateSafe

class OnDemandSessionEndDialog : BaseDialogFragmentWithDagger() {

    override fun getDialogTag(): String = TAG

    companion object {
        private const val TAG = "OnDemandSessionEndDialog"
        private const val EXTRA_TOD_ID = "EXTRA_TOD_ID"

        /**
         * The callback is kept in a plain field, not in the bundle, so a dialog the framework
         * rebuilds from its arguments has no callback.
         */
        fun newInstance(todId : Int, onDialogDismiss: () -> Unit = {}): OnDemandSessionEndDialog {
            val dialog = OnDemandSessionEndDialog()
            dialog.arguments = getArgs(todId)
            dialog._onDialogDismiss = onDialogDismiss
            return dialog
        }

        fun getArgs(todId: Int): Bundle {
            return bundleOf(
                EXTRA_TOD_ID to todId
            )
        }
    }

    private var _binding: DialogOnDemandSessionEndBinding? = null
    /**
     * Throws if read before onCreateDialog sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this dialog shares one OnDemandViewModel instance with the
     * activity's other screens.
     */
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    private var _onDialogDismiss: (() -> Unit)? = null

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandSessionEndBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        dialog.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnNegative.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener {
            // The fallback after the elvis operator runs whenever the safe-call chain yields null,
            // as when dialogNavController is null. This dialog itself stays open.
            dialogNavController?.navigateSafe(
                R.id.action_on_demand_session_end_dialog_to_share_feedback_dialog,
                OnDemandShareFeedbackDialog.getArgs(getTodId())
            ) ?: OnDemandShareFeedbackDialog.newInstance(getTodId()).show(parentFragmentManager)
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the window spans the full width while its height fits its
        // content.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        _onDialogDismiss?.invoke()
    }

    /**
     * Gives 0 when there are no arguments, and Bundle.getInt also gives 0 for a missing key.
     */
    private fun getTodId(): Int = arguments?.getInt(EXTRA_TOD_ID) ?: 0
}
