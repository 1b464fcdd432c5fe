@file:JvmName("FontsUtilsKt")

package com.lantedor.newArch.utils

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * ResourcesCompat.getFont needs a font resource id, which fontPath holds.
 */
fun TextView.applyFont(font: BookDocFont){
    typeface = ResourcesCompat.getFont(context, font.fontPath)
}
