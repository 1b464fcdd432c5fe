package com.lantedor.newArch.features.mentalHealth.tabs

import android.graphics.Color
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry

/**
 * Create a default legend entry for a label
 */
private fun getDefaultLegendEntryForLabel(label: String) = LegendEntry(label, Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, Color.BLUE)
