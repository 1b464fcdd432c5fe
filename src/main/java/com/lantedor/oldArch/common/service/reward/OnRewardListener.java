/*
 * Callbacks for reward requests, adding daily-steps, unsync and redeem success events to the
 * failure handling inherited from OnResponseListener.
 */
package com.lantedor.oldArch.common.service.reward;

import com.lantedor.oldArch.common.model.ActivityResponse;
import com.lantedor.oldArch.common.network.OnResponseListener;

public interface OnRewardListener extends OnResponseListener {

    void getDailyStepsSuccess(ActivityResponse response);

    void unSyncSuccess();

    void redeemSuccess(String message);
}
