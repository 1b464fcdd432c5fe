/*
 * Declares the Activ data calls that ActivPresenterImpl makes through ActivInteractorImpl. Methods
 * without a listener parameter report back through the listener the implementation was built with.
 * The Coros methods and updateWearableToken take their own callback.
 */
package com.lantedor.oldArch.activ;

import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.service.active.CorosAuthListener;
import com.lantedor.oldArch.reward.OnUpdateRefreshTokenListener;

/**
 * This interface defines the data methods the Activ presenter relies on.
 */

public interface ActivInteractor {
    void connectWearable(String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret, String wearableId);
    /**
     * needGetDailySteps comes before refreshToken here, while the implementation passes them to
     * the service in the reverse order.
     */
    void rewards(String appId, String appSecret, String uuid, String time, String steps, String asSleepTime, String heartRate, float distance, int timeInBed, float calories, String fakeStepCount, boolean needGetDailySteps, String refreshToken);
    void connectCorosAuth(String code, CorosAuthListener listener);
    void updateTokenCurrentUser(String refreshToken, String accessToken, String accessTokenSecret);
    void updateWearableToken(String wearableId, final String refreshToken, String accessToken, String accessTokenSecret, String appId, String appSecret, OnUpdateRefreshTokenListener listener);
    void triggerCorosSync(String id, OnResponseListener listener);
}
