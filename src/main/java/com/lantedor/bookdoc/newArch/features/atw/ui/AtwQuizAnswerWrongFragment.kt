/*
 * Shows a dialog after a wrong quiz answer. It sets its title, message and button texts from
 * string resources when the view is created. Its single button navigates to the landing
 * destination. It reads no arguments and uses no view model, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwQuizAnswerWrongBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwQuizAnswerWrongFragment : BaseDialogFragmentWithDagger(layoutRes = R.layout.fragment_atw_quiz_answer_wrong) {
    private var _binding: FragmentAtwQuizAnswerWrongBinding? = null

    /**
     * Throws if accessed outside the view's lifetime.
     */
    private val binding get() = _binding!!


    /**
     * Empty because no view model backs this dialog.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            _binding = FragmentAtwQuizAnswerWrongBinding.inflate(inflater, container, false)
           return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The safe calls cover a null dialog; the transparent window background leaves only the
        // layout's shape visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        readArguments()
    }

    private fun readArguments() {
        // Replaces the layout's texts each time the view is created.
        binding.tvOps.text = getString(R.string.atw_quiz_wrong_answer_title)
        binding.tvErrorMsg.text = getString(R.string.atw_quiz_wrong_answer)
        binding.btnAction.text = getString(R.string.atw_got_it)
    }

    private fun initLayout() {
        // Navigates to landing rather than dismissing, so the user does not return to the quiz
        // screen underneath.
        binding.btnAction.setOnClickListener{
            NavHostFragment.findNavController(this)
                .navigateSafe(R.id.action_atw_quiz_answer_wrong_to_atw_landing)
        }
    }

}
