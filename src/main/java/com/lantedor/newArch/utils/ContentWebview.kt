package com.lantedor.newArch.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import java.nio.charset.StandardCharsets

/**
 * WebView for showing a piece of HTML text (descriptions, terms) inside a screen, on a
 * transparent background.
 */
class ContentWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /** Shows [content] as the body of the page; plain text shows as is. */
    fun setContent(content: String) {
        loadDataWithBaseURL(null, content, "text/html", StandardCharsets.UTF_8.name(), null)
    }

    /** Stops long presses from starting text selection. */
    fun disableTextSelection() {
        setOnLongClickListener { true }
        isLongClickable = false
        isHapticFeedbackEnabled = false
    }
}
