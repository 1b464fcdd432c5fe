/*
 * Renders a list of health readings as RecyclerView rows, using a BMI scorecard layout for BMI
 * items and a shared metric widget layout for every other type. submitList stores both the
 * complete list and the visible list, and filter rebuilds the visible list from the complete one.
 * Every position-based callback reads from the visible list only. Each view holder shows either
 * the value views or the no-data views for the item, and draws its icon, tint, label, unit and
 * normal-range text from the type-keyed helpers at the bottom. filter only has data to match once
 * submitList has been called.
 */
package com.lantedor.newArch.features.healthManagement.landing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.databinding.ItemHmBmiScorecardBinding
import com.lantedor.databinding.ItemHmMetricWidgetBinding
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthDataDetailsType
import com.lantedor.newArch.features.healthManagement.landing.viewmodel.HealthManagementHomeViewModel

/**
 * labelColor is applied only to the metric widget label, not to the BMI scorecard. onItemClick
 * receives the exact item bound to the tapped row.
 */
class HealthManagementCategoryAdapter(
    private val labelColor: Int,
    private val onItemClick: (HealthManagementHomeViewModel.ViewData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only two row layouts exist: BMI maps to the scorecard and every other HealthDataDetailsType
     * maps to the metric widget.
     */
    companion object {
        private const val VIEW_TYPE_BMI_SCORECARD = 0
        private const val VIEW_TYPE_METRIC_WIDGET = 1
    }

    /**
     * fullList holds the last submitted list so that filter can always start from, or return to,
     * the complete data. items is the list that every position indexes into.
     */
    private var fullList: List<HealthManagementHomeViewModel.ViewData> = emptyList()
    private var items: List<HealthManagementHomeViewModel.ViewData> = emptyList()

    fun submitList(list: List<HealthManagementHomeViewModel.ViewData>) {
        fullList = list
        items = list
        notifyDataSetChanged()
    }

    /**
     * A blank query (empty or whitespace only) restores the full list. Otherwise each item is kept
     * when its localized label from labelTextFor contains the query, ignoring case. Matching
     * always starts from fullList, so narrowing and then widening the query brings back rows that
     * an earlier query removed.
     */
    fun filter(query: String, context: Context) {
        items = if (query.isBlank()) {
            fullList
        } else {
            fullList.filter { item ->
                labelTextFor(item.type, context).contains(query, ignoreCase = true)
            }
        }
        // There is no diffing here, so every row is rebound after each filter call.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This check must match the holder mapping in onCreateViewHolder, because onBindViewHolder
        // dispatches on the holder's class.
        return if (items[position].type == HealthDataDetailsType.BMI)
            VIEW_TYPE_BMI_SCORECARD
        else
            VIEW_TYPE_METRIC_WIDGET
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_BMI_SCORECARD) {
            val binding = ItemHmBmiScorecardBinding.inflate(inflater, parent, false)
            BmiScorecardViewHolder(binding)
        } else {
            val binding = ItemHmMetricWidgetBinding.inflate(inflater, parent, false)
            MetricWidgetViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The last-item check is made against the filtered list, so the last visible row loses its
        // divider. For example, with 3 visible rows, only position 2 gets isLastItem true.
        val isLastItem = position == items.size - 1
        // The when has no else branch; onCreateViewHolder only ever creates these two holder
        // classes.
        when (holder) {
            is BmiScorecardViewHolder -> holder.bind(item, isLastItem)
            is MetricWidgetViewHolder -> holder.bind(item, isLastItem)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class BmiScorecardViewHolder(
        private val binding: ItemHmBmiScorecardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HealthManagementHomeViewModel.ViewData, isLastItem: Boolean) {
            // The gender check ignores case: "female" or "f" picks the female figure, and any
            // other value, including an empty one, picks the male figure.
            val isFemale = item.gender.lowercase() == "female" || item.gender.lowercase() == "f"
            val bodyImageRes = if (isFemale) {
                R.drawable.ic_health_manage_female
            } else {
                R.drawable.ic_health_manage_male
            }
            binding.ivBodyFigure.setImageResource(bodyImageRes)
            // A null or empty value shows the no-data text and hides both the value and the unit.
            val hasBmiValue = item.value?.isNotEmpty() == true
            if (hasBmiValue) {
                binding.tvBmiNoData.visibility = View.GONE
                binding.tvBmiValue.visibility = View.VISIBLE
                binding.tvBmiUnit.visibility = View.VISIBLE
                binding.tvBmiValue.text = item.value
                binding.tvBmiUnit.text = unitFor(item.type, binding.root.context)
            } else {
                binding.tvBmiNoData.visibility = View.VISIBLE
                binding.tvBmiValue.visibility = View.GONE
                binding.tvBmiUnit.visibility = View.GONE
            }
            // When there is no date, the text is cleared so a recycled row cannot keep an earlier
            // item's date. The date's visibility follows whether a value exists, not whether a
            // date exists.
            val hasDate = item.date?.isNotEmpty() == true
            if (hasDate) binding.tvBmiDate.text = item.date else binding.tvBmiDate.text = ""
            binding.tvBmiDate.visibility = if (hasBmiValue) View.VISIBLE else View.GONE
            // For BMI, normalRangeFor always returns text, so it is assigned without a null check.
            binding.tvNormalRange.text = normalRangeFor(item.type, binding.root.context)
            binding.tvAge.text = item.age
            // Height and weight each switch between their value-plus-unit views and a no-data
            // view. The text is written only when present, and any stale text stays hidden with
            // its view.
            val hasHeight = item.height?.isNotEmpty() == true
            binding.tvHeight.visibility = if (hasHeight) View.VISIBLE else View.GONE
            binding.tvHeightUnit.visibility = if (hasHeight) View.VISIBLE else View.GONE
            binding.tvHeightNoData.visibility = if (hasHeight) View.GONE else View.VISIBLE
            if (hasHeight) binding.tvHeight.text = item.height
            val hasWeight = item.weight?.isNotEmpty() == true
            binding.tvWeight.visibility = if (hasWeight) View.VISIBLE else View.GONE
            binding.tvWeightUnit.visibility = if (hasWeight) View.VISIBLE else View.GONE
            binding.tvWeightNoData.visibility = if (hasWeight) View.GONE else View.VISIBLE
            if (hasWeight) binding.tvWeight.text = item.weight
            // The divider is hidden only on the last visible row.
            binding.dividerBottom.visibility =
                if (isLastItem) View.GONE
                else View.VISIBLE
            // The listener is set again on every bind, so a recycled row reports its current item
            // rather than the one it showed before.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    inner class MetricWidgetViewHolder(
        private val binding: ItemHmMetricWidgetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HealthManagementHomeViewModel.ViewData, isLastItem: Boolean) {
            binding.ivMetricIcon.setImageResource(iconResFor(item.type))
            // backgroundTintFor returns a color resource id, which is turned into a ColorStateList
            // through the row's context.
            binding.ivMetricIcon.backgroundTintList = binding.root.context.getColorStateList(backgroundTintFor(item.type))
            binding.tvMetricLabel.text = labelTextFor(item.type, binding.root.context)
            binding.tvMetricLabel.setTextColor(labelColor)
            val hasValue = item.value?.isNotEmpty() == true
            binding.layoutMetricValue.visibility =
                if (hasValue) View.VISIBLE else View.GONE
            binding.tvMetricNoData.visibility =
                if (hasValue) View.GONE else View.VISIBLE
            // The unit is written only when the value layout is visible.
            if (hasValue) {
                binding.tvMetricValue.text = item.value
                binding.tvMetricUnit.text = unitFor(item.type, binding.root.context)
            }
            // A null range (for body composition, calories and sleep) hides the whole normal-range
            // layout.
            val normalText = normalRangeFor(item.type, binding.root.context)
            binding.layoutNormalRange.visibility =
                if (normalText != null) View.VISIBLE else View.GONE
            if (normalText != null) {
                binding.tvNormalRange.text = normalText
            }
            val hasDate = item.date?.isNotEmpty() == true
            // As in the scorecard, the date is cleared when missing, and its visibility depends on
            // whether a value exists.
            if (hasDate) binding.tvMetricDate.text = item.date else binding.tvMetricDate.text = ""
            binding.tvMetricDate.visibility = if (hasValue) View.VISIBLE else View.GONE
            binding.dividerBottom.visibility =
                if (isLastItem) View.GONE
                else View.VISIBLE
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    /**
     * This when lists every enum constant with no else, so adding a HealthDataDetailsType will not
     * compile until it has a branch here. Both blood glucose types share one icon.
     */
    private fun iconResFor(type: HealthDataDetailsType): Int = when (type) {
        HealthDataDetailsType.BLOOD_PRESSURE -> R.drawable.ic_health_manage_bp
        HealthDataDetailsType.BLOOD_GLUCOSE_FASTING, HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C -> R.drawable.ic_health_manage_blood_glucose
        HealthDataDetailsType.TOTAL_CHOLESTEROL -> R.drawable.ic_health_manage_cholesterol
        HealthDataDetailsType.MUSCLE_MASS -> R.drawable.ic_health_manage_muscle_mass
        HealthDataDetailsType.BODY_FAT -> R.drawable.ic_health_manage_body_fat
        HealthDataDetailsType.VISCERAL_FAT -> R.drawable.ic_health_manage_visceral_fat
        HealthDataDetailsType.CALORIES -> R.drawable.ic_health_manage_calories_burned
        HealthDataDetailsType.SLEEP -> R.drawable.ic_health_manage_sleep
        HealthDataDetailsType.BMI -> R.drawable.iot_ic_bmi
    }

    /**
     * The else branch gives blood pressure, both glucose types, cholesterol and BMI the same
     * cyan_blue tint.
     */
    private fun backgroundTintFor(type: HealthDataDetailsType): Int = when (type) {
        HealthDataDetailsType.MUSCLE_MASS,
        HealthDataDetailsType.BODY_FAT,
        HealthDataDetailsType.VISCERAL_FAT -> R.color.pastel_cyan
        HealthDataDetailsType.CALORIES -> R.color.hm_yellow
        HealthDataDetailsType.SLEEP -> R.color.hm_lavender
        else -> R.color.cyan_blue
    }

    /**
     * These labels are both displayed and used as the search text in filter, so changing a string
     * changes which queries match.
     */
    private fun labelTextFor(type: HealthDataDetailsType, context: Context): String = when (type) {
        HealthDataDetailsType.BLOOD_PRESSURE -> context.getString(R.string.iot_add_blood_pressure_title)
        HealthDataDetailsType.BLOOD_GLUCOSE_FASTING -> context.getString(R.string.label_text_blood_glucose_fasting)
        HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C -> context.getString(R.string.label_text_blood_glucose_hba1c)
        HealthDataDetailsType.TOTAL_CHOLESTEROL -> context.getString(R.string.label_text_total_cholesterol)
        HealthDataDetailsType.MUSCLE_MASS -> context.getString(R.string.txt_muscle_mass)
        HealthDataDetailsType.BODY_FAT -> context.getString(R.string.txt_body_fat)
        HealthDataDetailsType.VISCERAL_FAT -> context.getString(R.string.txt_visceral_fat)
        HealthDataDetailsType.CALORIES -> context.getString(R.string.label_hm_active_calories)
        HealthDataDetailsType.SLEEP -> context.getString(R.string.iot_main_sleep)
        HealthDataDetailsType.BMI -> context.getString(R.string.txt_bmi)
    }

    /**
     * Some units are literal strings rather than resources: visceral fat has an empty unit, and
     * the sleep unit is lowercased after lookup.
     */
    private fun unitFor(type: HealthDataDetailsType, context: Context): String = when (type) {
        HealthDataDetailsType.BLOOD_PRESSURE -> context.getString(R.string.txt_unit_blood)
        HealthDataDetailsType.BLOOD_GLUCOSE_FASTING -> context.getString(R.string.label_text_glucose_cholesterol_unit)
        HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C -> "%"
        HealthDataDetailsType.TOTAL_CHOLESTEROL -> context.getString(R.string.label_text_glucose_cholesterol_unit)
        HealthDataDetailsType.MUSCLE_MASS -> "%"
        HealthDataDetailsType.BODY_FAT -> "%"
        HealthDataDetailsType.VISCERAL_FAT -> ""
        HealthDataDetailsType.CALORIES -> context.getString(R.string.txt_kcal)
        HealthDataDetailsType.SLEEP -> context.getString(R.string.txt_hours).lowercase()
        HealthDataDetailsType.BMI -> context.getString(R.string.txt_bmi_unit)
    }

    /**
     * The range text is built as the normal header, a literal range and the unit. For BMI that
     * gives the header, then " 18.5 - 22.9 ", then the BMI unit string. Types without a range
     * return null, which the widget uses to hide the range layout.
     */
    private fun normalRangeFor(
        type: HealthDataDetailsType,
        context: Context
    ): String? = when (type) {
        HealthDataDetailsType.BLOOD_PRESSURE -> context.getString(R.string.label_health_manage_normal_header) + " <120/80 " + context.getString(R.string.txt_unit_blood)
        HealthDataDetailsType.BLOOD_GLUCOSE_FASTING -> context.getString(R.string.label_health_manage_normal_header) + " 4.4 - 7.0 " + context.getString(R.string.label_text_glucose_cholesterol_unit)
        HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C -> context.getString(R.string.label_health_manage_normal_header) + " <5.7 %"
        HealthDataDetailsType.TOTAL_CHOLESTEROL -> context.getString(R.string.label_health_manage_normal_header) + " <5.2 " + context.getString(R.string.label_text_glucose_cholesterol_unit)
        HealthDataDetailsType.BMI -> context.getString(R.string.label_health_manage_normal_header) + " 18.5 - 22.9 " + context.getString(R.string.txt_bmi_unit)
        else -> null
    }
}
