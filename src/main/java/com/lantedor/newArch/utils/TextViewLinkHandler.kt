/*
 * Handles only the finger lift: it maps the touch point to a character offset in the text layout
 * and checks that offset for a URLSpan.
 */
package com.lantedor.newArch.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A movement method that hands a tapped link to [onLinkClick] instead of opening it. Touches
 * outside a link behave as in LinkMovementMethod.
 */
abstract class TextViewLinkHandler : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }

        // Turns view coordinates into layout coordinates: a tap at x=50 with 16 px left padding
        // and no scroll lands at x=34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())

        // A zero-length range returns spans that cover or touch the offset; when several match,
        // the first is used.
        val links = buffer.getSpans(offset, offset, URLSpan::class.java)
        if (links.isNotEmpty()) {
            onLinkClick(links[0].url)
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    abstract fun onLinkClick(url: String?)
}
