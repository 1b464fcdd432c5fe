/*
 * Callbacks a reward screen implements so a presenter can show progress indicators, deliver step
 * and wearable results, and report redeem or wearable errors.
 */
package com.lantedor.oldArch.reward;

import android.view.View;
import android.widget.TextView;

import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.model.Wearable;

public interface RewardView extends BaseView {

    /**
     * Has an empty default body, so screens that do not display weight and height can ignore it.
     */
    default void handleWeightAndHeight(ActivityResponse response) {}

    void getDailySteps(ActivityResponse response);

    void saveDataStepsSuccess();

    void showIndicatorReward(View mIndicator, TextView txtTitle);

    void stopIndicatorReward(View mIndicator, TextView txtTitle);

    void showRedeemResult(String message);

    void showRedeemError(String message);

    void unSyncSuccess();

    void showWearableError(int code, String message, String uuid);

    void updateTokenGarminSuccess(Wearable wearable);

    void updateRefreshTokenSuccess();
}
