/*
 * Maps delivery status strings from JSON to enum constants, each giving a localized label and a
 * status colour from app resources.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.content.Context

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.StatusColor
import com.google.gson.annotations.SerializedName

/**
 * Each constant keeps one of three StatusColor groups, so getColor resolves by group: CANCELLED
 * and FAILED both give erx_status_fail.
 */
enum class ChallengeDeliveryStatus(private val color: StatusColor) {
    /**
     * Gson matches these names exactly, and a string outside this list leaves the field null
     * rather than failing.
     */
    @SerializedName("preparing")
    PREPARING(StatusColor.IN_PROGRESS),

    @SerializedName("out_for_delivery")
    OUT_FOR_DELIVERY(StatusColor.IN_PROGRESS),

    @SerializedName("completed")
    COMPLETED(StatusColor.SUCCESS),

    @SerializedName("cancelled")
    CANCELLED(StatusColor.FAIL),

    @SerializedName("failed")
    FAILED(StatusColor.FAIL);

    /**
     * The when has no else branch, so adding a constant without a label here stops compilation.
     */
    fun getLabel(context: Context) = when (this) {
        PREPARING -> context.getString(R.string.prescription_status_preparing_short)
        OUT_FOR_DELIVERY -> context.getString(R.string.delivery_status_out_for_delivery)
        COMPLETED -> context.getString(R.string.prescription_status_completed_short)
        CANCELLED -> context.getString(R.string.prescription_status_cancelled)
        FAILED -> context.getString(R.string.prescription_status_failed)
    }

    fun getColor(context: Context) = when (color) {
        StatusColor.IN_PROGRESS -> context.getColor(R.color.erx_status_in_progress)
        StatusColor.SUCCESS -> context.getColor(R.color.erx_status_success)
        StatusColor.FAIL -> context.getColor(R.color.erx_status_fail)
    }
}
