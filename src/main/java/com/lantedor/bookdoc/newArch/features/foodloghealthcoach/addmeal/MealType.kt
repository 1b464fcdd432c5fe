/*
 * Names the four meal kinds as singleton subclasses whose toString gives a lowercase key, and maps
 * such a key back to its type or to a color resource. Both lookups compare against toString, so
 * changing a key string changes what they match.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal

import com.lantedor.bookdoc.R

sealed class MealType {
    object BreakFast : MealType() {
        override fun toString(): String {
            return "breakfast"
        }
    }

    object Lunch : MealType() {
        override fun toString(): String {
            return "lunch"
        }
    }

    object Dinner : MealType() {
        override fun toString(): String {
            return "dinner"
        }
    }

    object Others : MealType() {
        override fun toString(): String {
            return "others"
        }
    }

    companion object {
        /**
         * Returns null for a null or unrecognised key; matching is exact, so "Lunch" with a
         * capital L gives null.
         */
        fun getMealTypeByName(type: String?): MealType? {
            return when (type) {
                BreakFast.toString() -> BreakFast
                Lunch.toString() -> Lunch
                Dinner.toString() -> Dinner
                Others.toString() -> Others
                else -> null
            }
        }

        /**
         * Any unrecognised key gets the same color as Others.
         */
        fun getMealColorByName(type: String): Int {
            return when (type) {
                BreakFast.toString() -> R.color.deep_sky_blue_two
                Lunch.toString() -> R.color.pale_purple
                Dinner.toString() -> R.color.pumpkin_orange
                Others.toString() -> R.color.light_greenish_blue
                else -> R.color.light_greenish_blue
            }
        }
    }
}
