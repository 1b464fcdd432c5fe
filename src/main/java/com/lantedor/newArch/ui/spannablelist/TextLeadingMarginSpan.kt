package com.lantedor.newArch.ui.spannablelist

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Indents a list item by one gap per nesting level plus one for the marker, and draws the marker
 * text (a bullet or "1.") in the gap just before the item's first line.
 */
class TextLeadingMarginSpan(
    private val gapWidth: Int,
    private val indentation: Int,
    private val text: String
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = gapWidth * (indentation + 1)

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the line where the item starts carries the marker.
        if (!first || (text is android.text.Spanned && text.getSpanStart(this) != start)) return
        val markerStart = x + dir * gapWidth * indentation
        c.drawText(this.text, markerStart.toFloat(), baseline.toFloat(), p)
    }
}
