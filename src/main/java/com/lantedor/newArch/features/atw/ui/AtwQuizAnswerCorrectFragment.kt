/*
 * Shows a dialog for a correct quiz answer. onCreateView inflates the view binding, onViewCreated
 * wires the button and then fills the texts, and onDestroyView drops the binding again. The point
 * count comes from the EXTRA_QUIZ_POINT argument, and the action button navigates to the landing
 * destination.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwQuizAnswerCorrectBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe

class AtwQuizAnswerCorrectFragment: BaseDialogFragmentWithDagger(R.layout.fragment_atw_quiz_answer_correct) {

    private var _binding: FragmentAtwQuizAnswerCorrectBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * canonicalName is null for anonymous or local classes; in that case the tag falls back to an
     * empty string.
     */
    override fun getDialogTag(): String {
        return this.javaClass.canonicalName ?: ""
    }

    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwQuizAnswerCorrectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes the dialog window's own background transparent, so only the inflated layout is
        // drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        readArguments()
    }

    private fun readArguments() {
        binding.tvOps.text = getString(R.string.atw_congratulations)
        binding.tvErrorMsg.text = getString(R.string.atw_quiz_correct_answer)
        binding.btnAction.text = getString(R.string.atw_got_it)

        // With no arguments bundle, the points text keeps whatever the layout sets. With a bundle
        // that lacks the key, getInt yields 0, so 0 is formatted.
        arguments?.let {
            binding.tvQuizPoint.text = String.format(getString(R.string.atw_points), it.getInt(EXTRA_QUIZ_POINT))
        }
    }

    private fun initLayout() {
        binding.btnAction.setOnClickListener {
            findNavController().navigateSafe(
                R.id.action_atw_quiz_answer_correct_to_atw_landing
            )
        }
    }

    companion object {
        const val EXTRA_QUIZ_POINT = "EXTRA_QUIZ_POINT"
    }
}
