/*
 * Lays out two equal-width TextViews side by side, and one selected index drives their bold, alpha
 * and selected states. Attributes set the texts, the starting index and whether taps toggle. A tap
 * goes through setSelectedPosition before the listener runs.
 */
package com.lantedor.newArch.ui.customComponents

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lantedor.R

/**
 * Two-option switch showing a left and a right text; the selected side (0 = left, 1 = right) is
 * shown in bold and the other one dimmed. While toggling is enabled a tap on a side selects it
 * and tells the listener.
 */
class TextToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)
    /**
     * Null until setOnToggleChanged is called; taps still change the selection but notify nobody.
     */
    private var onToggleChanged: ((Int) -> Unit)? = null

    /**
     * Checked on every tap; when false, only setSelectedPosition can change the side.
     */
    var isToggleEnabled: Boolean = true

    private var selected: Int = 0

    val selectedPosition: Int
        get() = selected

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextToggleSwitch, defStyleAttr, 0)
        leftView.text = a.getString(R.styleable.TextToggleSwitch_leftText)
        rightView.text = a.getString(R.styleable.TextToggleSwitch_rightText)
        isToggleEnabled = a.getBoolean(R.styleable.TextToggleSwitch_isToggleEnabled, true)
        // Stored as given: a value other than 0 or 1 leaves both sides unselected, dimmed and in
        // normal weight.
        selected = a.getInt(R.styleable.TextToggleSwitch_selectedPosition, 0)
        a.recycle()

        listOf(leftView, rightView).forEachIndexed { position, view ->
            view.gravity = Gravity.CENTER
            // Width 0 with weight 1 splits the row evenly between the two texts.
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            view.setOnClickListener {
                // A tap on the side already selected does nothing. For example, tapping right (1)
                // while 0 is selected sets 1 and then calls the listener with 1.
                if (isToggleEnabled && selectedPosition != position) {
                    setSelectedPosition(position)
                    onToggleChanged?.invoke(position)
                }
            }
        }
        showSelection()
    }

    /** Selects a side without calling the listener. */
    fun setSelectedPosition(position: Int) {
        selected = position
        showSelection()
    }

    fun setOnToggleChanged(listener: (position: Int) -> Unit) {
        onToggleChanged = listener
    }

    private fun showSelection() {
        leftView.isSelected = selectedPosition == 0
        rightView.isSelected = selectedPosition == 1
        leftView.setTypeface(null, if (selectedPosition == 0) Typeface.BOLD else Typeface.NORMAL)
        rightView.setTypeface(null, if (selectedPosition == 1) Typeface.BOLD else Typeface.NORMAL)
        leftView.alpha = if (selectedPosition == 0) 1f else 0.5f
        rightView.alpha = if (selectedPosition == 1) 1f else 0.5f
    }
}
