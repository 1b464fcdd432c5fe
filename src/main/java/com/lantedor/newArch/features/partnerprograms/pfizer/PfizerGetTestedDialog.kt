/*
 * Fills a generic one-button dialog layout with fixed consultation content: an icon, a title, a
 * message and a got-it button. onViewCreated sets the window gravity and background, and onResume
 * sets the width. The close icon and the button both only dismiss the dialog.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lantedor.R
import com.lantedor.databinding.DialogNewOneButtonBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

/**
 * Shown by the quiz when the answers say the user has not tested positive yet: a consultation
 * needs a test result first.
 */
class PfizerGetTestedDialog : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "PfizerGetTestedDialog"
    }

    override val viewModels: List<BaseViewModel> get() = emptyList()
    private var _binding: DialogNewOneButtonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: DialogNewOneButtonBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNewOneButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Centres the dialog window and replaces its default background with the given drawable.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }
        binding.ivIcon.setImageResource(R.drawable.ic_pfizer_consultation)
        binding.tvTitle.setText(R.string.pfizer_get_tested_title)
        binding.tvMessage.setText(R.string.pfizer_get_tested_desc)
        binding.btnPositive.setText(R.string.got_it)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Set each time the dialog resumes: full width, with height fitting the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getDialogTag(): String = TAG
}
