/*
 * Builds score bands by zipping labels with range ends by index; zip drops any unmatched extras
 * from the longer list.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

sealed interface StressType {
    fun getLabels(): List<Int>
    fun getScoreRange(): List<Int>
    fun getRangeScore() =  getLabels().zip(getScoreRange()).map { RangeScore(it.second, it.first) }
}
