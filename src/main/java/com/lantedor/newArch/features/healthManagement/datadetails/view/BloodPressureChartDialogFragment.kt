/*
 * Shows a non-fullscreen dialog that inflates a static chart layout, stretches its window to the
 * screen width in onStart and closes on the close icon. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.lantedor.databinding.DialogBloodPressureChartBinding
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

/**
 * Reference chart of the blood pressure categories (systolic and diastolic ranges), opened from the
 * info icon of the blood pressure details screen. The table itself is static layout content.
 */
class BloodPressureChartDialogFragment : BaseDialogFragmentWithDagger() {

    companion object {
        private const val TAG = "BloodPressureChartDialogFragment"

        fun newInstance(): BloodPressureChartDialogFragment {
            return BloodPressureChartDialogFragment()
        }
    }

    private var _binding: DialogBloodPressureChartBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; only the view lifecycle callbacks
     * below touch it.
     */
    private val binding get() = _binding!!

    /**
     * No view models: the dialog shows fixed content and loads nothing.
     */
    override val viewModels: List<BaseViewModel> = emptyList()

    override val isFullScreenDialog: Boolean = false

    override fun getDialogTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBloodPressureChartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The safe calls do nothing when the fragment has no dialog window; otherwise the width
        // fills the screen, the height follows the chart, and the dialog is centred.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // remains.
        _binding = null
    }
}
