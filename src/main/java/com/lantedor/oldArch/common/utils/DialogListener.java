package com.lantedor.oldArch.common.utils;

/**
 * Receives the positive or negative button press of a prompt built by ViewUtils.
 */
public interface DialogListener {
    void onPositiveButtonClick();

    void onNegativeButtonClick();
}
