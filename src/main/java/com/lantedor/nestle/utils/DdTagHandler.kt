package com.lantedor.nestle.utils

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Renders `<dd>` items as bulleted lines: each item starts on a new line and carries a
 * [BulletSpan] over its text, which the screens then swap for [ImprovedBulletSpan].
 */
class DdTagHandler : Html.TagHandler {

    private var itemStart = -1

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals("dd", ignoreCase = true)) return
        if (opening) {
            if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
            itemStart = output.length
        } else if (itemStart >= 0) {
            val hasText = output.length > itemStart
            output.append('\n')
            // A bullet is a paragraph span: it ends after the item's line break.
            if (hasText) {
                output.setSpan(BulletSpan(), itemStart, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            itemStart = -1
        }
    }
}
