/*
 * Declares the activity-tracking operations a presenter can request: linking a wearable,
 * submitting daily activity figures for rewards, Coros authorization and sync, uploading
 * ShealthData records, refreshing tokens and updating body measurements.
 */
package com.lantedor.bookdoc.oldArch.activ;

import com.lantedor.bookdoc.oldArch.common.model.ShealthData;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.service.active.CorosAuthListener;
import com.lantedor.bookdoc.oldArch.reward.OnUpdateRefreshTokenListener;

import java.util.ArrayList;

public interface ActivInteractor {

    void connectWearable(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret, String wearableId);

    /**
     * Most activity figures arrive as strings, while distance, calories and time in bed are
     * numeric. Here needGetDailySteps comes before refreshToken, and implementations must keep the
     * two apart when forwarding.
     */
    void rewards(String appId, String appSecret, String uuid, String time,
                 String steps, String asSleepTime, String heartRate, float distance, int timeInBed,
                 float calories, String fakeStepCount, boolean needGetDailySteps, String refreshToken);

    void connectCorosAuth(String code, CorosAuthListener listener);

    void updateShealthDataArray(String authentication, String appId, String appSecret, String uuid, ArrayList<ShealthData> datas);

    void updateTokenCurrentUser(String refreshToken, String accessToken, String accessTokenSecret);

    /**
     * This method takes its own listener, so the caller gets the token-refresh outcome directly.
     */
    void updateWearableToken(String wearableId, final String refreshToken, String accessToken, String accessTokenSecret, String appId, String appSecret, OnUpdateRefreshTokenListener listener);

    void updateWeightAndHeight(String uuid, String appId, String appSecret, Float weight, Float height, String time);

    void triggerCorosSync(String id, OnResponseListener listener);
}
