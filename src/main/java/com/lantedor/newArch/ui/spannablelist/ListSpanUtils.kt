package com.lantedor.newArch.ui.spannablelist

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat

/**
 * Class providing a fromHtml() function aimed at generating Spannable from supported <xml> tags.
 * Support to not discouraged supported HTML.fromHtml() for
 * - `<ul>   -> unordered list
 * - `<ol>`  -> ordered list
 * - `<li>`  -> list item
 */
object ListSpanUtils {
    const val OL_TAG = "ordered"
    const val UL_TAG = "unordered"
    const val LI_TAG = "listitem"

    /**
     * Function used exactly like HtmlCompat.fromHtml(html = [html], flags = [flags]) but support
     * supported tags.
     * @param html String to be converted
     * @param flags as standard HtmlCompat.flags parameters
     * @return Spanned that can be printed on TextView
     */
    fun fromHtml(html: String?, flags: Int = 0): Spanned {
        // Null or empty input returns an empty SpannedString without calling the HTML parser.
        return if (!html.isNullOrEmpty()) {
            // Renames list tags, case-insensitively and dropping any attributes, to names the
            // platform parser does not handle itself, so they reach ListTagHandler. For example
            // "<UL class=x>" becomes "<unordered>".
            val toSpanned = html
                .replace("(?i)<ul[^>]*>".toRegex(), "<$UL_TAG>")
                .replace("(?i)</ul>".toRegex(), "</$UL_TAG>")
                .replace("(?i)<ol[^>]*>".toRegex(), "<$OL_TAG>")
                .replace("(?i)</ol>".toRegex(), "</$OL_TAG>")
                .replace("(?i)<li[^>]*>".toRegex(), "<$LI_TAG>")
                .replace("(?i)</li>".toRegex(), "</$LI_TAG>")

            // A fresh ListTagHandler per call, because the handler keeps a stack of open lists.
            HtmlCompat.fromHtml(toSpanned, flags, null, ListTagHandler())
        } else
            SpannedString("")
    }
}
