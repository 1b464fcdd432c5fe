/*
 * Delivery states of a challenge order, which Gson parses from lowercase strings, each mapped to a
 * display color and label. Several states share one StatusColor, so getColor works per color group
 * while getLabel works per state.
 */
package com.lantedor.newArch.data.remote.models.response

import android.content.Context

import com.lantedor.R
import com.lantedor.newArch.features.teleconsult.eprescription.ui.StatusColor
import com.google.gson.annotations.SerializedName

enum class ChallengeDeliveryStatus(
    private val color: StatusColor
) {
    @SerializedName("preparing") PREPARING(StatusColor.IN_PROGRESS),
    @SerializedName("out_for_delivery") OUT_FOR_DELIVERY(StatusColor.IN_PROGRESS),
    @SerializedName("completed") COMPLETED(StatusColor.SUCCESS),
    @SerializedName("cancelled") CANCELLED(StatusColor.FAIL),
    @SerializedName("failed") FAILED(StatusColor.FAIL);

    /**
     * Maps the state's StatusColor to a color resource and resolves it through the Context, so
     * PREPARING and OUT_FOR_DELIVERY return the same color.
     */
    fun getColor(context: Context): Int = context.getColor(
        when (color) {
            StatusColor.IN_PROGRESS -> R.color.erx_status_in_progress
            StatusColor.SUCCESS -> R.color.erx_status_success
            StatusColor.FAIL -> R.color.erx_status_fail
        }
    )

    /**
     * Each state has its own string resource. Because the when is exhaustive, adding a constant
     * without giving it a label stops compilation.
     */
    fun getLabel(context: Context): String = context.getString(
        when (this) {
            PREPARING -> R.string.prescription_status_preparing_short
            OUT_FOR_DELIVERY -> R.string.delivery_status_out_for_delivery
            COMPLETED -> R.string.prescription_status_completed_short
            CANCELLED -> R.string.prescription_status_cancelled
            FAILED -> R.string.prescription_status_failed
        }
    )
}
