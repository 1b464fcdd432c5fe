/*
 * Builds the body for submitting questionnaire answers, carrying an is_lang flag and an optional
 * type beside the answer list.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class NopSubmitQuestionnaireRequest(
    @SerializedName("is_lang")
    var isLang: Boolean = false,
    val questionnaire: List<QuestionAnswerRequest>,
    var type: String? = null
) {
    companion object{
        /**
         * Each map entry becomes one QuestionAnswerRequest, key then value, in the map's iteration
         * order; an empty map gives an empty list, and isLang and type stay false and null.
         */
        fun fromMap(map: Map<Int,Int>): NopSubmitQuestionnaireRequest {
            val list = mutableListOf<QuestionAnswerRequest>()
            map.entries.forEach {
                list.add(QuestionAnswerRequest(it.key,it.value))
            }
            return NopSubmitQuestionnaireRequest(questionnaire = list)
        }
    }
}
