/*
 * Data-binding adapter that sets a TextView's text from a string resource id.
 */
package com.lantedor.newArch.utils

import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("stringId")
fun setStringById(textview: TextView, @StringRes stringId: Int){
    // Zero is no valid resource id, so the text is left as it is.
    if ( stringId == 0){
        return
    }
    textview.setText(stringId)
}
