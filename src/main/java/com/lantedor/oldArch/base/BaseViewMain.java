/*
 * The minimal view BasePresenter can report errors to, with no progress or navigation methods.
 */
package com.lantedor.oldArch.base;

public interface BaseViewMain {
    void showError(int resId);
    void showUnauthorizedError();
    void showConnectionError();
    void showIpBlockError();
}
