/*
 * Maps each prescription delivery state to its display label, an optional description, a status
 * icon and a tint colour, all resolved from a Context on demand. Each constant carries one of
 * three colour groups, and getColor turns that group into a colour. getLabel, getDesc and getIcon
 * instead choose per constant with exhaustive when expressions, so adding a constant makes each of
 * them fail to compile until it is handled.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.lantedor.bookdoc.R

/**
 * color is read only by getColor. The six constants up to DELIVERING are IN_PROGRESS, COMPLETED is
 * SUCCESS, and the remaining seven are FAIL.
 */
enum class DeliveryStatus(private val color: StatusColor) {
    UPDATING_DELIVERY_DETAILS(StatusColor.IN_PROGRESS),
    PENDING_PAYMENT(StatusColor.IN_PROGRESS),
    PREPARING(StatusColor.IN_PROGRESS),
    PROCESSING(StatusColor.IN_PROGRESS),
    READY_FOR_PICKUP(StatusColor.IN_PROGRESS),
    DELIVERING(StatusColor.IN_PROGRESS),
    COMPLETED(StatusColor.SUCCESS),
    CANCELLED(StatusColor.FAIL),
    FAILED(StatusColor.FAIL),
    RETURNED(StatusColor.FAIL),
    EXPIRED(StatusColor.FAIL),
    REJECTED(StatusColor.FAIL),
    SHIPPING_REQUEST_FAILED(StatusColor.FAIL),
    SHIPPING_FAILED(StatusColor.FAIL);

    /**
     * isShortForm changes the result only for COMPLETED, PREPARING and UPDATING_DELIVERY_DETAILS,
     * which have separate short strings. Every other constant returns the same label either way.
     */
    fun getLabel(context: Context, isShortForm: Boolean = false): String {
        return when (this) {
            CANCELLED -> context.getString(R.string.prescription_status_cancelled)
            COMPLETED -> if (isShortForm) context.getString(R.string.prescription_status_completed_short) else context.getString(
                R.string.prescription_status_completed
            )

            DELIVERING -> context.getString(R.string.prescription_status_delivering)
            EXPIRED -> context.getString(R.string.prescription_status_expired)
            FAILED -> context.getString(R.string.prescription_status_failed)
            PREPARING -> if (isShortForm) context.getString(R.string.prescription_status_preparing_short) else context.getString(
                R.string.prescription_status_preparing
            )

            PROCESSING -> context.getString(R.string.prescription_status_processing)
            READY_FOR_PICKUP -> context.getString(R.string.prescription_status_ready_for_pickup)
            RETURNED -> context.getString(R.string.prescription_status_returned)
            UPDATING_DELIVERY_DETAILS -> if (isShortForm) context.getString(R.string.prescription_status_updating_short) else context.getString(R.string.prescription_status_updating)
            REJECTED -> context.getString(R.string.prescription_status_rejected)
            PENDING_PAYMENT -> context.getString(R.string.prescription_status_pending_payment)
            // These two labels are returned as literal text rather than looked up through context.
            SHIPPING_FAILED -> "Shipping Failed"
            SHIPPING_REQUEST_FAILED -> "Shipping Request Failed"
        }
    }

    /**
     * Only CANCELLED, FAILED, RETURNED, EXPIRED and REJECTED get a description. Every other
     * constant, including both shipping failures, yields an empty string.
     */
    fun getDesc(context: Context): String = when (this) {
        CANCELLED -> "Cancelled automatically by Medora’s system"
        FAILED -> "Delivery attempt unsuccessful."
        RETURNED -> "Parcel returned to Pickup Point"
        EXPIRED -> "No response from the user within allocated time."
        REJECTED -> "Order was declined by administration"

        COMPLETED,
        DELIVERING,
        READY_FOR_PICKUP,
        PROCESSING,
        UPDATING_DELIVERY_DETAILS,
        PENDING_PAYMENT,
        PREPARING,
        SHIPPING_FAILED,
        SHIPPING_REQUEST_FAILED -> ""
    }

    /**
     * Some constants share artwork: PROCESSING reuses the updating icon, and both shipping
     * failures reuse the FAILED icon. The result is whatever AppCompatResources returns for the
     * chosen id, typed as nullable.
     */
    fun getIcon(context: Context): Drawable? {
        val id = when (this) {
            PROCESSING,
            UPDATING_DELIVERY_DETAILS -> R.drawable.ic_rx_status_updating

            PENDING_PAYMENT -> R.drawable.ic_rx_status_pending_payment
            PREPARING -> R.drawable.ic_rx_status_preparing
            READY_FOR_PICKUP -> R.drawable.ic_rx_status_ready_for_pickup
            DELIVERING -> R.drawable.ic_rx_status_delivering
            COMPLETED -> R.drawable.ic_rx_status_completed
            CANCELLED -> R.drawable.ic_rx_status_cancelled
            FAILED,
            SHIPPING_FAILED,
            SHIPPING_REQUEST_FAILED -> R.drawable.ic_rx_status_failed

            RETURNED -> R.drawable.ic_rx_status_returned
            EXPIRED -> R.drawable.ic_rx_status_expired
            REJECTED -> R.drawable.ic_rx_status_rejected

        }
        return AppCompatResources.getDrawable(context, id)
    }

    /**
     * Resolves the colour group into a packed colour int through Context.getColor. For example,
     * CANCELLED carries FAIL, which selects erx_status_fail.
     */
    fun getColor(context: Context): Int {
        val color = when (this.color) {
            StatusColor.IN_PROGRESS -> R.color.erx_status_in_progress
            StatusColor.SUCCESS -> R.color.erx_status_success
            StatusColor.FAIL -> R.color.erx_status_fail
        }
        return context.getColor(
            color
        )
    }
}
