package com.lantedor.newArch.ui.mpchart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.lantedor.R
import com.lantedor.oldArch.common.utils.DateTimeUtils
import java.text.NumberFormat

/**
 * Chart marker of the activity screens: shows the highlighted value in the layout's tv_content,
 * as whole minutes in hours and minutes for time in bed, as an integer when rounding is on, else
 * through the formatter (or as is without one).
 */
class ActivMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = requireNotNull(findViewById(R.id.tv_content))
    private var formatter: NumberFormat? = null

    var isRoundedToInt: Boolean = true
        @JvmName("setIsRoundedToInt") set

    var isBedInTime: Boolean = false

    fun setRoundedToInt(roundedToInt: Boolean) {
        isRoundedToInt = roundedToInt
    }

    fun setFormatter(formatter: NumberFormat) {
        this.formatter = formatter
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val value = e.y
        tvContent.text = when {
            isBedInTime -> DateTimeUtils.convertDurationToHoursMinutes(value.toInt())
            isRoundedToInt -> value.toInt().toString()
            else -> formatter?.format(value) ?: value.toString()
        }
        super.refreshContent(e, highlight)
    }
}
