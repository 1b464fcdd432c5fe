/*
 * Separates inserting and updating a record, each with optional height and weight, from a View
 * state that carries no data.
 */
package com.lantedor.newArch.features.activ.bmi

sealed interface BmiRecordState {

    data class Insert(
        val height: Float? = null,
        val weight: Float? = null,
    ) : BmiRecordState

    data class Update(
        val height: Float? = null,
        val weight: Float? = null,
    ) : BmiRecordState

    data object View : BmiRecordState
}
