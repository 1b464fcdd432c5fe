/*
 * Maps an Assessment to an AssessmentItem line item, taking its labels from the assessment's
 * mapped submission type.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.response.Assessment
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentSubmission

private val transform: suspend (Assessment) -> LineItem
    get() =
        { assessment: Assessment ->
            val type: AssessmentSubmission<*>? = assessment.getMappedAssessmentType()
            AssessmentItem(
                type?.displayedLabelShort,
                type?.displayedLabel ?: 0,
                assessment._date,
                data = assessment.data,
            )
        }
