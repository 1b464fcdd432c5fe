/*
 * Presenter for the reward screen. Each request shows a loading indicator and forwards to an
 * interactor; the interactor's callbacks stop that indicator and pass results or errors to
 * RewardView. The indicator and label from the latest request are kept in fields and reused by
 * every callback and by saveWeightAndHeight, so overlapping requests share one indicator. The
 * wearable uuid, app id and app secret are cached from the latest sync call so the screen can read
 * them back.
 */
package com.lantedor.bookdoc.oldArch.reward.rewardBD;

import android.view.View;
import android.widget.TextView;

import com.lantedor.bookdoc.newArch.utils.UserUtilsKt;
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Logger;
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils;
import com.lantedor.bookdoc.oldArch.reward.RewardBasePresenterImpl;
import com.lantedor.bookdoc.oldArch.reward.RewardView;

public class RewardBDPresenterImpl extends RewardBasePresenterImpl implements RewardBDPresenter {
    private static final String TAG = "RewardBDPresenterImpl";
    /**
     * Indicator and label of the most recent request; null until a request that takes them has
     * run.
     */
    private View mIndicator;
    private TextView mTxtTitle;
    /**
     * Wearable credentials cached by saveDataWearable, saveWeightAndHeight and corosTriggerSync
     * and returned by the getters.
     */
    private String uuid;
    private String appId;
    private String appSecret;

    public RewardBDPresenterImpl(RewardView view) {
        super(view);
    }

    @Override
    public void saveDataWearable(
            final View indicator, final TextView text, final String appId, final String appSecret,
            final String uuid, final String date, final String dailySteps, final String asSleepTime,
            final String heartRate, float sleepQuality, int sleepDuration, float caloriesBurned,
            boolean isTriggerSync, final String refreshToken, int fakeStepCount) {
        mView.showIndicatorReward(indicator, text);
        // The step count travels as text, so 120 is sent as "120".
        mActivInteractor.rewards(appId, appSecret, uuid, date, dailySteps, asSleepTime, heartRate, sleepQuality,
                sleepDuration, caloriesBurned, String.valueOf(fakeStepCount), isTriggerSync, refreshToken);
        // Stored so the success or failure callback can stop this same indicator.
        mIndicator = indicator;
        mTxtTitle = text;
        this.uuid = uuid;
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void getDailySteps(final View indicator, final TextView text, String day, String month, String year) {
        mView.showIndicatorReward(indicator, text);
        // Goes through mInteractor rather than mActivInteractor, unlike the other requests here.
        mInteractor.getDailySteps(day, month, year);
        mIndicator = indicator;
        mTxtTitle = text;
    }

    public void updateTokenGarmin(final View indicator, final TextView text, String provider, String appId,
                                  String appSecret, String uuid, String refreshToken, String accessToken,
                                  String accessTokenSecret, String wearableId) {
        mView.showIndicatorReward(indicator, text);
        mActivInteractor.connectWearable(provider, appId, appSecret, uuid, refreshToken, accessToken, accessTokenSecret,
                wearableId);
        mIndicator = indicator;
        mTxtTitle = text;
    }

    public void updateWearableToken(final View indicator, final TextView text, String wearableId, final String refreshToken,
                                    String accessToken,
                                    String accessTokenSecret, String appId, String appSecret) {
        mView.showIndicatorReward(indicator, text);
        // Unlike the other calls, this one hands the presenter itself to the interactor as an
        // explicit listener.
        mActivInteractor.updateWearableToken(wearableId, refreshToken, accessToken, accessTokenSecret, appId, appSecret, this);
        mIndicator = indicator;
        mTxtTitle = text;
    }

    @Override
    public void saveWeightAndHeight(Float weight, Float height) {
        // The credentials are re-read from the stored user rather than taken from the cache, and
        // they overwrite the cached values.
        User user = UserFileUtils.readUserFromFile();
        if (user != null) {
            uuid = user.getWearable().getUuid();
            appId = UserUtilsKt.getWearableAppId(user);
            appSecret = UserUtilsKt.getWearableAppSecret(user);
            // Reuses the indicator stored by the previous request, since this method takes none;
            // it is null if no such request has run.
            mView.showIndicatorReward(mIndicator, mTxtTitle);
            mActivInteractor.updateWeightAndHeight(uuid, appId, appSecret, weight, height, DateTimeUtils.getToday("yyyy-MM-dd"));
        } else {
            // Without a stored user, nothing is sent and no indicator is shown.
            Logger.e(TAG, "saveWeightAndHeight - user is null");
        }
    }

    @Override
    public void onWeightHeightUpdated(Float onlyWeight, Float noOfSteps, Float calories) {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        // The three values go, in order, into height, weight and BMI, and both last-sync labels
        // get today's date as "Last: dd MMM yyyy".
        ActivityResponse activityResponse = new ActivityResponse();
        activityResponse.setHeight(onlyWeight);
        activityResponse.setWeight(noOfSteps);
        activityResponse.setBmi(calories);
        activityResponse.setWeightLastSyncDate("Last: " + DateTimeUtils.getTodayByFormat("dd MMM yyyy"));
        activityResponse.setBmiLastSyncDate("Last: " + DateTimeUtils.getTodayByFormat("dd MMM yyyy"));
        mView.handleWeightAndHeight(activityResponse);
    }

    @Override
    public void onWeightHeightUpdateFailed(ResponseError responseError) {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.showErrorPopup(responseError.message);
    }

    @Override
    public void getDailyStepsSuccess(ActivityResponse activityResponse) {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);

        // Server dates arrive as yyyy-MM-dd and are reformatted to "Last: dd MMM yyyy"; a null
        // date is left null rather than labelled.
        String bmiLastSyncDate = activityResponse.getBmiLastSyncDate();
        String weightLastSyncDate = activityResponse.getWeightLastSyncDate();
        if (bmiLastSyncDate != null) {
            activityResponse.setBmiLastSyncDate("Last: " + DateTimeUtils.convertStringFormatToStringFormatAnother("yyyy-MM-dd", activityResponse.getBmiLastSyncDate(), "dd MMM yyyy"));
        }
        if (weightLastSyncDate != null) {
            activityResponse.setWeightLastSyncDate("Last: " + DateTimeUtils.convertStringFormatToStringFormatAnother("yyyy-MM-dd", activityResponse.getWeightLastSyncDate(), "dd MMM yyyy"));
        }

        mView.getDailySteps(activityResponse);
    }

    @Override
    public boolean onFailure(ResponseError responseError) {
        // Base handling runs first, then the indicator from the latest request is stopped.
        super.onFailure(responseError);
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        return false;
    }

    @Override
    public void onCreateSuccess(Wearable wearable) {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.updateTokenGarminSuccess(wearable);
    }

    @Override
    public void onUpdateWearableDataSuccess() {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.saveDataStepsSuccess();
    }

    @Override
    public void onUpdateRefreshTokenSuccess() {
        mView.stopIndicatorReward(mIndicator, mTxtTitle);
        mView.updateRefreshTokenSuccess();
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

    @Override
    public void corosTriggerSync(Wearable wearable, OnResponseListener listener, String appId, String appSecret) {
        uuid = wearable.getUuid();
        this.appId = appId;
        this.appSecret = appSecret;
        mActivInteractor.triggerCorosSync(String.valueOf(wearable.getId()), listener);
    }
}
