/*
 * Maps chat categories between their server ids, their positions on a spinner and localized
 * spinner items. Both lookups fall back to GENERAL_HEALTH for any value they do not know.
 * getSpinnerList places each category at the index equal to its spinnerPos, so a position picked
 * on the spinner converts back through chatCategoryBySpinnerPos.
 */
package com.lantedor.bookdoc.newArch.models


import com.lantedor.newArch.models.SpinnerItem
import android.content.Context
import com.lantedor.bookdoc.R

// spinnerPos field is used for finding chat category by position selected on spinner
enum class ChatCategory(val id: Int, val spinnerPos: Int) {
    GENERAL_HEALTH(1, 0),

    CHILD_HEALTH(2, 1),

    SKIN_HEALTH(3, 2),

    MENTAL_HEALTH(4, 3),

    WOMEN_HEALTH(5, 4),

    SEXUAL_HEALTH(6, 5);

    companion object {
        /**
         * Unknown ids, for example 0 or 7, return GENERAL_HEALTH instead of failing, so callers
         * cannot tell them apart from id 1.
         */
        fun chatCategoryById(chatId: Int): ChatCategory {
            return when (chatId) {
                GENERAL_HEALTH.id -> GENERAL_HEALTH
                CHILD_HEALTH.id -> CHILD_HEALTH
                SKIN_HEALTH.id -> SKIN_HEALTH
                MENTAL_HEALTH.id -> MENTAL_HEALTH
                WOMEN_HEALTH.id -> WOMEN_HEALTH
                SEXUAL_HEALTH.id -> SEXUAL_HEALTH
                else -> GENERAL_HEALTH
            }
        }

        /**
         * Position 3 gives MENTAL_HEALTH, while negative or out-of-range positions give
         * GENERAL_HEALTH.
         */
        fun chatCategoryBySpinnerPos(pos: Int): ChatCategory {
            return when (pos) {
                GENERAL_HEALTH.spinnerPos -> GENERAL_HEALTH
                CHILD_HEALTH.spinnerPos -> CHILD_HEALTH
                SKIN_HEALTH.spinnerPos -> SKIN_HEALTH
                MENTAL_HEALTH.spinnerPos -> MENTAL_HEALTH
                WOMEN_HEALTH.spinnerPos -> WOMEN_HEALTH
                SEXUAL_HEALTH.spinnerPos -> SEXUAL_HEALTH
                else -> GENERAL_HEALTH
            }
        }

        /**
         * Slots 0 to 5 match each entry's spinnerPos, and each item carries the category id rather
         * than the position. Adding a category means raising the size 6 and adding a set call here
         * as well as a new when branch above.
         */
        fun getSpinnerList(ctx: Context): Array<SpinnerItem?> {
            return arrayOfNulls<SpinnerItem>(6).apply {
                set(
                    0, SpinnerItem(
                        ctx.getString(R.string.txt_general_health),
                        GENERAL_HEALTH.id
                    )
                )
                set(
                    1, SpinnerItem(
                        ctx.getString(R.string.txt_child_health),
                        CHILD_HEALTH.id
                    )
                )
                set(
                    2, SpinnerItem(
                        ctx.getString(R.string.txt_skin_health),
                        SKIN_HEALTH.id
                    )
                )
                set(
                    3, SpinnerItem(
                        ctx.getString(R.string.txt_mental_health),
                        MENTAL_HEALTH.id
                    )
                )
                set(
                    4, SpinnerItem(
                        ctx.getString(R.string.txt_women_health),
                        WOMEN_HEALTH.id
                    )
                )
                set(
                    5, SpinnerItem(
                        ctx.getString(R.string.txt_sexual_health),
                        SEXUAL_HEALTH.id
                    )
                )
            }
        }
    }
}
