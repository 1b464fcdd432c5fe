/*
 * Declares the reward presenter calls for two jobs: fetching daily steps over a date filter and
 * time zone, and submitting a reward record built from wearable metrics.
 */
package com.lantedor.oldArch.reward;

public interface RewardPresenter extends RewardBasePresenter {

    void getDailySteps(String dateFilter, String timezone, String timezoneOffset);

    /**
     * Numeric metrics arrive as strings, except distance, asSleepTime and calories; stepCountDaily
     * is a flag.
     */
    void rewards(String provider,
                        String plugin,
                        String providerUserId,
                        String startTime,
                        String numberOfRewards,
                        String sleepTime,
                        String avgHeartRate,
                        float distance ,
                        int asSleepTime,
                        int calories,
                        String stepCount,
                        boolean stepCountDaily,
                        String refreshToken
    );
}
