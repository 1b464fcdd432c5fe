/*
 * Links each font choice to the font resource used for text.
 */
package com.lantedor.bookdoc.newArch.utils

import com.lantedor.bookdoc.R

enum class BookDocFont(val fontPath : Int){
    NONE(R.font.helvetica_neue),
    MEDIUM(R.font.helvetica_neue_medium)
}
