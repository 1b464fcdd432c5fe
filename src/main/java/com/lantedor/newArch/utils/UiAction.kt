/*
 * Describes one-off UI commands as a sealed hierarchy, so a `when` over `UiAction` can be checked
 * for exhaustiveness. `ShowPopupAction` carries the popup content, and its two secondary
 * constructors each fill exactly one message source. The companion offers a ready-made no-internet
 * popup.
 */
package com.lantedor.newArch.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lantedor.R

sealed class UiAction {
  /**
   * The primary constructor allows both `messageRes` and `message` to be set, or neither. The
   * secondary constructors below fill exactly one of them.
   */
  data class ShowPopupAction(
    @StringRes val messageRes: Int? = null,
    val message: String? = null,
    @StringRes val titleRes: Int? = null,
    @DrawableRes val iconRes: Int? = null,
    @StringRes val btnRes: Int? = null,
    val cancellable: Boolean = true,
    val onDismissListener: (() -> Unit)? = null,
  ) : UiAction() {
    /**
     * Sets `messageRes` to null, so only the literal text is carried.
     */
    constructor(
      message: String,
      @StringRes titleRes: Int? = null,
      @DrawableRes iconRes: Int? = null,
      @StringRes btnRes: Int? = null,
      cancellable: Boolean = true,
      onDismissListener: (() -> Unit)? = null,
    ) : this(
      messageRes = null,
      message = message,
      titleRes = titleRes,
      iconRes = iconRes,
      btnRes = btnRes,
      cancellable = cancellable,
      onDismissListener = onDismissListener,
    )

    /**
     * Sets `message` to null, so only the string resource is carried.
     */
    constructor(
      @StringRes messageRes: Int,
      @StringRes titleRes: Int? = null,
      @DrawableRes iconRes: Int? = null,
      @StringRes btnRes: Int? = null,
      cancellable: Boolean = true,
      onDismissListener: (() -> Unit)? = null,
    ) : this(
      messageRes = messageRes,
      message = null,
      titleRes = titleRes,
      iconRes = iconRes,
      btnRes = btnRes,
      cancellable = cancellable,
      onDismissListener = onDismissListener,
    )
  }

  companion object {
    // A new popup action is built on every access
    @JvmStatic
    val noInternetUiAction: ShowPopupAction
      get() = ShowPopupAction(R.string.err_no_internet_connection)
  }
}
