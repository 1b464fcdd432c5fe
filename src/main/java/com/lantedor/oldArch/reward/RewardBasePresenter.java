/*
 * Presenter contract with one call, unSync, that takes a wearable id and a string.
 */
package com.lantedor.oldArch.reward;

public interface RewardBasePresenter {
	void unSync(int wearableId, String date);
}
