/*
 * Operations a reward screen calls to sync wearable data, fetch daily steps, store wearable tokens
 * and save weight and height. In RewardBDPresenterImpl, each call that takes an indicator and a
 * label shows that indicator while the request runs, and results come back through RewardView.
 */
package com.lantedor.bookdoc.oldArch.reward.rewardBD;

import android.view.View;
import android.widget.TextView;

import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.reward.RewardBasePresenter;

public interface RewardBDPresenter extends RewardBasePresenter {
    void saveDataWearable(
            final View indicator, final TextView text, final String appId, final String appSecret,
            final String uuid, final String date, final String dailySteps, final String asSleepTime,
            final String heartRate, float sleepQuality, int sleepDuration, float caloriesBurned,
            boolean isTriggerSync, final String refreshToken, int fakeStepCount);

    void getDailySteps(final View indicator, final TextView text, final String day, final String month, final String year);

    void updateTokenGarmin(final View indicator, final TextView text, String provider, String appId, String appSecret, String uuid, String refreshToken, String accessToken, String accessTokenSecret, String wearableId);

    void updateWearableToken(final View indicator, final TextView text, String wearableId, final String refreshToken, String accessToken,
                             String accessTokenSecret, String appId, String appSecret);

    void saveWeightAndHeight(Float weight, Float height);

    /**
     * In RewardBDPresenterImpl these three return the values cached by the latest
     * saveDataWearable, saveWeightAndHeight or corosTriggerSync call, and null before any of them
     * has run.
     */
    String getUuid();

    String getAppId();

    String getAppSecret();

    void corosTriggerSync(Wearable wearable, OnResponseListener listener, String dwAppId, String dwAppSecret);
}
