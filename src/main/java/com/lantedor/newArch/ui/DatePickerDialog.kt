/*
 * A dialog for picking a year and month within a range, which reports the choice through the
 * fragment-result API when it closes. newInstance stores the starting, minimum and maximum
 * YearMonth in the arguments, and the getters below read them back with fallbacks. onViewCreated
 * sets the year picker's bounds and limits the month picker to the months allowed in the shown
 * year. Each change of year limits the months again. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.lantedor.R
import com.lantedor.databinding.DialogDatePickerBinding
import com.lantedor.newArch.utils.getLocale
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle

class DatePickerDialog : DialogFragment() {

    /**
     * Holds the binding only while the view exists, and is cleared in onDestroyView.
     */
    private var _binding: DialogDatePickerBinding? = null
    private val binding: DialogDatePickerBinding
        get() = _binding!!

    /**
     * Each getter reads the arguments again on every access. A missing or non-YearMonth value
     * falls back to the current month.
     */
    private val yearMonthInput: YearMonth
        get() = (arguments?.getSerializable(EXTRA_INPUT_YEAR_MONTH) as? YearMonth) ?: YearMonth.now()

    private val maxYearMonth: YearMonth
        get() = (arguments?.getSerializable(EXTRA_MAX_YEAR_MONTH) as? YearMonth) ?: YearMonth.now()

    /**
     * With no stored minimum, the range starts four years back: if now is 2024-06, the minimum is
     * 2020-06.
     */
    private val minYearMonth: YearMonth
        get() = (arguments?.getSerializable(EXTRA_MIN_YEAR_MONTH) as? YearMonth)
            ?: YearMonth.now().minusYears(4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDatePickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        val np = binding.npMonth
        // Uses the starting year because npYear has not been given its value yet.
        configureMonthMinMax(yearMonthInput.year)

        binding.npYear.apply {
            minValue = minYearMonth.year
            maxValue = maxYearMonth.year
            value = yearMonthInput.year
            setOnValueChangedListener { _, _, newYear ->
                configureMonthMinMax(newYear)
            }
        }
        // Set after the month range is in place, so the starting month is applied within the
        // current bounds.
        np.value = yearMonthInput.monthValue
        binding.btnDialogClose.setOnClickListener { dismiss() }
    }

    /**
     * Narrows the months only in the boundary years. With a range of 2020-06 to 2024-03, the year
     * 2020 shows Jun–Dec, 2024 shows Jan–Mar, and 2022 shows all twelve months.
     */
    private fun configureMonthMinMax(inputYear: Int) {
        val months = Month.values()
        val min: Int =
            if (inputYear == minYearMonth.year) minYearMonth.monthValue else Month.JANUARY.value
        val max: Int =
            if (inputYear == maxYearMonth.year) maxYearMonth.monthValue else Month.DECEMBER.value
        val displayedValues = months
            .filter { it.value in min..max }
            .map { it.getDisplayName(TextStyle.SHORT_STANDALONE, getLocale()) }
            .toTypedArray()
        val np = binding.npMonth
        // Clamps the current month before the bounds change. November becomes March when switching
        // to 2024 in the example above.
        np.value = np.value.coerceIn(min, max)
        // Clears the old names first, since that array was sized for the previous range.
        np.displayedValues = null
        np.minValue = min
        np.maxValue = max
        np.displayedValues = displayedValues
    }

    /**
     * Runs on every dismissal, including the close button. The month picker's value is the 1-based
     * month number that YearMonth.of expects.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(
            EXTRA_RESULT_KEY,
            bundleOf(
                EXTRA_RESULT_KEY to YearMonth.of(
                    binding.npYear.value,
                    binding.npMonth.value
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }

    companion object {

        private const val TAG = "DatePickerDialog"
        const val EXTRA_RESULT_KEY = "EXTRA_RESULT_KEY"
        const val EXTRA_INPUT_YEAR_MONTH = "EXTRA_INPUT_YEAR_MONTH"
        const val EXTRA_MIN_YEAR_MONTH = "EXTRA_MIN_YEAR_MONTH"
        const val EXTRA_MAX_YEAR_MONTH = "EXTRA_MAX_YEAR_MONTH"

        /**
         * A null min or max is stored as null, so the matching getter uses its default.
         */
        fun newInstance(
            input: YearMonth,
            min: YearMonth? = null,
            max: YearMonth? = null
        ): DatePickerDialog {
            return DatePickerDialog().apply {
                arguments = bundleOf(
                    EXTRA_INPUT_YEAR_MONTH to input,
                    EXTRA_MIN_YEAR_MONTH to min,
                    EXTRA_MAX_YEAR_MONTH to max
                )
            }
        }

    }

}
