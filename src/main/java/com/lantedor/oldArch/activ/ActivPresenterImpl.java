/*
 * Drives the Activ wearable connection screen. The view calls this presenter, which shows progress
 * and forwards to an ActivInteractorImpl built with this presenter as its OnActivListener. Service
 * results come back here through onFailure, onCreateSuccess and onUpdateWearableDataSuccess and
 * are passed on to the view. Coros needs one extra step: an auth code is first exchanged for
 * tokens, which then feed the ordinary connectWearable path.
 */
package com.lantedor.oldArch.activ;

import android.util.Log;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.base.BasePresenter;
import com.lantedor.oldArch.common.model.CorosAuthResponse;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.network.ResponseError;
import com.lantedor.oldArch.common.service.active.CorosAuthListener;
import com.lantedor.oldArch.common.service.active.OnActivListener;
import com.lantedor.oldArch.common.service.user.UserServiceImpl;
import com.lantedor.oldArch.common.utils.Utils;

/**
 * Implementation of Presenter for Activ Screen.
 */
public class ActivPresenterImpl extends BasePresenter implements ActivPresenter, OnActivListener{

    private static final String TAG = ActivPresenterImpl.class.getSimpleName();
    private final ActivView mView;
    private final ActivInteractor mInteractor;

    public ActivPresenterImpl(ActivView view) {
        super(view);
        mView = view;
        mInteractor = new ActivInteractorImpl(this);
    }

    @Override
    public void connectWearable(String provider, final String appId, final String appSecret, final String uuid, final String refreshToken, final String accessToken, final String accessTokenSecret, final String wearableId) {
        Log.d(TAG, provider);
        mView.showProgress();
        mInteractor.connectWearable(provider, appId, appSecret, uuid, refreshToken, accessToken, accessTokenSecret, wearableId);
    }

    @Override
    public void connectCorosAuth(String code,  final String appid,  final String appSecret) {
        mView.showProgress();
        // A Coros auth failure goes to the presenter's failure handling, which hides the progress
        // indicator; on success the returned tokens are fed into a normal wearable connect.
        mInteractor.connectCorosAuth(code, new CorosAuthListener() {

            @Override
            public boolean onFailure(ResponseError error) {
                return ActivPresenterImpl.this.onFailure(error);
            }

            @Override
            public void onSuccess(CorosAuthResponse response) {
                // The Coros open id goes in the uuid slot, and the access token secret and
                // wearable id are null. connectWearable shows progress again before the service
                // call.
                connectWearable("Coros", appid,  appSecret, response.getOpenId(), response.getRefreshToken(), response.getAccessToken(), null, null);
            }
        });
    }

    @Override
    public boolean onFailure(ResponseError error) {
        super.onFailure(error);
        // Only a WearableError hides the progress indicator and shows a detailed error here; other
        // error types get no further handling after BasePresenter.onFailure in this method.
        if (error instanceof WearableError) {
            WearableError e = (WearableError)error;
            mView.hideProgress();
            mView.showWearableError(e.getError(), e.getDisplayEmail(), e.getErrorMessage());
        }
        return false;
    }

    @Override
    public void onCreateSuccess(Wearable wearable) {
        // Stores the new wearable on the cached user and saves it through UserServiceImpl. With no
        // current user, this step is skipped, but the Fitbit flag reset and the view callback
        // still run.
        User currentUser = BookDocApp.getUser_2();
        if(currentUser!=null){
            currentUser.setWearable(wearable);
            UserServiceImpl.getInstance().setCurrentUser(currentUser);
        }

        Utils.setKeyLoginFitbit(false);

        mView.createdWearableSuccess(wearable);
    }

    @Override
    public void onUpdateWearableDataSuccess() {
        mView.onUpdateWearableDataSuccess();
    }
}
