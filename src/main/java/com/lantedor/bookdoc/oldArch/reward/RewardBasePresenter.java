/*
 * Presenter contract for unlinking a wearable by id in a given time zone.
 */
package com.lantedor.bookdoc.oldArch.reward;

public interface RewardBasePresenter {
    void unSync(int wearableId, String timeZone);
}
