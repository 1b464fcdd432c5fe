/*
 * Callbacks through which a questionnaire page reports Back and Next clicks, along with the chosen
 * answer.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import com.lantedor.newArch.data.remote.models.response.NopQuestion

interface QuestionnaireItemListener {
    fun onNextClicked(question: NopQuestion, answerId: Int,position: Int)
    fun onBackClicked()
}
