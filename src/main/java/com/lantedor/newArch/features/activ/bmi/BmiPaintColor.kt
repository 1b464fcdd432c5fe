/*
 * Picks a BMI band colour: a given colour code wins, otherwise each band maps to its own colour
 * resource. Java callers reach it through the BmiMeterKt class.
 */
@file:JvmName("BmiMeterKt")

package com.lantedor.newArch.features.activ.bmi

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.lantedor.R

fun Context.getPaintColorBasedOnBMIState(colorCode: String?, state: BmiMeter.BmiState): Int {
    // Color.parseColor throws IllegalArgumentException for a code it cannot parse.
    return if (colorCode != null) Color.parseColor(colorCode)
    else when (state) {
        BmiMeter.BmiState.Under -> ContextCompat.getColor(this, R.color.dandelion)
        BmiMeter.BmiState.Normal -> ContextCompat.getColor(this, R.color.apple_green)
        BmiMeter.BmiState.Over -> ContextCompat.getColor(this, R.color.tomato)
    }
}
