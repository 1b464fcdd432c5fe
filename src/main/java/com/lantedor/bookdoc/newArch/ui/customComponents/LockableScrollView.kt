/*
 * A ScrollView whose touch scrolling can be locked. Setting the flag to false makes both touch
 * handling and interception return false, so drags never scroll it and its children still get
 * their touches.
 */
package com.lantedor.bookdoc.newArch.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView : ScrollView {
    private var scrollable = true

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The shorter constructors chain down with null attributes and style 0, so the view works from
     * XML and from code.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollable) return false
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollable) return false
        return super.onInterceptTouchEvent(ev)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }

}
