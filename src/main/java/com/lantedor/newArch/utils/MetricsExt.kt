/*
 * Helpers that format metric values for display and attach small behaviours to text views and
 * nullable numbers.
 */
package com.lantedor.newArch.utils

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.text.DecimalFormat

/**
 * Null becomes 0; the value is divided by 1000 and shown with grouping and two decimals, e.g.
 * 1500f gives 1.50 and 1234567f gives 1,234.57, with separators following the default locale.
 */
fun Float?.toKm(): String {
    val km = if (this == null)
        0f else this.div(1000)
    val myFormatter = DecimalFormat("###,###,##0.00")
    return myFormatter.format(km)
}

/**
 * Integer division drops the remainder, so 7199 seconds give 1.
 */
fun Long.toHour() = this.div(3600)

fun TextView.toStrikeThrough() {
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * doAfterTextChanged called after text change.
 */
fun EditText.doAfterTextChanged(doAfterTextChanged: (text: String) -> Unit) {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            doAfterTextChanged(editable.toString())
        }
    }
    // Each call adds another watcher, and none is ever removed.
    this.addTextChangedListener(textWatcher)
}

fun Int?.orZero(): Int {
    if (this != null) return this
    return 0
}
