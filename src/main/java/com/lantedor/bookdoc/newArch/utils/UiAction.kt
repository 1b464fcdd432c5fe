/*
 * Defines one-off UI commands, here a popup request, that screen logic hands to a view to display.
 * ShowPopupAction carries either a string-resource message or a literal message, plus an optional
 * title, icon, button text, a cancellable flag and two callbacks. The secondary constructors let
 * callers pass one message form positionally, leaving the other null.
 */
package com.lantedor.bookdoc.newArch.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class UiAction {
    /**
     * onDismissListener is a var, so it can be replaced after construction; copy() and equality
     * still cover all eight properties, callbacks included.
     */
    data class ShowPopupAction(
        @StringRes val messageRes: Int? = null,
        val message: String? = null,
        @StringRes val titleRes: Int? = null,
        @DrawableRes val iconRes: Int? = null,
        @StringRes val btnRes: Int? = null,
        val cancellable: Boolean = true,
        var onDismissListener: (() -> Unit)? = null,
        val onButtonPressedListener: (() -> Unit)? = null
    ) : UiAction() {
        /**
         * Leaves messageRes null, so a receiver can pick the message form by checking which of the
         * two is non-null.
         */
        constructor(
            message: String,
            @StringRes titleRes: Int? = null,
            @DrawableRes iconRes: Int? = null,
            @StringRes btnRes: Int? = null,
            cancellable: Boolean = true,
            onDismissListener: (() -> Unit)? = null,
            onButtonPressedListener: (() -> Unit)? = null
        ) : this(
            null,
            message,
            titleRes,
            iconRes,
            btnRes,
            cancellable,
            onDismissListener,
            onButtonPressedListener
        )

        constructor(
            @StringRes messageRes: Int,
            @StringRes titleRes: Int? = null,
            @DrawableRes iconRes: Int? = null,
            @StringRes btnRes: Int? = null,
            cancellable: Boolean = true,
            onDismissListener: (() -> Unit)? = null,
            onButtonPressedListener: (() -> Unit)? = null
        ) : this(
            messageRes,
            null,
            titleRes,
            iconRes,
            btnRes,
            cancellable,
            onDismissListener,
            onButtonPressedListener
        )
    }

}
