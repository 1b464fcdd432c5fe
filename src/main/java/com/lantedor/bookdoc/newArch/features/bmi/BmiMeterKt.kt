/*
 * Picks the gauge's accent color: a supplied color string wins, and otherwise each BMI state maps
 * to its own color resource.
 */
@file:JvmName("BmiMeterKt")

package com.lantedor.bookdoc.newArch.features.bmi


import com.lantedor.newArch.features.activ.bmi.BmiMeter
import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.lantedor.bookdoc.R

/**
 * Color.parseColor throws IllegalArgumentException on an unparseable string.
 */
fun Context.getPaintColorBasedOnBMIState(colorCode: String?, state:BmiMeter.BmiState) =  if(colorCode != null) Color.parseColor(colorCode)
else when (state) {
    BmiMeter.BmiState.Under -> ContextCompat.getColor(this, R.color.dandelion)
    BmiMeter.BmiState.Normal -> ContextCompat.getColor(this, R.color.apple_green)
    BmiMeter.BmiState.Over -> ContextCompat.getColor(this, R.color.tomato)
}
