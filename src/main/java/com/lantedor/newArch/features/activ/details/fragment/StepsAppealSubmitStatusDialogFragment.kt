/*
 * Shows the result of a steps appeal submission. A title, a description and an icon are picked for
 * success or failure from a boolean argument, and an okay button runs a caller's callback and then
 * dismisses. The boolean is kept in the arguments bundle. The callback is only held in a field
 * that newInstance sets, so a fragment rebuilt from saved state has no callback, and its button
 * only dismisses. Since the dialog is non-cancelable, btnOkay is the one path that calls the
 * callback.
 */
package com.lantedor.newArch.features.activ.details.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.DialogStepsAppealSubmitStatusBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class StepsAppealSubmitStatusDialogFragment : BaseDialogFragmentWithDagger() {


    companion object {
        const val EXTRA_IS_SUCCESS = "EXTRA_IS_SUCCESS"
        /**
         * With the defaults, the dialog shows the failed variant and the callback does nothing.
         */
        fun newInstance(isSuccess: Boolean = false, onDialogDismiss: () -> Unit = { }): StepsAppealSubmitStatusDialogFragment {
            return StepsAppealSubmitStatusDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_IS_SUCCESS to isSuccess,
                )
                // apply runs inside the new fragment, which lets the companion set this private
                // field.
                _onDialogDismiss = onDialogDismiss
            }
        }
    }


    private var _binding: DialogStepsAppealSubmitStatusBinding? = null
    /**
     * Unlike isSuccess, this is not saved in the bundle.
     */
    private var _onDialogDismiss: (() -> Unit)? = null

    private val binding get() = _binding!!

    /**
     * getBoolean gives false for a missing key, so a fragment with no argument shows the failure
     * texts and icon.
     */
    private val isSuccess get() = arguments?.getBoolean(EXTRA_IS_SUCCESS) ?: false

    /* ----------------------------------------------- Basic override functions ----------------------------------------------- */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogStepsAppealSubmitStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override val isFullScreenDialog: Boolean = false

    override fun onStart() {
        super.onStart()

        val (width, height) = MATCH_PARENT to WRAP_CONTENT
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        // Because the dialog can't be cancelled, the user can leave only through btnOkay, and that
        // is the path that invokes _onDialogDismiss.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both branches set the same three views, so every view is filled whatever the result is.
        if (isSuccess) {

            binding.tvTitle.text = getString(R.string.label_anti_cheat_appeal_dialog_status_success_title)
            binding.tvDesc.text = getString(R.string.label_anti_cheat_appeal_dialog_status_success_desc)

            binding.imageView.setImageResource(R.drawable.ic_steps_appeal_submit_status_success)
        }
        else {

            binding.tvTitle.text = getString(R.string.label_anti_cheat_appeal_dialog_status_failed_title)
            binding.tvDesc.text = getString(R.string.label_anti_cheat_appeal_dialog_status_failed_desc)

            binding.imageView.setImageResource(R.drawable.ic_steps_appeal_submit_status_failed)
        }

        binding.btnOkay.setOnClickListener {
            // The callback runs before dismiss(), while the fragment is still attached.
            _onDialogDismiss?.invoke()
            dismiss()
        }
    }

    /* ----------------------------------------------- BaseViewModel ----------------------------------------------- */

    override fun getDialogTag(): String = this::class.java.simpleName

    /**
     * The dialog has no view models to observe.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()
}
