package com.lantedor.newArch.utils

import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Keeps the hint inside an empty, unfocused field and lifts it above the text once the field is
 * focused or has text. With [unitNo] the hint always stays lifted (fields whose text starts on a
 * fixed first line, such as an address with its unit number). Each focus change goes to
 * [onFocusChanged] and each text change to [onTextChanged].
 */
@JvmOverloads
fun TextInputLayout.handleHintPosition(
    unitNo: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = {},
    onTextChanged: (String) -> Unit,
) {
    val field = editText ?: return
    updateHintPosition(field.hasFocus() || unitNo, !field.text.isNullOrEmpty())
    field.setOnFocusChangeListener { _, hasFocus ->
        updateHintPosition(hasFocus || unitNo, !field.text.isNullOrEmpty())
        onFocusChanged(hasFocus)
    }
    field.doAfterTextChanged { text ->
        updateHintPosition(field.hasFocus() || unitNo, !text.isNullOrEmpty())
        onTextChanged(text?.toString().orEmpty())
    }
}

/** Shows the hint lifted when the field [isFocused] or [hasText], else inside the field. */
fun TextInputLayout.updateHintPosition(isFocused: Boolean, hasText: Boolean) {
    isExpandedHintEnabled = !(isFocused || hasText)
}
