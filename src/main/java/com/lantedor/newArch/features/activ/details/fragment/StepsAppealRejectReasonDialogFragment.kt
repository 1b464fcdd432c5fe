/*
 * Shows a centered dialog with the reason a steps appeal was rejected, set into a formatted
 * string, and one button that dismisses it. The reason travels from newInstance through the
 * fragment arguments and is read back each time rejectReason is accessed. The view binding exists
 * only from onCreateView until onDestroyView. The dialog is set non-cancelable, so its button is
 * the only way out.
 */
package com.lantedor.newArch.features.activ.details.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.DialogStepsAppealRejectReasonBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class StepsAppealRejectReasonDialogFragment : BaseDialogFragmentWithDagger() {


    companion object {
        const val EXTRA_REJECT_REASON = "EXTRA_REJECT_REASON"
        /**
         * Putting the reason in the arguments bundle, not a field, lets it come back when the
         * system recreates the fragment.
         */
        fun newInstance(rejectReason: String): StepsAppealRejectReasonDialogFragment {
            return StepsAppealRejectReasonDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_REJECT_REASON to rejectReason,
                )
            }
        }
    }


    private var _binding: DialogStepsAppealRejectReasonBinding? = null

    /**
     * This throws if used before onCreateView or after onDestroyView, so touch views only between
     * those two calls.
     */
    private val binding get() = _binding!!

    /**
     * A missing argument gives an empty string, so the title still formats, just with an empty
     * reason.
     */
    private val rejectReason get() = arguments?.getString(EXTRA_REJECT_REASON) ?: ""

    /* ----------------------------------------------- Basic override functions ----------------------------------------------- */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogStepsAppealRejectReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view tree.
        _binding = null
    }

    override val isFullScreenDialog: Boolean = false

    override fun onStart() {
        super.onStart()

        // The window fills the width and is only as tall as its content.
        val (width, height) = ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        // Back presses and outside taps do not close it, so btnOkay is the only way to dismiss it.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reason is put into the format placeholder of the description string.
        binding.tvReasonTitle.text = getString(R.string.label_anti_cheat_appeal_dialog_reject_desc, rejectReason)

        binding.btnOkay.setOnClickListener { dismiss() }
    }

    /* ----------------------------------------------- BaseViewModel ----------------------------------------------- */

    override fun getDialogTag(): String = this::class.java.simpleName

    /**
     * The dialog has no view models to observe.
     */
    override val viewModels: List<BaseViewModel> get() = emptyList()
}
