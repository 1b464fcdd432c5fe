/*
 * Forwards reward requests to the shared RewardService and passes along the listener given at
 * construction. Every service reply for daily steps or unsync therefore reaches that one listener.
 */
package com.lantedor.oldArch.reward;

import com.lantedor.oldArch.common.service.reward.OnRewardListener;
import com.lantedor.oldArch.common.service.reward.RewardService;
import com.lantedor.oldArch.common.service.reward.RewardServiceImpl;

public class RewardInteractorImpl implements RewardInteractor{

    private OnRewardListener mListener;
    /**
     * Obtained once per interactor from RewardServiceImpl.getInstance().
     */
    private RewardService mService = RewardServiceImpl.getInstance();

    public RewardInteractorImpl(OnRewardListener listener) {
        mListener = listener;
    }
    
    @Override
    public void getDailySteps(String dateFilter, String timezone, String timezoneOffset) {
        mService.getDailySteps(dateFilter, timezone, timezoneOffset, mListener);
    }

    @Override
    public void unSync(int wearableId, String token) {
        mService.unSync(wearableId, token, mListener);
    }
}
