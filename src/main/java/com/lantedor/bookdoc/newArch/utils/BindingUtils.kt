/*
 * Binding adapter that sets a TextView's text from a string resource id given in layout XML.
 */
package com.lantedor.bookdoc.newArch.utils

import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("stringId")
fun setStringById(textview: TextView, stringId: Int) {
    // Zero is not a valid resource id, so an unset value leaves the text as it is.
    if(stringId == 0) return
    textview.setText(stringId)
}
