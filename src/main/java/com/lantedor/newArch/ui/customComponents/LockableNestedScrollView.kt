/*
 * A NestedScrollView whose touch scrolling can be switched off at runtime. While it is off,
 * touches are neither intercepted nor handled, but programmatic scrolling still works. Scrolling
 * starts enabled.
 */
package com.lantedor.newArch.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : NestedScrollView(context, attrs, defStyleAttr) {
        private var scrollable = true

        // Returning false leaves the gesture unconsumed, so it can go to other handlers.
        override fun onTouchEvent(ev: MotionEvent): Boolean = if (scrollable) super.onTouchEvent(ev) else false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            if (scrollable) super.onInterceptTouchEvent(ev) else false

        fun setScrollingEnabled(enabled: Boolean) {
            scrollable = enabled
        }
    }
