/*
 * Shows a congratulation dialog with a point count taken from the EXTRA_POINTS argument.
 * onViewCreated first reads that argument into points. initLayout then formats it into tvPoints
 * and wires the two close controls, and both controls only call dismiss. An activity-scoped
 * AtwContainerViewModel is exposed through viewModels.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwQuizCorrectCongratulationsBinding
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class AtwQuizCorrectCongratulations : BaseDialogFragmentWithDagger(R.layout.fragment_atw_quiz_correct_congratulations) {

    private var _binding: FragmentAtwQuizCorrectCongratulationsBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the argument value between readArguments and initLayout, and stays 0 when no argument
     * is given.
     */
    private var points = 0
    override fun getDialogTag(): String {
        return this.javaClass.canonicalName ?: ""
    }

    /**
     * activityViewModels scopes this to the hosting activity, so other fragments of that activity
     * asking the same way get this same instance.
     */
    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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
        // readArguments must run before initLayout. Otherwise tvPoints would be formatted with the
        // initial 0 instead of the passed value.
        readArguments()
        initLayout()
        initObservers()

    }

    private fun readArguments() {
        // A missing bundle and a missing key both give 0. For example, no arguments gives points =
        // 0, and EXTRA_POINTS = 5 gives 5.
        points = arguments?.getInt(EXTRA_POINTS, 0) ?: 0
    }

    private fun initLayout() {
        binding.btnCongratulationConfirm.text = getString(R.string.got_it)
        binding.tvPoints.text = String.format(getString(R.string.atw_points), points)

        binding.btnCongratulationConfirm.setOnClickListener {
            dismiss()
        }
        binding.dialogLayout.ivDismiss.setOnClickListener {
            dismiss()
        }

    }

    private fun initObservers() {

    }

    companion object {
        const val EXTRA_POINTS = "EXTRA_POINTS"
    }
}
