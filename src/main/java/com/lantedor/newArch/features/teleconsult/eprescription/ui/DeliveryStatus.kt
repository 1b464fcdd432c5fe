/*
 * Defines the delivery stages shown for an e-prescription order and maps each stage to a label, a
 * description, an icon and a status color. Each constant carries one of the three color groups
 * handled by getColor. The six stages before completion are IN_PROGRESS, COMPLETED is SUCCESS, and
 * the remaining seven are FAIL. getLabel and getIcon switch exhaustively on the constant, so a new
 * constant needs a branch in each. getDesc falls back to an empty string.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.lantedor.R

enum class DeliveryStatus(private val color: StatusColor) {
    UPDATING_DELIVERY_DETAILS(StatusColor.IN_PROGRESS),

    /** Pending user payment for delivery */
    PENDING_PAYMENT(StatusColor.IN_PROGRESS),

    PREPARING(StatusColor.IN_PROGRESS),

    PROCESSING(StatusColor.IN_PROGRESS),

    /** Order ready for pickup */
    READY_FOR_PICKUP(StatusColor.IN_PROGRESS),

    /** Order currently being delivered */
    DELIVERING(StatusColor.IN_PROGRESS),

    COMPLETED(StatusColor.SUCCESS),
    CANCELLED(StatusColor.FAIL),
    FAILED(StatusColor.FAIL),
    RETURNED(StatusColor.FAIL),
    EXPIRED(StatusColor.FAIL),
    REJECTED(StatusColor.FAIL),
    /**
     * toDeliveryStatus never produces the two shipping failure stages, because it maps the
     * shipping failure statuses to PENDING_PAYMENT.
     */
    SHIPPING_REQUEST_FAILED(StatusColor.FAIL),
    SHIPPING_FAILED(StatusColor.FAIL);

    /**
     * isShortForm changes the text only for UPDATING_DELIVERY_DETAILS, PREPARING and COMPLETED;
     * other stages ignore it. The two shipping failure labels return fixed English text instead of
     * a string resource.
     */
    fun getLabel(context: Context, isShortForm: Boolean = false) = when (this) {
        UPDATING_DELIVERY_DETAILS -> {
            if (isShortForm) context.getString(R.string.prescription_status_updating_short)
            else context.getString(R.string.prescription_status_updating)
        }
        PENDING_PAYMENT -> context.getString(R.string.prescription_status_pending_payment)
        PREPARING -> {
            if (isShortForm) context.getString(R.string.prescription_status_preparing_short)
            else context.getString(R.string.prescription_status_preparing)
        }
        PROCESSING -> context.getString(R.string.prescription_status_processing)
        READY_FOR_PICKUP -> context.getString(R.string.prescription_status_ready_for_pickup)
        DELIVERING -> context.getString(R.string.prescription_status_delivering)
        COMPLETED -> {
            if (isShortForm) context.getString(R.string.prescription_status_completed_short)
            else context.getString(R.string.prescription_status_completed)
        }
        CANCELLED -> context.getString(R.string.prescription_status_cancelled)
        FAILED -> context.getString(R.string.prescription_status_failed)
        RETURNED -> context.getString(R.string.prescription_status_returned)
        EXPIRED -> context.getString(R.string.prescription_status_expired)
        REJECTED -> context.getString(R.string.prescription_status_rejected)
        SHIPPING_REQUEST_FAILED -> "Shipping Request Failed"
        SHIPPING_FAILED -> "Shipping Failed"
    }

    /**
     * Only CANCELLED, FAILED, RETURNED, EXPIRED and REJECTED have a description. Every other
     * stage, including both shipping failures, returns an empty string.
     */
    fun getDesc(context: Context): String = when (this) {
        CANCELLED -> "Cancelled automatically by Carelink’s system"
        FAILED -> "Delivery attempt unsuccessful."
        RETURNED -> "Parcel returned to Pickup Point"
        EXPIRED -> "No response from the user within allocated time."
        REJECTED -> "Order was declined by administration"
        else -> ""
    }

    /**
     * Some drawables are shared: PROCESSING reuses the updating icon, and both shipping failures
     * reuse the failed icon. The result is nullable because AppCompatResources.getDrawable is.
     */
    fun getIcon(context: Context): Drawable? = AppCompatResources.getDrawable(
        context, when (this) {
            UPDATING_DELIVERY_DETAILS -> R.drawable.ic_rx_status_updating
            PENDING_PAYMENT -> R.drawable.ic_rx_status_pending_payment
            PREPARING -> R.drawable.ic_rx_status_preparing
            PROCESSING -> R.drawable.ic_rx_status_updating
            READY_FOR_PICKUP -> R.drawable.ic_rx_status_ready_for_pickup
            DELIVERING -> R.drawable.ic_rx_status_delivering
            COMPLETED -> R.drawable.ic_rx_status_completed
            CANCELLED -> R.drawable.ic_rx_status_cancelled
            FAILED -> R.drawable.ic_rx_status_failed
            RETURNED -> R.drawable.ic_rx_status_returned
            EXPIRED -> R.drawable.ic_rx_status_expired
            REJECTED -> R.drawable.ic_rx_status_rejected
            SHIPPING_REQUEST_FAILED -> R.drawable.ic_rx_status_failed
            SHIPPING_FAILED -> R.drawable.ic_rx_status_failed
        }
    )

    /**
     * Resolves through the constant's color group rather than the constant itself. For example,
     * all six in-progress stages share erx_status_in_progress.
     */
    fun getColor(context: Context) = when (color) {
        StatusColor.IN_PROGRESS -> context.getColor(R.color.erx_status_in_progress)
        StatusColor.SUCCESS -> context.getColor(R.color.erx_status_success)
        StatusColor.FAIL -> context.getColor(R.color.erx_status_fail)
    }
}
