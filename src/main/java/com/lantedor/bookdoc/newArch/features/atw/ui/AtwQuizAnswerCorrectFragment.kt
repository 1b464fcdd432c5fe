/*
 * Shows a dialog after a correct quiz answer. It fills its title, message and button texts from
 * string resources and formats the points passed under EXTRA_QUIZ_POINT into tvQuizPoint. Tapping
 * the button navigates to the landing destination instead of merely dismissing. No view model
 * backs it, and the binding lives from onCreateView to onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwQuizAnswerCorrectBinding
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwQuizAnswerCorrectFragment : BaseDialogFragmentWithDagger(layoutRes = R.layout.fragment_atw_quiz_answer_correct) {
    private var _binding: FragmentAtwQuizAnswerCorrectBinding? = null

    /**
     * Throws outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Empty because this dialog depends on no view model.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAtwQuizAnswerCorrectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        readArguments()
    }

    private fun readArguments() {


        // Overwrites the layout's texts from resources each time the view is created.
        binding.tvOps.text = getString(R.string.atw_congratulations)
        binding.tvErrorMsg.text = getString(R.string.atw_quiz_correct_answer)
        binding.btnAction.text = getString(R.string.atw_got_it)

        arguments?.let {
            // getInt yields 0 when the key is absent; if arguments itself is null, tvQuizPoint
            // keeps the layout's text.
            val points = it.getInt(EXTRA_QUIZ_POINT)
            // The points value is substituted into the atw_points format string.
            binding.tvQuizPoint.text = String.format(getString(R.string.atw_points), points)
        }

    }

    private fun initLayout() {
        // Navigates to landing through the nav-graph action rather than calling dismiss.
        binding.btnAction.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigateSafe(R.id.action_atw_quiz_answer_correct_to_atw_landing)
        }
    }

    companion object {
        const val EXTRA_QUIZ_POINT = "EXTRA_QUIZ_POINT"
    }
}
