package com.lantedor.newArch.ui.spannablelist

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import org.xml.sax.XMLReader
import java.util.Stack

class ListTagHandler : Html.TagHandler {

    private interface ListTag {
        /**
         * Called when a list item tag is opened.
         *
         * @param text the editable text buffer
         */
        fun openItem(text: Editable)

        /**
         * Called when a list item tag is closed.
         *
         * @param text   the editable text buffer
         * @param indentation the current indentation in tag hierarchy
         */
        fun closeItem(text: Editable, indentation: Int)
    }

    /**
     * Open lists, innermost on top; the stack size minus one is the nesting depth passed as
     * indentation.
     */
    private val lists = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            // A closing tag without a matching opening one makes pop() throw EmptyStackException.
            ListSpanUtils.OL_TAG -> if (opening) lists.push(Ol()) else lists.pop()
            ListSpanUtils.UL_TAG -> if (opening) lists.push(Ul()) else lists.pop()
            // An item outside any list makes peek() throw EmptyStackException.
            ListSpanUtils.LI_TAG -> if (opening) lists.peek().openItem(output)
            else lists.peek().closeItem(output, lists.size - 1)
        }
    }

    /**
     * Ordered list: items are prefixed with their number, starting from 1.
     */
    private class Ol : ListTag {
        /**
         * Numbering is per list instance, so a nested list restarts at 1.
         */
        private var index: Int = 1

        override fun openItem(text: Editable) {
            appendNewLine(text)
            start(text, NumberListItem(index))
            // The number is captured in the mark before incrementing: the first item shows "1.",
            // the second "2.".
            index++
        }

        override fun closeItem(text: Editable, indentation: Int) {
            appendNewLine(text)
            // Takes the last NumberListItem mark, which is the innermost open item, since outer
            // items' marks were placed earlier.
            text.getLast<NumberListItem>()?.let {
                setSpanFromMark(
                    text, it,
                    TextLeadingMarginSpan(GAP_WIDTH, indentation, "${it.number}.")
                )
            }
        }
    }

    private class Ul : ListTag {

        override fun openItem(text: Editable) {
            appendNewLine(text)
            start(text, BulletListItem())
        }

        /**
         * Replaces the item's mark with a bullet TextLeadingMarginSpan at the given indentation.
         */
        override fun closeItem(text: Editable, indentation: Int) {
            appendNewLine(text)
            text.getLast<BulletListItem>()?.let {
                setSpanFromMark(
                    text, it, TextLeadingMarginSpan(GAP_WIDTH, indentation, "•")
                )
            }
        }
    }

    companion object {
        private const val GAP_WIDTH = 50

        /**
         * Appends a new line if needed
         */
        private fun appendNewLine(text: Editable) {
            // Starts an item on its own line without adding blank lines; an empty buffer gets no
            // leading newline.
            if (text.isNotEmpty() && text.last() != '\n') text.append("\n")
        }

        /**
         * Returns the last span of type T returned by [Spanned.getSpans] or `null` if not any.
         */
        private inline fun <reified T : Mark> Spanned.getLast() =
            getSpans(0, length, T::class.java).lastOrNull()

        /**
         * Sets span from mark in the given text.
         *
         * @param text  the text to set span
         * @param mark  mark corresponding to the span to be set, and to be removed
         * @param styleSpan  the span to be set
         */
        private fun setSpanFromMark(text: Spannable, mark: Mark, styleSpan: Any) {
            val start = text.getSpanStart(mark)
            text.removeSpan(mark)
            // The item spans from its mark to the current end, including the newline just
            // appended.
            val end = text.length
            // An item with no content produces no span, only its mark is removed.
            if (start != end) {
                text.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Marks the start of a list item.
         */
        private fun start(text: Spannable, mark: Mark) =
            text.length.let { text.setSpan(mark, it, it, Spannable.SPAN_MARK_MARK) }
    }
}
