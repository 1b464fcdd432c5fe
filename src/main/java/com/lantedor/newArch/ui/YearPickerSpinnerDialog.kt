/*
 * Shows a year spinner covering the current year and the 100 years before it, preselected from the
 * date passed to newInstance. Confirming sends January 1 of the chosen year, at midnight UTC, as
 * epoch milliseconds through the fragment result API under REQUEST_KEY, then dismisses. The caller
 * listens for REQUEST_KEY and reads BUNDLE_KEY_YEAR_MILLIS. The binding exists only between
 * onCreateView and onDestroyView, and onStart sizes the window once the dialog exists.
 */
package com.lantedor.newArch.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lantedor.databinding.DialogYearPickerSpinnerBinding
import com.lantedor.oldArch.common.utils.ViewUtils
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar

class YearPickerSpinnerDialog : DialogFragment() {
    private var _binding: DialogYearPickerSpinnerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        const val REQUEST_KEY = "YEAR_PICKER_SPINNER_DIALOG_REQUEST"
        const val BUNDLE_KEY_YEAR_MILLIS = "SELECTED_YEAR_MILLIS"
        const val EXTRA_SELECTED_DATE = "EXTRA_SELECTED_DATE"

        /**
         * A null date is stored as a null entry. getLong then returns its default, so the current
         * time is preselected.
         */
        fun newInstance(selectedDate: Long?): YearPickerSpinnerDialog {
            val fragment = YearPickerSpinnerDialog()

            fragment.arguments =
                bundleOf(
                    EXTRA_SELECTED_DATE to selectedDate,
                )
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogYearPickerSpinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val selectedDate = Calendar.getInstance()
        if (arguments != null) {
            // The default is "now", so a missing entry also preselects the current year.
            selectedDate.timeInMillis = requireArguments().getLong(EXTRA_SELECTED_DATE, selectedDate.timeInMillis)
        }

        val npYear = binding.npYear
        // The range is inclusive, so it holds 101 years, from the current year minus 100 up to the
        // current year.
        npYear.minValue = currentYear - 100
        npYear.maxValue = currentYear
        npYear.value = selectedDate.get(Calendar.YEAR)

        // Keeps the picker's inner text field from taking focus, so the year can only be scrolled,
        // not typed.
        npYear.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Scrolling stops at either end instead of jumping from the current year back to the
        // oldest one.
        npYear.wrapSelectorWheel = false

        binding.btnOk.setOnClickListener {
            val selectedYear = binding.npYear.value
            // Built in UTC rather than the device zone, so a given year always maps to the same
            // millisecond value.
            val yearMillis =
                LocalDate
                    .of(selectedYear, 1, 1)
                    .atStartOfDay()
                    .toInstant(ZoneOffset.UTC)
                    .toEpochMilli()
            setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY_YEAR_MILLIS to yearMillis))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // The window only exists from onStart on. Its width comes from
        // ViewUtils.convertDpToPx(320) and its height follows the content.
        dialog?.window?.let { window ->
            window.setLayout(ViewUtils.convertDpToPx(320), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }
}
