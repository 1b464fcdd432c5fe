package com.lantedor.oldArch.common.service.active;

import com.lantedor.oldArch.common.model.ActivHealthData;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.reward.OnUpdateRefreshTokenListener;

import java.util.ArrayList;

/**
 * Wearable registration and step upload calls of the Activ feature. Results arrive through the
 * listeners, never as return values.
 */
public interface ActivService {

    void connectWearable(String provider, String appId, String appSecret, String uuid, String refreshToken,
                         String accessToken, String accessTokenSecret, String wearableId, OnActivListener listener);

    /**
     * Uploads one day's readings of the connected wearable.
     */
    void rewards(String appId, String appSecret, String uuid, String time, String steps, String asSleepTime,
                 String heartRate, float distance, int timeInBed, float calories, String fakeStepCount,
                 String refreshToken, boolean needGetDailySteps, OnActivListener listener);

    /**
     * Exchanges a Coros authorization code for the Coros tokens.
     */
    void connectCorosAuth(String code, CorosAuthListener listener);

    void updateTokenCurrentUser(String refreshToken, String accessToken, String accessTokenSecret, OnActivListener listener);

    void updateWearableToken(String wearableId, String refreshToken, String accessToken, String accessTokenSecret,
                             String appId, String appSecret, OnUpdateRefreshTokenListener listener);

    void triggerCorosSync(String id, OnResponseListener listener);

    /**
     * Uploads several days in one request; the outcome is only logged.
     */
    void updateActivHealthDataArray(String authentication, String appId, String appSecret, String uuid,
                                    ArrayList<ActivHealthData> datas);
}
