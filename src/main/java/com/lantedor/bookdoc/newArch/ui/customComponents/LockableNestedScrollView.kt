/*
 * Lets touch scrolling of a NestedScrollView be switched off at run time. While the flag is false,
 * touch handling and interception both return false, so drags neither scroll the view nor get
 * taken from its children.
 */
package com.lantedor.bookdoc.newArch.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

/**
 * Nested scroll view whose scrolling can be locked
 */
class LockableNestedScrollView : NestedScrollView {
    /**
     * Starts true, so the view acts as a plain NestedScrollView until setScrollingEnabled(false)
     * is called.
     */
    private var scrollable = true

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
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
