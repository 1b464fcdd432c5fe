/*
 * Renders saved DASS-21 assessments as table rows, one row per assessment, showing its date and
 * the level name and colour for stress, anxiety and depression. When the list is empty the adapter
 * still reports one row, which the view-type logic turns into an empty-state row. The backing list
 * is held here and replaced wholesale by updateItems, which redraws every row. A DiffUtil callback
 * keys items by their raw date and compares contents by equality.
 */
package com.lantedor.newArch.features.mentalHealth.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemTableAssessmentBinding
import com.lantedor.databinding.ItemTableAssessmentEmptyBinding
import com.lantedor.newArch.data.remote.models.response.Assessment
import com.lantedor.newArch.features.mentalHealth.assessment.Dass21
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getString

/**
 * items is the caller's own list; updateItems clears and refills it in place.
 */
internal class AssessmentTableAdapter(private val items: MutableList<Assessment>) : RecyclerView.Adapter<AssessmentTableAdapter.AssessmentTableViewHolder>() {
    private val formatter = "dd MMM yy".getDateTimeFormatter()

    /**
     * Layout ids serve as view types. With an empty list getItemCount gives 1, so position 0 has
     * no item, getOrNull returns null and the empty layout is chosen.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return if (item == null) R.layout.item_table_assessment_empty
        else R.layout.item_table_assessment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentTableViewHolder {
        return when (viewType) {
            R.layout.item_table_assessment_empty -> {
                val binding = ItemTableAssessmentEmptyBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                EmptyViewHolder(binding)
            }

            else -> {
                val binding = ItemTableAssessmentBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                AssessmentViewHolder(binding)
            }
        }
    }

    /**
     * Never below 1: zero assessments still yield the single empty-state row, while three
     * assessments yield three rows.
     */
    override fun getItemCount(): Int = maxOf(1, items.size)

    override fun onBindViewHolder(holder: AssessmentTableViewHolder, position: Int) {
        when (holder) {
            is AssessmentViewHolder -> {
                // Returns early if the position has no item, leaving the holder's previous content
                // in place.
                holder.bind(items.getOrNull(position) ?: return)
            }
            is EmptyViewHolder -> {}
        }
    }

    /**
     * Replaces the whole list and redraws every row, so no per-item changes are computed.
     */
    fun updateItems(input: List<Assessment>) {
        items.clear()
        items.addAll(input)
        notifyDataSetChanged()
    }

    sealed class AssessmentTableViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class AssessmentViewHolder(private val binding: ItemTableAssessmentBinding) : AssessmentTableViewHolder(binding.root) {
        fun bind(assessment: Assessment) {
            // Turns a key like "high_risk" into "High"; falls back to defaultValue for empty or numeric input
            fun String.parseIntoDisplayFormat(defaultValue: String? = null): String? {
                if (isEmpty()) {
                    if (defaultValue.isNullOrEmpty().not()) {
                        return defaultValue
                    }
                }
                if (toIntOrNull() != null) {
                    return defaultValue
                }
                return split("_")
                    .filter { it != "risk" }
                    .mapIndexed { index, s ->
                        if (index == 0 && s.isNotEmpty()) s.substring(0, 1)
                            .uppercase() + s.substring(1) else s
                    }
                    .joinToString(" ")
            }

            // A missing date leaves the date cell blank.
            binding.tvDate.text = assessment.date?.format(formatter)

            val data = assessment.data
            // Takes the first entry for each stress type; further entries of the same type are
            // ignored, and a missing type gives null.
            val stressTypeData = data?.firstOrNull {
                it.getMappedStressType() == Dass21.DassStressType.STRESS
            }
            val anxietyData = data?.firstOrNull {
                it.getMappedStressType() == Dass21.DassStressType.ANXIETY
            }
            val depressionData = data?.firstOrNull {
                it.getMappedStressType() == Dass21.DassStressType.DEPRESSION
            }
            // The fixed order stress, anxiety, depression maps to columns 1, 2 and 3. A missing
            // entry or level text yields an empty name, and a missing level colour yields -1 for
            // the marker.
            val dataSet = listOf(stressTypeData, anxietyData, depressionData)
                .map {
                    val name = if (it?.level?.textResCode == null) ""
                    else getString(it.level?.textResCode ?: R.string.label_mental_health_insights_normal_risk)
                    name to (it?.level?.colorCode ?: -1)
                }

            val viewList = listOf(
                binding.tvStressType1 to binding.vStressType1,
                binding.tvStressType2 to binding.vStressType2,
                binding.tvStressType3 to binding.vStressType3
            )
            // zip pairs the lists by index; both hold three elements, so every column is written
            // on each bind and no stale values survive in recycled holders.
            dataSet.zip(viewList).forEach { (data, view) ->
                val (textView, markerView) = view
                val (text, color) = data
                textView.text = text
                markerView.setBackgroundColor(color)
            }
        }
    }

    inner class EmptyViewHolder(binding: ItemTableAssessmentEmptyBinding) : AssessmentTableViewHolder(binding.root) {

    }

    /**
     * Items count as the same when their raw _date values match; contents are compared with
     * Assessment's equals.
     */
    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<Assessment>() {
        override fun areItemsTheSame(oldItem: Assessment, newItem: Assessment): Boolean {
            return oldItem._date == newItem._date
        }

        override fun areContentsTheSame(oldItem: Assessment, newItem: Assessment): Boolean {
            return oldItem == newItem
        }
    }
}
