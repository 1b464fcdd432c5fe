/*
 * Shows a dialog with the points just earned. onViewCreated first reads EXTRA_POINTS from the
 * arguments into the points field, then formats that field into tvPoints and sets the confirm
 * button text. Both the confirm button and the dismiss icon close the dialog without navigating.
 * It lists the AtwContainerViewModel from getSharedViewModel in viewModels. Its binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwQuizCorrectCongratulationsBinding
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModel

class AtwQuizCorrectCongratulations :
    BaseDialogFragmentWithDagger(layoutRes = R.layout.fragment_atw_quiz_correct_congratulations) {
    private var _binding: FragmentAtwQuizCorrectCongratulationsBinding? = null

    /**
     * Holds 0 until readArguments runs; initLayout displays whatever value it has at that point.
     */
    private var points: Int = 0

    private val binding get() = _binding!!

    /**
     * Resolved on first access rather than at construction.
     */
    private val atwContainerViewModel by lazy {
        getSharedViewModel(AtwContainerViewModel::class.java)
    }
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwQuizCorrectCongratulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onViewCreated(view, savedInstanceState)

        // Must run before initLayout, which formats points; in the reverse order the dialog would
        // show 0.
        readArguments()

        initLayout()

        initObservers()
    }

    private fun readArguments() {

        // The getInt default covers a missing key and the elvis operator covers null arguments, so
        // points falls back to 0 in both cases.
        points = arguments?.getInt(EXTRA_POINTS, 0) ?: 0

    }

    private fun initObservers() {

    }

    private fun initLayout() {
        binding.btnCongratulationConfirm.text = getString(R.string.got_it)
        // Substitutes the stored points into the atw_points format string.
        binding.tvPoints.text = String.format(getString(R.string.atw_points), points)
        // Dismisses rather than navigates, leaving the underlying screen in place.
        binding.btnCongratulationConfirm.setOnClickListener {
            dismiss()
        }

        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        const val EXTRA_POINTS = "EXTRA_POINTS"
    }

}
