/*
 * Finds the assessment type of a whole result list, returning a type only when every entry has
 * that type's encoded value. A mixed list gives null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentSubmission
import com.lantedor.newArch.features.mentalHealth.assessment.Cbi
import com.lantedor.newArch.features.mentalHealth.assessment.Dass21
import com.lantedor.newArch.features.mentalHealth.assessment.Phq

interface AssessmentResultHolder {
    val data: List<AssessmentResult>?

    fun getMappedAssessmentType(): AssessmentSubmission<*>? {
        // A null list gives null here and at each later check. An empty list passes this check
        // because all is true for no elements, so it maps to Dass21.
        if (data?.all { it.type == Dass21.encodedValue } == true) {
            return Dass21
        }

        if (data?.all { it.type == Cbi.encodedValue } == true) {
            return Cbi
        }

        if (data?.all { it.type == Phq.encodedValue } == true) {
            return Phq
        }

        return null
    }
}
