/*
 * Callbacks a reward screen implements so its presenter can report wearable syncs, token updates,
 * redeem results and errors, and can start or stop a loading indicator tied to a given view and
 * label.
 */
package com.lantedor.bookdoc.oldArch.reward;

import android.view.View;
import android.widget.TextView;

import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;

public interface RewardView extends BaseView {
    void saveDataStepsSuccess();

    void updateRefreshTokenSuccess();

    void getDailySteps(ActivityResponse response);

    void showRedeemResult(String message);

    void showRedeemError(String message);

    void updateTokenGarminSuccess(Wearable wearable);

    void showIndicatorReward(View indicator, TextView text);

    void stopIndicatorReward(View indicator, TextView text);

    void unSyncSuccess();

    void showWearableError(int platform, String errorMessage, final String uuid);

    /**
     * Empty by default, so only screens that show weight and height need to override it.
     */
    default void handleWeightAndHeight(ActivityResponse response) {
    }
}
