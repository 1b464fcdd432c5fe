/*
 * Sets a TextView's typeface from the font resource that a BookDocFont points to.
 */
package com.lantedor.bookdoc.newArch.utils


import com.lantedor.newArch.utils.BookDocFont
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

fun TextView.applyFont(font: BookDocFont){
    typeface = ResourcesCompat.getFont(context, font.fontPath)
}
