/*
 * Forwards view requests to an ActivInteractorImpl built with this presenter as its
 * OnActivListener, so results return through onFailure, onCreateSuccess and
 * onUpdateWearableDataSuccess and are relayed to the ActivView. Both connect calls show progress
 * before calling the interactor, and a created wearable is also stored on the current user.
 */
package com.lantedor.bookdoc.oldArch.activ;

import android.util.Log;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.base.BasePresenter;
import com.lantedor.bookdoc.oldArch.common.model.CorosAuthResponse;
import com.lantedor.bookdoc.oldArch.common.model.ShealthData;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.service.active.CorosAuthListener;
import com.lantedor.bookdoc.oldArch.common.service.active.OnActivListener;
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;

import java.util.ArrayList;

public class ActivPresenterImpl extends BasePresenter implements ActivPresenter, OnActivListener {

    private static final String TAG = ActivPresenterImpl.class.getSimpleName();

    private ActivView mView;
    private ActivInteractor mInteractor;

    public ActivPresenterImpl(ActivView view) {
        super(view);
        mView = view;
        // Passing this makes the presenter the interactor's listener, so every interactor result
        // comes back through the methods below.
        mInteractor = new ActivInteractorImpl(this);
    }

    public void connectWearable(String wearableType, String appId, String appSecret, String uuid, String fatToken, String fatSecretToken,
                                String refreshToken, String wearableId) {
        Log.d(TAG, wearableType);
        mView.showProgress();
        mInteractor.connectWearable(wearableType, appId, appSecret, uuid, fatToken, fatSecretToken, refreshToken, wearableId);
    }

    public void connectCorosAuth(String token, String appId, String appSecret) {
        mView.showProgress();
        mInteractor.connectCorosAuth(token, new CorosAuthListener() {
            @Override
            public void onSuccess(CorosAuthResponse data) {
                // The auth result maps onto connectWearable's parameters as openId to uuid,
                // refresh token to fatToken and access token to fatSecretToken, with refreshToken
                // and wearableId null; connectWearable shows progress again.
                connectWearable("Coros", appId, appSecret, data.getOpenId(), data.getRefreshToken(), data.getAccessToken(), null, null);
            }

            @Override
            public boolean onFailure(ResponseError error) {
                return false;
            }
        });
    }

    public void updateShealthDataArray(String wearableName, String appId, String appSecret, String uuid, ArrayList<ShealthData> datas) {
        // No progress is shown here; completion reaches the view through
        // onUpdateWearableDataSuccess.
        mInteractor.updateShealthDataArray(wearableName, appId, appSecret, uuid, datas);
    }

    @Override
    public boolean onFailure(ResponseError error) {
        // The base handles every error first; only a WearableError hides progress and shows its
        // code, email and message here.
        super.onFailure(error);
        if (error instanceof WearableError) {
            WearableError _error = (WearableError) error;
            mView.hideProgress();
            mView.showWearableError(_error.getError(), _error.getDisplayEmail(), _error.getErrorMessage());
        }
        return false;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCreateSuccess(Wearable wearable) {
        // When no user is loaded the wearable is not stored, but the view is still told of
        // success.
        User user = BookDocApp.getUser();
        if (user != null) {
            user.setWearable(wearable);
            UserServiceImpl.getInstance().setCurrentUser(user);
        }
        // Cleared on every successful create, whatever the wearable type.
        Utils.setKeyLoginFitbit(false);
        mView.createdWearableSuccess(wearable);
    }

    @Override
    public void onUpdateWearableDataSuccess() {
        mView.onUpdateWearableDataSuccess();
    }
}
