/*
 * Sealed parent of tag entries, so adapter when-expressions over it are exhaustive.
 */
package com.lantedor.newArch.features.foodlog.addmeal

sealed interface FoodTagItem {
    val tag: String
        get() = ""
}
