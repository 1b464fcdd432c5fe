/*
 * Shows a cancel icon at the end of a promo code field only while the field holds text.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.lantedor.R

class PromoCodeTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This runs on every edit, so the first typed character adds the icon and deleting the
        // last removes it; the start, top and bottom drawables are always set to null.
        val endDrawable = if (s.isNullOrEmpty()) {
            null
        } else {
            ContextCompat.getDrawable(editText.context, R.drawable.btn_hc_cancel_dialog)
        }

        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endDrawable, null)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
