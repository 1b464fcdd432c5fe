/*
 * Pairs a title string with an integer id as a plain value type.
 */
package com.lantedor.newArch.models

data class SpinnerItem(val title: String, val id: Int)
