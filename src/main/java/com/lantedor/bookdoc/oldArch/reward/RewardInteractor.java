/*
 * Contract for requesting daily steps and for unsyncing a wearable.
 */
package com.lantedor.bookdoc.oldArch.reward;

public interface RewardInteractor {
    void getDailySteps(String date, String status, String from);
    void unSync(int wearableId, String timeZone);
}
