/*
 * Callbacks for reward requests: one success hook per operation, with failures reported through
 * the onFailure method inherited from OnResponseListener.
 */
package com.lantedor.bookdoc.oldArch.common.service.reward;

import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;

public interface OnRewardListener extends OnResponseListener{
    void getDailyStepsSuccess(ActivityResponse response);
    void unSyncSuccess();
    void redeemSuccess(String message);
}
