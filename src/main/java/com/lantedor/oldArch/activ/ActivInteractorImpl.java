/*
 * Forwards each Activ call unchanged to the ActivService obtained from
 * ActivServiceImpl.getInstance(). connectWearable, rewards and updateTokenCurrentUser send their
 * results to the OnActivListener given at construction, which ActivPresenterImpl supplies as
 * itself. The other three calls use the listener passed with each call, so their results bypass
 * that listener.
 */
package com.lantedor.oldArch.activ;

import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.service.active.ActivService;
import com.lantedor.oldArch.common.service.active.ActivServiceImpl;
import com.lantedor.oldArch.common.service.active.CorosAuthListener;
import com.lantedor.oldArch.common.service.active.OnActivListener;
import com.lantedor.oldArch.reward.OnUpdateRefreshTokenListener;

/**
 * Implementation of ActivInteractor, always call from ActivPresenter.
 */
public class ActivInteractorImpl implements ActivInteractor {

    /**
     * Receives results for the calls that take no listener, and stays fixed for this object's
     * lifetime.
     */
    private final OnActivListener mListener;
    /**
     * Fetched once in the constructor; every method goes through this same service reference.
     */
    private final ActivService mService;

    public ActivInteractorImpl(OnActivListener listener) {
        mListener = listener;
        mService = ActivServiceImpl.getInstance();
    }

    @Override
    public void connectWearable(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret, String wearableId) {
        mService.connectWearable(provider, appId, appSecret, uuid, refreshToken, accessToken, accessTokenSecret, wearableId, mListener);
    }

    @Override
    public void rewards(String appId, String appSecret, String uuid, String time, String steps, String asSleepTime, String heartRate, float distance, int timeInBed, float calories, String fakeStepCount, boolean needGetDailySteps, String refreshToken) {
        // The service takes refreshToken before needGetDailySteps, the reverse of this method's
        // parameter order, so keep the swap if either signature changes.
        mService.rewards(appId, appSecret, uuid, time, steps, asSleepTime, heartRate, distance, timeInBed, calories, fakeStepCount, refreshToken, needGetDailySteps, mListener);
    }

    @Override
    public void connectCorosAuth(String code, CorosAuthListener listener) {
        mService.connectCorosAuth(code, listener);
    }

    @Override
    public void updateTokenCurrentUser(String refreshToken, String accessToken, String accessTokenSecret) {
        // Only the three token values are passed; this service call gets no app id, app secret or
        // wearable id.
        mService.updateTokenCurrentUser(refreshToken, accessToken, accessTokenSecret, mListener);
    }

    @Override
    public void updateWearableToken(String wearableId, String refreshToken, String accessToken, String accessTokenSecret, String appId, String appSecret, OnUpdateRefreshTokenListener listener) {
        mService.updateWearableToken(wearableId, refreshToken, accessToken, accessTokenSecret, appId, appSecret, listener);
    }

    @Override
    public void triggerCorosSync(String id, OnResponseListener listener) {
        mService.triggerCorosSync(id, listener);
    }
}
