/*
 * Small display and input helpers: distance formatting, second-to-hour conversion, strike-through
 * text, an after-text-changed callback and a null-to-zero default.
 */
package com.lantedor.bookdoc.newArch.utils

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.text.DecimalFormat

/**
 * Null counts as 0, and the value is divided by 1000 and then formatted with grouping and two
 * decimals: 1234567 becomes 1,234.57, with separators following the default locale.
 */
fun Float?.toKm(): String {
    val distance = (this ?: 0F) / 1000
    val numFormat = "###,###,##0.00"
    return DecimalFormat(numFormat).format(distance)
}

/**
 * Integer division drops the remainder: 7199 gives 1.
 */
fun Long.toHour(): Long {
    return this / 3600
}

fun TextView.toStrikeThrough() {
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun EditText.doAfterTextChanged(doAfterTextChanged: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Only afterTextChanged forwards; a null Editable reaches the callback as the text
            // null.
            doAfterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }
    })
}

fun Int?.orZero() = this ?: 0
