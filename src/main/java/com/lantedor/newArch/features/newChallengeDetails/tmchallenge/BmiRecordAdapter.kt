/*
 * Shows a list of BMI records, one row each, formatting the BMI, mass and date with the app
 * locale. ListAdapter diffs each submitted list with BmiRecordDiffUtil, and bind reads the row's
 * record by its position.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.icu.text.NumberFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemBmiRecordBinding
import com.lantedor.newArch.utils.locale
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class BmiRecordAdapter : ListAdapter<BmiRecord, BmiRecordAdapter.RecordViewHolder>(BmiRecordDiffUtil()) {

    /**
     * Locale-aware, so 23.5 prints as 23,5 where the locale uses a decimal comma.
     */
    private val numberFormat = NumberFormat.getNumberInstance(locale)
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemBmiRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class RecordViewHolder(private val binding: ItemBmiRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val record = getItem(position)
            binding.tvBmiValue.text = numberFormat.format(record.bmi)
            binding.tvBmiLabel.text = record.bmiLabel
            // Only the number follows the locale; the kg unit is always appended as written.
            binding.tvMass.text = "${numberFormat.format(record.mass)} kg"
            // A date that could not be parsed sets empty text, which also clears the previous date
            // from a recycled row.
            binding.tvDate.text = record.createdAt?.let { dateFormat.format(it) } ?: ""
        }
    }
}
