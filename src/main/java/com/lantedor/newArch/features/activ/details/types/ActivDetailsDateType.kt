/*
 * Names the three periods a details screen can cover, and is Parcelable so a choice can travel in
 * fragment arguments.
 */
package com.lantedor.newArch.features.activ.details.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ActivDetailsDateType: Parcelable {
    data object Weekly: ActivDetailsDateType()
    data object Monthly: ActivDetailsDateType()
    data object Yearly: ActivDetailsDateType()
}
