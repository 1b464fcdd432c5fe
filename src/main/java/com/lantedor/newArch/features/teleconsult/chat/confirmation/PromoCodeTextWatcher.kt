/*
 * Text watcher for a promo code field that updates a trailing clear icon on every edit, showing it
 * while the field holds any text and removing it when the field is empty.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.lantedor.R

class PromoCodeTextWatcher(
    private val editText: EditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    /** Show 'x' on promo code entry if text exists. */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence counts as length 0, so the icon is removed.
        val icon: Drawable? = if ((s?.length ?: 0) > 0) {
            ContextCompat.getDrawable(editText.context, R.drawable.btn_hc_cancel_dialog)
        } else {
            null
        }
        // The end slot stays on the trailing side in right-to-left layouts; passing null for the
        // other slots clears any start, top or bottom drawable.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
