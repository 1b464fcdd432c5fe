/*
 * A modal dialog with two outcomes, take the assessment or decline, each of which runs a
 * caller-supplied callback and then dismisses. The callbacks are stored in plain properties by
 * newInstance, not in the arguments Bundle. onCreateView inflates the binding, onViewCreated
 * blocks cancelling and wires the buttons, onResume sizes the window, and onDestroyView drops the
 * binding.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lantedor.R
import com.lantedor.databinding.DialogPainAssessmentBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class PainAssessmentDialogFragment : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "PainAssessmentDialogFragment"

        /**
         * Assigns both lambdas directly to the new instance, so they exist only on this object and
         * are not written to its arguments.
         */
        fun newInstance(
            onTakeAssessment: () -> Unit,
            onMaybeLater: () -> Unit,
        ): PainAssessmentDialogFragment {
            val fragment = PainAssessmentDialogFragment()
            fragment.onTakeAssessment = onTakeAssessment
            fragment.onMaybeLater = onMaybeLater
            return fragment
        }
    }

    var onTakeAssessment: (() -> Unit)? = null
    var onMaybeLater: (() -> Unit)? = null

    override val viewModels: List<BaseViewModel> = emptyList()
    override fun getDialogTag(): String = TAG
    
    private var _binding: DialogPainAssessmentBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPainAssessmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches no longer dismiss the dialog, so one of the three buttons
        // below must close it, and each button runs a callback.
        isCancelable = false

        dialog?.window?.let { window ->
            window.setGravity(android.view.Gravity.CENTER)
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.apply {
            // The close button and btnMaybeLater both call onMaybeLater, so closing counts as
            // declining. In every handler the callback runs before dismiss().
            btnDialogClose.setOnClickListener {
                onMaybeLater?.invoke()
                dismiss()
            }

            btnTakeAssessment.setOnClickListener {
                onTakeAssessment?.invoke()
                dismiss()
            }

            btnMaybeLater.setOnClickListener {
                onMaybeLater?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Re-applied on every resume: the window takes the full width and wraps its content height.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is gone; any later use of binding throws.
        _binding = null
    }
}
