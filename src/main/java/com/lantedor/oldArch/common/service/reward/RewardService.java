/*
 * Contract for reward requests: fetching daily steps for a date, unsyncing a wearable, and
 * deleting a remote user registration.
 */
package com.lantedor.oldArch.common.service.reward;

public interface RewardService {

    void getDailySteps(String day, String month, String year, OnRewardListener listener);

    void unSync(int wearableId, String date, OnRewardListener listener);

    void deleteUserRegistration(String accessToken, String accessTokenSecret);
}
