/*
 * Renders health readings for BMI, blood pressure, blood glucose and cholesterol as RecyclerView
 * cards. setData replaces the backing list and redraws it. onBindViewHolder passes only the
 * position, and the holder reads the item from the adapter's list itself. For each row, the
 * HealthType picks the title, the unit text and the optimal-range prefix. Either a styled value or
 * a no-data label fills the value view. Whether a status string is present decides both the status
 * badge and which of the two click callbacks fires.
 */
package com.lantedor.newArch.features.landing.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLandingKnowYourNumbersBinding
import com.lantedor.newArch.features.landing.viewdata.HealthType
import com.lantedor.newArch.features.landing.viewdata.KnowYourNumbersViewData

class LandingPageKnowYourNumbersAdapter(
    private val onItemClick: ((HealthType) -> Unit)? = null,
    private val onEmptyItemClick: ((HealthType) -> Unit)? = null,
) :
    RecyclerView.Adapter<LandingPageKnowYourNumbersAdapter.ViewHolder>() {
    /**
     * Shared by the adapter and its inner ViewHolder; only setData writes to it.
     */
    private val list = mutableListOf<KnowYourNumbersViewData>()

    inner class ViewHolder(private val binding: ItemLandingKnowYourNumbersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Reads list[position] directly, so the position must be within the list as last set by
        // setData.
        fun onBind(position: Int) {
            val data = list[position]
            // This when is exhaustive over HealthType, so adding an enum constant requires a title
            // branch here.
            binding.tvTitle.text = when (data.unit) {
                HealthType.BMI -> itemView.context.getString(R.string.bmi)
                HealthType.BLOOD_PRESSURE -> itemView.context.getString(R.string.txt_blood_pressure)
                HealthType.BLOOD_GLUCOSE -> itemView.context.getString(R.string.label_text_blood_glucose_fasting)
                HealthType.CHOLESTEROL -> itemView.context.getString(R.string.label_text_total_cholesterol)
            }

            val readingValue = data.value
            // BLOOD_GLUCOSE and CHOLESTEROL share one unit string in the else branch, which would
            // also cover any HealthType added later.
            val readingUnit = when (data.unit) {
                HealthType.BMI -> itemView.context.getString(R.string.bmi_unit)
                HealthType.BLOOD_PRESSURE,
                -> itemView.context.getString(R.string.txt_unit_blood)

                else -> itemView.context.getString(R.string.label_text_glucose_cholesterol_unit)
            }
            // An empty value string means there is no reading, so the unit is dropped and the
            // localized no-data text is shown instead.
            binding.tvValue.text =
                if (readingValue.isNotEmpty()) {
                    spanReadingText(readingValue, readingUnit)
                } else {
                    spanNoDataText(itemView.context.getString(R.string.txt_no_data))
                }

            // The status string also decides click routing. If it is empty, a tap goes to
            // onEmptyItemClick; otherwise it goes to onItemClick. Both callbacks receive the row's
            // HealthType. The badge is set GONE or VISIBLE on every bind so recycled holders don't
            // keep an old state.
            if (data.status.isEmpty()) {
                binding.tvStatus.visibility = View.GONE
                binding.root.setOnClickListener { onEmptyItemClick?.invoke(data.unit) }
            } else {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = data.status
                // The level colors arrive as strings in the forms Color.parseColor accepts, such
                // as "#RRGGBB". They are only read when a status is present.
                binding.tvStatus.setTextColor(Color.parseColor(data.levelTextColor))
                binding.tvStatus.setBackgroundColor(Color.parseColor(data.levelBackgroundColor))
                binding.root.setOnClickListener { onItemClick?.invoke(data.unit) }
            }

            // Blood pressure and cholesterol get "< " before the range, so an optimalRange of
            // "200" reads "<label>: < 200". BMI and blood glucose show the range as given.
            binding.tvOptimalRange.text = when (data.unit) {
                HealthType.BMI -> itemView.context.getString(R.string.bmi_optimal) + ": " + data.optimalRange
                HealthType.BLOOD_PRESSURE -> itemView.context.getString(R.string.normal_bmi) + ": < " + data.optimalRange
                HealthType.BLOOD_GLUCOSE -> itemView.context.getString(R.string.normal_bmi) + ": " + data.optimalRange
                HealthType.CHOLESTEROL -> itemView.context.getString(R.string.bmi_optimal) + ": < " + data.optimalRange
            }
            binding.tvDate.text = data.date
        }

        // Builds "value unit" and styles only the unit at 14sp, in grey and the medium Poppins
        // font. With "120/80" and a unit "mmHg", the text is "120/80 mmHg" and the spans cover 7
        // up to 11.
        private fun spanReadingText(readingValue: String, readingUnit: String): SpannableString {
            return SpannableString("$readingValue $readingUnit").apply {
                setSpan(
                    AbsoluteSizeSpan(14, true),
                    indexOf(readingUnit),
                    indexOf(readingUnit) + readingUnit.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.brownish_grey,
                        ),
                    ),
                    indexOf(readingUnit),
                    indexOf(readingUnit) + readingUnit.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // getFont can return null; in that case the typeface span is skipped and the text
                // keeps the view's own font.
                ResourcesCompat.getFont(itemView.context, R.font.poppins_medium)?.let { font ->
                    setSpan(
                        TypefaceSpan(font),
                        indexOf(readingUnit),
                        indexOf(readingUnit) + readingUnit.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }

        // Applies the same size, color and font used for the unit to the whole no-data text. Since
        // indexOf(text) on itself is 0, the spans cover the full string.
        private fun spanNoDataText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(
                    AbsoluteSizeSpan(14, true),
                    indexOf(text),
                    indexOf(text) + text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.brownish_grey,
                        ),
                    ),
                    indexOf(text),
                    indexOf(text) + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                ResourcesCompat.getFont(itemView.context, R.font.poppins_medium)?.let { font ->
                    setSpan(
                        TypefaceSpan(font),
                        indexOf(text),
                        indexOf(text) + text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLandingKnowYourNumbersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(position)

    override fun getItemCount(): Int = list.size

    /**
     * Replaces all items and redraws every row, which keeps the holders' direct list reads in step
     * with the adapter's count.
     */
    fun setData(items: List<KnowYourNumbersViewData>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }
}
