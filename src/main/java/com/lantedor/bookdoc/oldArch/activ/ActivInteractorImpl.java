/*
 * Forwards every ActivInteractor call to the ActivService returned by getInstance. Most calls also
 * pass the OnActivListener given at construction, so their results reach that one listener. Calls
 * that take their own listener pass it through unchanged, and the ShealthData upload passes none.
 */
package com.lantedor.bookdoc.oldArch.activ;

import com.lantedor.bookdoc.oldArch.common.model.ShealthData;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.active.ActivService;
import com.lantedor.bookdoc.oldArch.common.service.active.ActivServiceImpl;
import com.lantedor.bookdoc.oldArch.common.service.active.CorosAuthListener;
import com.lantedor.bookdoc.oldArch.common.service.active.OnActivListener;
import com.lantedor.bookdoc.oldArch.reward.OnUpdateRefreshTokenListener;

import java.util.ArrayList;

public class ActivInteractorImpl implements ActivInteractor {
    private ActivService mService;
    private String appSecret;
    private String uuid;
    private String appId;
    private OnActivListener mListener;

    /**
     * The listener is fixed for the object's lifetime, so results go elsewhere only through a new
     * interactor.
     */
    public ActivInteractorImpl(OnActivListener mListener) {
        this.mListener = mListener;
        mService = ActivServiceImpl.getInstance();
    }

    @Override
    public void connectWearable(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret, String wearableId) {
        mService.connectWearable(provider, appId, appSecret, uuid, refreshToken, accessToken, accessTokenSecret, wearableId, mListener);
    }

    @Override
    public void rewards(String appId, String appSecret, String uuid, String time, String steps, String asSleepTime, String heartRate, float distance, int timeInBed, float calories, String fakeStepCount, boolean needGetDailySteps, String refreshToken) {
        // The service takes refreshToken before needGetDailySteps, the reverse of this method's
        // order, so the two are swapped when forwarding.
        mService.rewards(appId, appSecret, uuid, time, steps, asSleepTime, heartRate, distance, timeInBed, calories, fakeStepCount, refreshToken, needGetDailySteps, mListener);
    }

    @Override
    public void connectCorosAuth(String code, CorosAuthListener listener) {
        // Coros authorization reports to the listener the caller supplies rather than to
        // mListener.
        mService.connectCorosAuth(code, listener);
    }

    @Override
    public void updateShealthDataArray(String authentication, String appId, String appSecret, String uuid, ArrayList<ShealthData> datas) {
        // Passes null as the last argument where the other forwarding calls pass mListener, so the
        // shared listener is not handed to the service for this upload.
        mService.updateShealthDataArray(authentication, appId, appSecret, uuid, datas, null);
    }

    @Override
    public void updateTokenCurrentUser(String refreshToken, String accessToken, String accessTokenSecret) {
        mService.updateTokenCurrentUser(refreshToken, accessToken, accessTokenSecret, mListener);
    }

    @Override
    public void updateWearableToken(String wearableId, String refreshToken, String accessToken, String accessTokenSecret, String appId, String appSecret, OnUpdateRefreshTokenListener listener) {
        mService.updateWearableToken(wearableId, refreshToken, accessToken, accessTokenSecret, appId, appSecret, listener);
    }

    @Override
    public void updateWeightAndHeight(String uuid, String appId, String appSecret, Float weight, Float height, String time) {
        mService.updateWeightAndHeight(uuid, appId, appSecret, weight, height, time, mListener);
    }

    @Override
    public void triggerCorosSync(String id, OnResponseListener listener) {
        mService.triggerCorosSync(id, listener);
    }
}
