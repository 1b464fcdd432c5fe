/*
 * Builds the questionnaire submission body that Gson serializes, with isLang sent as "is_lang";
 * fromMap produces an instance with isLang false and type null.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class NopSubmitQuestionnaireRequest constructor (
    @SerializedName("is_lang")
    var isLang: Boolean = false,
    val questionnaire: List<QuestionAnswerRequest>,
    var type: String? = null
) {

    companion object {
        /**
         * Each entry's key and value go, in that order, into one QuestionAnswerRequest, following
         * the map's iteration order; an empty map yields an empty questionnaire.
         */
        fun fromMap(map: Map<Int, Int>): NopSubmitQuestionnaireRequest {
            val questionAnswerRequestList = mutableListOf<QuestionAnswerRequest>()
            map.forEach {
                questionAnswerRequestList.add(
                    QuestionAnswerRequest(
                        it.key,
                        it.value,
                    )
                )
            }
            return NopSubmitQuestionnaireRequest(
                questionnaire = questionAnswerRequestList,
            )
        }
    }
}
