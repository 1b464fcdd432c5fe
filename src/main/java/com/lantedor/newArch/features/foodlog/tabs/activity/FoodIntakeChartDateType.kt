/*
 * Two parcelable period choices, weekly and monthly, for the food intake chart.
 */
package com.lantedor.newArch.features.foodlog.tabs.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FoodIntakeChartDateType : Parcelable{
    @Parcelize
    data object Weekly : FoodIntakeChartDateType()

    @Parcelize
    data object Monthly : FoodIntakeChartDateType()

}
