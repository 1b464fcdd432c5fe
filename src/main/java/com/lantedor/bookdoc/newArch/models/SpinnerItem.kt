/*
 * Pairs a display title with an integer id for one spinner entry.
 */
package com.lantedor.bookdoc.newArch.models

data class SpinnerItem(val title: String, val id: Int)
