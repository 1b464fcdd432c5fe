/*
 * Declares the presenter for the reward dashboard. Each request method takes the indicator view
 * and title to animate while the call runs, covering daily steps, saving wearable data, token
 * updates, and sync triggers for a given Wearable. getUuid, getAppId and getAppSecret expose
 * values remembered from earlier calls.
 */
package com.lantedor.oldArch.reward.rewardBD;

import android.view.View;
import android.widget.TextView;

import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.reward.RewardBasePresenter;

public interface RewardBDPresenter extends RewardBasePresenter {

    void getDailySteps(View indicator, TextView txtTitle, String dateFilter, String timezone, String timezoneOffset);

    /**
     * stepCount is an int here, while RewardPresenter.rewards takes a string step count; calories
     * is a float here and an int there.
     */
    void saveDataWearable(View indicator,
                          TextView txtTitle, String provider,
                          String plugin,
                          String providerUserId,
                          String startTime,
                          String numberOfRewards,
                          String sleepTime,
                          String avgHeartRate,
                          float distance ,
                          int asSleepTime,
                          float calories,
                          boolean isUpdateHistory,
                          String refreshToken,
                          int stepCount);

    void updateTokenGarmin(View indicator,
                           TextView txtTitle,
                           String provider,
                           String plugin,
                           String providerUserId,
                           String refreshTokenFromServer,
                           String refreshToken,
                           String token,
                           String tokenSecret,
                           String appId);

    void updateWearableToken(View view, TextView mIndicatorTitle, String token, String refreshTokenFromServer, String appId, String refreshToken, String token1, String tokenSecret);

    String getUuid();

    /**
     * The listener receives the sync trigger reply directly instead of going through the
     * presenter's own callbacks.
     */
    void corosTriggerSync(Wearable wearable, OnResponseListener listener, String apiKey, String secret);

    void googleHealthTriggerSync(Wearable wearable, OnResponseListener listener, String plugin, String secret);

    String getAppId();

    String getAppSecret();
}
