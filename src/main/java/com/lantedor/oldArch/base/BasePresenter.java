/*
 * Turns network and auth-token failures into messages for a view. A presenter is built around
 * either a BaseView or a BaseViewMain. onFailure sorts a ResponseError into one case and sends one
 * message to whichever view is set, trying BaseView first. onGetAuthFailed reports a token
 * failure. Subclasses reach the view through the protected mBaseView.
 */
package com.lantedor.oldArch.base;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.user.OnAuthTokenListener;

public class BasePresenter implements OnAuthTokenListener {

    private static final String TAG = "BasePresenter";

    protected BaseView mBaseView;
    private BaseViewMain mBaseMainView;

    /**
     * Each constructor sets only its own view field, so the other field stays null for the
     * presenter's lifetime.
     */
    public BasePresenter(BaseView view) {
        mBaseView = view;
    }

    public BasePresenter(BaseViewMain main) {
        mBaseMainView = main;
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // Checks run in order and stop at the first match, so an unauthorized error is never also
        // reported as a connection error. Example: a timed-out request misses the first branch,
        // matches the second, shows the connection error and returns true.
        boolean isHandled = false;
        if (error != null) {
            if (error.isUnauthorized()) {
                // Stored user info is cleared for every unauthorized error before any view is
                // told, even when neither view is set.
                BookDocApp.appComponent.getUserManager().clearUserInfo();
                if (mBaseView != null) {
                    mBaseView.showUnauthorizedError();
                } else if (mBaseMainView != null) {
                    mBaseMainView.showUnauthorizedError();
                }
                isHandled = true;
            } else if (error.isNoConnection() || error.isTimeOut()){
                if (mBaseView != null) {
                    mBaseView.showConnectionError();
                } else if (mBaseMainView != null) {
                    mBaseMainView.showConnectionError();
                }
                isHandled = true;
            } else if (error.isIpBlocking()) {
                if (mBaseView != null) {
                    mBaseView.showIpBlockError();
                } else if (mBaseMainView != null) {
                    mBaseMainView.showIpBlockError();
                }
                isHandled = true;
            } else if (error.isServerDeploying()) {
                if (mBaseView != null) {
                    mBaseView.showError(R.string.err_maintenance);
                } else if (mBaseMainView != null) {
                    mBaseMainView.showError(R.string.err_maintenance);
                }
                isHandled = true;
            } else if (error.isServerCheckParam()) {
                if (mBaseView != null) {
                    mBaseView.showError(R.string.err_check_param_string_sever);
                } else if (mBaseMainView != null) {
                    mBaseMainView.showError(R.string.err_check_param_string_sever);
                }
                isHandled = true;
            }
        }
        // A null error, or one flagged by hasSomethingWrong, gets the generic unknown-error
        // message. Any other unmatched error shows nothing, and the method returns false so the
        // caller can handle it.
        if (!isHandled) {
            if (error == null || error.hasSomethingWrong()) {
                if (mBaseView != null) {
                    mBaseView.showError(R.string.err_unknown);
                } else if (mBaseMainView != null) {
                    mBaseMainView.showError(R.string.err_unknown);
                }
                isHandled = true;
            }
        }

        // Progress is hidden on every path, including unhandled ones, but only for a BaseView,
        // since BaseViewMain has no progress method.
        if (mBaseView != null) {
            mBaseView.hideProgress();
        }
        return isHandled;
    }

    @Override
    public void onGetAuthFailed() {
        // Only a BaseView is told; with a BaseViewMain presenter mBaseView is null here.
        if (mBaseView != null) {
            mBaseView.hideProgress();
            mBaseView.showAuthTokenFailed();
        }
    }

    @Override
    public void onSuccess() {

    }
}
