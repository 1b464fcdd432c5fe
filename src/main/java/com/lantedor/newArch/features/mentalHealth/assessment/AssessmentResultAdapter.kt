/*
 * Supplies a RecyclerView with one card per AssessmentResult, choosing among four item layouts by
 * padding mode and position, and passes each holder its result plus the shared isGraphDisplayed
 * flag. Layout resource ids double as view types, so getItemViewType decides which branch of
 * onCreateViewHolder inflates which binding. onBindViewHolder then leaves all field filling to the
 * holder's bind.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.lantedor.R
import com.lantedor.databinding.ItemMentalHealthAssessmentResult16Binding
import com.lantedor.databinding.ItemMentalHealthAssessmentResult24Binding
import com.lantedor.databinding.ItemMentalHealthAssessmentResult24FooterBinding
import com.lantedor.databinding.ItemMentalHealthAssessmentResult24HeaderBinding
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.data.remote.models.response.AssessmentResult

/**
 * List diffing is driven by the lambda, which hands IdBasedDiffUtil each item's id.
 */
class AssessmentResultAdapter(
    private val paddingToggle: PaddingToggle,
    private val isGraphDisplayed: Boolean
) : ListAdapter<AssessmentResult, AssessmentResultViewHolder>(
    IdBasedDiffUtil { oldItem ->
        oldItem.id
    }
) {
    enum class PaddingToggle { SIXTEEN, TWENTYFOUR }
    // SIXTEEN mode uses one layout for every row. TWENTYFOUR mode gives the first row a header
    // layout and the last row a footer layout when there are at least two items. With three items
    // the types are header, plain and footer, and a single item gets the plain layout.
    override fun getItemViewType(position: Int) =
        when {
            paddingToggle == PaddingToggle.SIXTEEN -> R.layout.item_mental_health_assessment_result_16
            position == 0 && itemCount > 1 -> R.layout.item_mental_health_assessment_result_24_header
            position == itemCount - 1 && itemCount > 1 -> R.layout.item_mental_health_assessment_result_24_footer

            else -> R.layout.item_mental_health_assessment_result_24
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        R.layout.item_mental_health_assessment_result_16 -> {
            val binding = ItemMentalHealthAssessmentResult16Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            // A lone row has no header or footer around it, so it gets its own rounded white
            // background. itemCount is read when the holder is created, not when it is bound.
            if (itemCount <= 1) {
                binding.root.setBackgroundResource(R.drawable.bg_rounded_rect_8)
                binding.root.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }
            AssessmentResultViewHolder16(binding)
        }
        R.layout.item_mental_health_assessment_result_24_footer -> {
            val binding = ItemMentalHealthAssessmentResult24FooterBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            AssessmentResultViewHolder24Footer(binding)
        }
        R.layout.item_mental_health_assessment_result_24_header -> {
            val binding = ItemMentalHealthAssessmentResult24HeaderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            AssessmentResultViewHolder24Header(binding)
        }

        else -> {
            val binding = ItemMentalHealthAssessmentResult24Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            if (itemCount <= 1) {
                binding.root.setBackgroundResource(R.drawable.bg_rounded_rect_8)
                binding.root.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }

            AssessmentResultViewHolder24(binding)
        }
    }

    override fun onBindViewHolder(
        holder: AssessmentResultViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), isGraphDisplayed)
    }
}
