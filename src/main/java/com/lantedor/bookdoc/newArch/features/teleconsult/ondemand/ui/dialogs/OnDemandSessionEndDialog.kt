/*
 * Shown when an on-demand session ends, this dialog offers to open the feedback dialog for the
 * same tod id. The id is stored in the arguments bundle built by getArgs and read back through
 * todId. The view model is shared with the activity and is created by the injected
 * viewModelFactory. The window is sized only in onResume, and the binding is cleared in
 * onDestroyView, as in the payment dialog.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogOnDemandSessionEndBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class OnDemandSessionEndDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "OnDemandSessionEndDialog"
        private const val EXTRA_TOD_ID = "EXTRA_TOD_ID"

        /**
         * Puts the id into the arguments before the dialog is shown. The callback defaults to a
         * no-op when none is passed.
         */
        fun newInstance(todId: Int, onDialogDismiss: () -> Unit = {}) = OnDemandSessionEndDialog().apply {
            arguments = getArgs(todId)
            this.onDialogDismiss = onDialogDismiss
        }

        /**
         * Also used by the nav action's arguments. The todId getter reads this key and falls back
         * to 0 when no arguments are set, for example when the dialog is created without
         * newInstance.
         */
        fun getArgs(todId: Int) = bundleOf(EXTRA_TOD_ID to todId)
    }

    // Binding
    private var _binding: DialogOnDemandSessionEndBinding? = null
    private val binding get() = _binding!!

    // ViewModels
    private val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    // Scoped fields
    private val todId: Int
        get() = arguments?.getInt(EXTRA_TOD_ID) ?: 0

    // Event listeners
    private var onDialogDismiss: () -> Unit = {}

    fun show(fm: FragmentManager) = show(fm, TAG)

    /**
     * Gives the base class the activity-scoped view model through this override.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        _binding = DialogOnDemandSessionEndBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        //* Configure dialog's layout and positional attributes
        dialog.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            // Unlike the payment dialog, no setLayout is called here; width and height come only
            // from onResume.
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        //* Configure click listeners
        binding.btnDialogClose.setOnClickListener { dismiss() }
        binding.btnNegative.setOnClickListener { dismiss() }
        // The fallback after the elvis operator runs whenever the safe-call expression yields
        // null. This handler never dismisses this dialog itself, and both paths pass the same
        // todId.
        binding.btnPositive.setOnClickListener {
            // When no dialog nav controller is available, the feedback dialog is shown
            // through the parent fragment manager instead.
            dialogNavController?.navigateSafe(
                R.id.action_on_demand_session_end_dialog_to_share_feedback_dialog,
                OnDemandShareFeedbackDialog.getArgs(todId)
            ) ?: OnDemandShareFeedbackDialog.newInstance(todId).show(parentFragmentManager, null)
        }

        return dialog
    }

    /**
     * Forces the dialog to full screen width and content height each time it resumes.
     */
    override fun onResume() {
        super.onResume()

        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        val params = dialog?.window?.attributes
        params?.width = width
        params?.height = height

        dialog?.window?.setAttributes(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references held by the binding once the view is destroyed. Reading
        // binding after this point throws.
        _binding = null
    }
}
