/*
 * Maps each font choice to its font resource id.
 */
package com.lantedor.newArch.utils

import androidx.annotation.FontRes

import com.lantedor.R

enum class BookDocFont(@FontRes val fontPath: Int) {
    NONE(R.font.helvetica_neue),
    MEDIUM(R.font.helvetica_neue_medium)
}
