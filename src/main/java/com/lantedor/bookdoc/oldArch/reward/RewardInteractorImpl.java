/*
 * Forwards step and unsync requests to the reward service, passing the listener given at
 * construction.
 */
package com.lantedor.bookdoc.oldArch.reward;

import com.lantedor.bookdoc.oldArch.common.service.reward.OnRewardListener;
import com.lantedor.bookdoc.oldArch.common.service.reward.RewardService;
import com.lantedor.bookdoc.oldArch.common.service.reward.RewardServiceImpl;

public class RewardInteractorImpl implements RewardInteractor{

    /**
     * Receives the result of every call below; RewardBasePresenterImpl passes itself in here.
     */
    private OnRewardListener mListener;
    private RewardService mService;

    public RewardInteractorImpl(OnRewardListener listener) {
        mService = RewardServiceImpl.getInstance();
        mListener = listener;
    }

    @Override
    public void getDailySteps(String date, String status, String from) {
        mService.getDailySteps(date, status, from, mListener);
    }

    @Override
    public void unSync(int wearableId, String timeZone) {
        mService.unSync(wearableId, timeZone, mListener);
    }
}
