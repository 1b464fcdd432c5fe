/*
 * Shows a dialog for a wrong quiz answer with fixed title, message and button texts, and reads no
 * arguments. The binding lives from onCreateView to onDestroyView, and the button navigates to the
 * landing destination through navigateSafe.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwQuizAnswerWrongBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe

class AtwQuizAnswerWrongFragment: BaseDialogFragmentWithDagger(R.layout.fragment_atw_quiz_answer_wrong) {

    private var _binding: FragmentAtwQuizAnswerWrongBinding? = null
    /**
     * Non-null view of _binding. It throws outside the span between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getDialogTag(): String {
        return this.javaClass.canonicalName ?: ""
    }

    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwQuizAnswerWrongBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here lets the old view hierarchy be collected while the fragment
        // instance lives on.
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
        binding.tvOps.text = getString(R.string.atw_quiz_wrong_answer_title)
        binding.tvErrorMsg.text = getString(R.string.atw_quiz_wrong_answer)
        binding.btnAction.text = getString(R.string.atw_got_it)
    }

    private fun initLayout() {
        // The button leaves through a navigation action id rather than calling dismiss.
        binding.btnAction.setOnClickListener {
            findNavController().navigateSafe(
                R.id.action_atw_quiz_answer_wrong_to_atw_landing
            )
        }
    }
}
