/*
 * Contract for reward operations: step queries and wearable unsync answer through an
 * OnRewardListener, while deleting a registration reports nothing back.
 */
package com.lantedor.bookdoc.oldArch.common.service.reward;

public interface RewardService {
    void getDailySteps(String day, String month, String year, OnRewardListener onRewardListener);
    void unSync(int wearableId, String date, OnRewardListener onRewardListener);
    void deleteUserRegistration(String oauthToken, String oauthTokenSecret);
}
