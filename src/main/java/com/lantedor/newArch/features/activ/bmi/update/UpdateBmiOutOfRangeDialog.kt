/*
 * Shows a title and a message passed as arguments, with an okay button that dismisses the dialog.
 * newInstance stores both strings in the arguments bundle so they survive recreation, and
 * onViewCreated reads them back. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.bmi.update

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.DialogUpdateBmiOutOfRangeBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

/**
 * Tells the user why a BMI record cannot be added for the chosen date: a submission still pending
 * approval, or a limited submission window.
 */
class UpdateBmiOutOfRangeDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        /**
         * The strings go into arguments rather than constructor parameters because the framework
         * recreates fragments through the no-argument constructor and restores only the bundle.
         */
        fun newInstance(title: String, message: String): UpdateBmiOutOfRangeDialog =
            UpdateBmiOutOfRangeDialog().apply {
                arguments = bundleOf(
                    EXTRA_TITLE to title,
                    EXTRA_MESSAGE to message,
                )
            }
    }

    private var _binding: DialogUpdateBmiOutOfRangeBinding? = null
    /**
     * Throws if used outside the view's lifetime. _binding is cleared in onDestroyView so the
     * dialog holds no destroyed views.
     */
    private val binding get() = _binding!!

    override val viewModels: List<BaseViewModel> = emptyList()

    override val isFullScreenDialog: Boolean = false

    override fun getDialogTag(): String = "UpdateBmiOutOfRangeDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogUpdateBmiOutOfRangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The window layout is set in onStart because the dialog window exists by then. Width matches
     * the parent and height wraps the content, over the inset dialog background drawable.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments show as empty text rather than failing.
        binding.tvTitle.text = arguments?.getString(EXTRA_TITLE).orEmpty()
        binding.tvMessage.text = arguments?.getString(EXTRA_MESSAGE).orEmpty()
        binding.btnOkay.setOnClickListener { dismiss() }
    }
}
