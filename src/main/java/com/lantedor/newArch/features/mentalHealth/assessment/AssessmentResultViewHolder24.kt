/*
 * View holder for the 24 item layout: it fills the row by rebinding the shared result layout over
 * its root view.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import com.lantedor.databinding.ItemMentalHealthAssessmentResult24Binding
import com.lantedor.databinding.LayoutMentalHealthAssessmentResultBinding
import com.lantedor.newArch.data.remote.models.response.AssessmentResult

class AssessmentResultViewHolder24(private val binding: ItemMentalHealthAssessmentResult24Binding) :
    AssessmentResultViewHolder(binding.root) {

    override fun bind(item: AssessmentResult, isGraphDisplayed: Boolean) {
        // Builds a new shared-layout binding on every bind call, looking up views by id inside
        // this row's root.
        val providedBinding =
            LayoutMentalHealthAssessmentResultBinding.bind(binding.root)
        providedBinding.bind(item, isGraphDisplayed)
    }
}
