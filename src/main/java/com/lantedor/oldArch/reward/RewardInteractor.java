/*
 * Reward data requests: daily steps over a from–to range for one provider, and unlinking a
 * wearable.
 */
package com.lantedor.oldArch.reward;

public interface RewardInteractor {
    void getDailySteps(String from, String to, String providerName);

    void unSync(int wearable_id, String email);
}
